/*
 * Restart entry point that calls MainContent.render again with the captured arguments and the
 * given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2<Object, Object, Object> {
   public final Host host;
   public final ParentNode parent;
   public final Store store;
   public final NavController navigator;
   public final Router router;
   public final int flags;

   public ActionLambda(Host host, ParentNode parent, Store store, NavController navigator, Router router, int flags) {
      this.host = host;
      this.parent = parent;
      this.store = store;
      this.navigator = navigator;
      this.router = router;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Bit 1 is forced on in the stored flags, which are then passed through updateChangedFlags
      // before the render call.
      int updatedFlags = LayoutUtils.updateChangedFlags(this.flags | 1);
      MainContent.render(this.host, this.parent, this.store, this.navigator, this.router, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
