/*
 * Frame callback for a seekable transition. Mode 0 only records the frame time, giving the next
 * frame a baseline. Other modes turn the time since the last frame into a scaled play time and
 * advance every pending animation by it. They then drop completed ones and advance the current
 * animation toward targetState, publishing its fraction and dropping it once it reaches 1.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollAnimator implements Callback1 {
   public final byte mode;
   public final SeekableState state;

   public ScrollAnimator(SeekableState state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object frameTime) {
      SeekableState state = this.state;
      Unit unit = Unit.INSTANCE;
      long frameTimeNanos = (Long)frameTime;
      long elapsed;
      switch (this.mode) {
         case 0:
            state.lastFrameTimeNanos = frameTimeNanos;
            break;
         default:
            elapsed = frameTimeNanos - state.lastFrameTimeNanos;
            state.lastFrameTimeNanos = frameTimeNanos;
            // Example: 16,000,000 ns elapsed with durationScale 2.0 gives a play time of
            // 8,000,000.
            long playTime = MathUtils.roundToLong((double)elapsed / state.durationScale);
            ItemList pending = state.pendingAnimations;
            if (pending.isNotEmpty()) {
               int count = pending.size;
               Object[] items = pending.content;

               for (int index = 0; index < count; ++index) {
                  FrameAnimation animation = (FrameAnimation)items[index];
                  SeekableState.advance(animation, playTime);
                  // Each animation advanced here is flagged complete, so the compaction below
                  // removes it.
                  animation.isComplete = true;
               }

               AnimatedTransition transition = state.transition;
               if (transition != null) {
                  transition.refreshInitialValues();
               }

               int size = pending.size;
               Object[] content = pending.content;
               IntSpan range = CoreUtils.until(0, size);
               int current = range.first;
               int last = range.last;
               int removed = 0;
               // Compact the list in place, dropping completed animations
               if (current <= last) {
                  while (true) {
                     // Example: [A done, B, C done] shifts B to slot 0, counts removed = 2, clears
                     // slots 1 and 2 and sets size to 1.
                     content[current - removed] = content[current];
                     if (((FrameAnimation)content[current]).isComplete) {
                        ++removed;
                     }

                     if (current == last) {
                        break;
                     }

                     ++current;
                  }
               }

               // Nulls the vacated tail slots so the removed animations are no longer referenced
               // from the backing array.
               ArrayUtils.clearRange(content, size - removed, size);
               pending.size -= removed;
            }

            FrameAnimation active = state.currentAnimation;
            if (active != null) {
               active.targetState = state.targetState;
               SeekableState.advance(active, playTime);
               state.setFraction(active.fraction);
               // The comparison is exact, so the animation is dropped only when its fraction is
               // precisely 1.0.
               if (active.fraction == 1.0F) {
                  state.currentAnimation = null;
               }

               state.updateTransition();
            }
      }

      return unit;
   }
}
