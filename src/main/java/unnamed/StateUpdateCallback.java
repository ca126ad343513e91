/*
 * Receives the outcome of emoji metadata loading. A failure goes to the manager's failure handler.
 * Success stores the metadata and builds a GlyphProcessor with exclusions chosen by SDK level.
 * Then, under the write lock, it marks the manager loaded and takes over its pending listeners,
 * which are notified on the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class StateUpdateCallback extends LoaderCallback {
   public final LoaderState owner;

   public StateUpdateCallback(LoaderState owner) {
      this.owner = owner;
   }

   @Override
   public final void onFailed(Throwable error) {
      this.owner.manager.onLoadFailed(error);
   }

   @Override
   public final void onLoaded(EmojiMetadata metadata) {
      LoaderState state = this.owner;
      state.metadata = metadata;
      state.processor = new GlyphProcessor(state.metadata, state.manager.spanFactory, state.manager.glyphChecker, Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34Exclusions.exclusions() : MiscUtils.legacyExclusions());
      EmojiManager manager = state.manager;
      ArrayList listeners = new ArrayList();
      ((ReadWriteLock)manager.lock).writeLock().lock();

      try {
         manager.loadState = 1;
         listeners.addAll(manager.pendingListeners);
         manager.pendingListeners.clear();
      } finally {
         ((ReadWriteLock)manager.lock).writeLock().unlock();
      }

      // Posted after the lock is released, so listeners never run under it. The pending list was
      // cleared, so each listener is handed over once.
      manager.mainHandler.post(new ListenerDispatch(listeners, manager.loadState, null));
   }
}
