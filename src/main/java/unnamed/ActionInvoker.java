package unnamed;

import android.os.BaseBundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Mode 0 shows the detail screen and other modes show the edit screen. Both read the "id" argument
 * of the nav entry.
 */
public final class ActionInvoker implements Function4<Object, Object, Object, Object, Object> {
   public final Callback0 onUpgrade;
   public final byte mode;
   public final NavHostController navController;

   public ActionInvoker(NavHostController session, Callback0 callback, byte mode) {
      this.mode = mode;
      this.navController = session;
      this.onUpgrade = callback;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object context, Object changed) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      EmptyMarker empty = ComposerCompanion.EMPTY;
      NavHostController session = this.navController;
      String id = null;
      Composer composer;
      String itemId;
      boolean sessionChanged;
      Object action;
      Object handler;
      switch (mode) {
         case 0:
            NavBackStackEntry navEntry = (NavBackStackEntry)entry;
            composer = (Composer)context;
            BaseBundle arguments = navEntry.arguments();
            if (arguments != null) {
               id = arguments.getString("id");
            }

            // Missing arguments or a missing "id" yield an empty string.
            itemId = id == null ? "" : id;

            // The remembered callback is rebuilt only when the session changed or the slot is
            // empty. Otherwise it is reused across recompositions.
            sessionChanged = composer.changedInstance(session);
            action = composer.rememberedValue();
            if (sessionChanged || action == empty) {
               action = new NavAction(session, (byte)1);
               composer.updateRememberedValue(action);
            }

            Callback0 onAction = (Callback0)action;
            // Each remembered value occupies its own slot in call order. These calls must keep the
            // same order and count on every pass.
            sessionChanged = composer.changedInstance(session);
            handler = composer.rememberedValue();
            if (sessionChanged || handler == empty) {
               handler = new NavHandler(session, (byte)0);
               composer.updateRememberedValue(handler);
            }

            // The trailing 0 is passed as the changed flags.
            ChatUi.ChatScreen(itemId, onAction, (Callback1)handler, this.onUpgrade, composer, 0);
            break;
         default:
            NavBackStackEntry otherEntry = (NavBackStackEntry)entry;
            composer = (Composer)context;
            BaseBundle otherArguments = otherEntry.arguments();
            if (otherArguments != null) {
               id = otherArguments.getString("id");
            }

            itemId = id == null ? "" : id;

            sessionChanged = composer.changedInstance(session);
            action = composer.rememberedValue();
            if (sessionChanged || action == empty) {
               action = new NavAction(session, (byte)4);
               composer.updateRememberedValue(action);
            }

            Callback0 onOtherAction = (Callback0)action;
            sessionChanged = composer.changedInstance(session);
            handler = composer.rememberedValue();
            if (sessionChanged || handler == empty) {
               handler = new NavHandler(session, (byte)2);
               composer.updateRememberedValue(handler);
            }

            EditorScreens.profileScreen(itemId, onOtherAction, (Callback1)handler, this.onUpgrade, composer, 0);
      }

      return unit;
   }
}
