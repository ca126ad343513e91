/*
 * Renders one navigation destination from its back-stack entry. It reads the "id" argument, using
 * an empty string when the bundle or key is missing. It remembers two navigation callbacks in the
 * composer, keyed on the nav controller instance, and hands them with onUpgrade to the screen the
 * mode picks. The callbacks are rebuilt only when the controller instance changes or a slot is
 * still empty, so recompositions reuse them.
 */
package unnamed;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Mode 0 shows the chat screen and other modes show the profile screen. Both read the "id" argument
 * of the nav entry.
 */
public final class ActionInvoker implements Function4<Object, Object, Object, Object, Object> {
   /**
    * Passed unchanged to whichever screen is rendered; this class never calls it.
    */
   public final Callback0 onUpgrade;
   /**
    * Besides choosing the screen, mode fixes the variant bytes given to NavAction and NavHandler:
    * 1 and 0 for the chat branch, 4 and 2 for the other.
    */
   public final byte mode;
   public final NavHostController navController;

   public ActionInvoker(NavHostController navController, Callback0 onUpgrade, byte mode) {
      this.mode = mode;
      this.navController = navController;
      this.onUpgrade = onUpgrade;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object composerObject, Object changed) {
      Unit unit = Unit.INSTANCE;
      EmptyMarker empty = ComposerCompanion.EMPTY;
      NavHostController navController = this.navController;
      String id = null;
      Composer composer;
      String memberId;
      boolean navControllerChanged;
      Object action;
      Object handler;
      switch (this.mode) {
         case 0:
            NavBackStackEntry navEntry = (NavBackStackEntry)entry;
            composer = (Composer)composerObject;
            BaseBundle arguments = navEntry.arguments();
            if (arguments != null) {
               id = arguments.getString("id");
            }

            memberId = id == null ? "" : id;

            // The remembered callback is rebuilt only when the navController changed or the slot is
            // empty. Otherwise it is reused across recompositions.
            navControllerChanged = composer.changedInstance(navController);
            action = composer.rememberedValue();
            if (navControllerChanged || action == empty) {
               action = new NavAction(navController, (byte)1);
               composer.updateRememberedValue(action);
            }

            Callback0 onChatBack = (Callback0)action;
            // The composer hands out slots in call order, so the two
            // changedInstance/rememberedValue pairs must run in the same order on every
            // composition, or each callback would be read from the other's slot.
            navControllerChanged = composer.changedInstance(navController);
            handler = composer.rememberedValue();
            if (navControllerChanged || handler == empty) {
               handler = new NavHandler(navController, (byte)0);
               composer.updateRememberedValue(handler);
            }

            ChatUi.ChatScreen(memberId, onChatBack, (Callback1)handler, this.onUpgrade, composer, 0);
            break;
         default:
            NavBackStackEntry otherEntry = (NavBackStackEntry)entry;
            composer = (Composer)composerObject;
            BaseBundle otherArguments = otherEntry.arguments();
            if (otherArguments != null) {
               id = otherArguments.getString("id");
            }

            memberId = id == null ? "" : id;

            // The same two-slot remember as the chat branch, with the profile variants 4 and 2.
            navControllerChanged = composer.changedInstance(navController);
            action = composer.rememberedValue();
            if (navControllerChanged || action == empty) {
               action = new NavAction(navController, (byte)4);
               composer.updateRememberedValue(action);
            }

            Callback0 onProfileBack = (Callback0)action;
            navControllerChanged = composer.changedInstance(navController);
            handler = composer.rememberedValue();
            if (navControllerChanged || handler == empty) {
               handler = new NavHandler(navController, (byte)2);
               composer.updateRememberedValue(handler);
            }

            EditorScreens.profileScreen(memberId, onProfileBack, (Callback1)handler, this.onUpgrade, composer, 0);
      }

      return unit;
   }
}
