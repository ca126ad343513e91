/*
 * Adapts a BoundaryProvider to Android's SegmentFinder. Each of the four boundary queries is
 * forwarded with the same offset, and the provider's answer is returned unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinderAdapter extends SegmentFinder {
   public final BoundaryProvider delegate;

   public BoundaryFinderAdapter(BoundaryProvider provider) {
      this.delegate = provider;
   }

   public final int nextEndBoundary(int offset) {
      return this.delegate.nextEndBoundary(offset);
   }

   public final int nextStartBoundary(int offset) {
      return this.delegate.nextStartBoundary(offset);
   }

   public final int previousEndBoundary(int offset) {
      return this.delegate.previousEndBoundary(offset);
   }

   public final int previousStartBoundary(int offset) {
      return this.delegate.previousStartBoundary(offset);
   }
}
