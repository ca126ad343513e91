/*
 * A shared CallbackHandle whose release and cancel do nothing.
 */
package unnamed;

public final class NoOpCallback implements CallbackHandle {
   public static final NoOpCallback instance = new NoOpCallback();

   @Override
   public final void release() {
   }

   @Override
   public final void cancel() {
   }
}
