/*
 * Presents a lookahead LayoutDelegate as LayoutCoords. Transforms that work on matrices or bounds
 * go straight to the delegate's layout coordinator. The point conversions add or subtract
 * getOffset, the gap between the lookahead position and the coordinator's real position relative
 * to the root. Positions are packed longs with x in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class WrappedCoordinates implements LayoutCoords {
   public final LayoutDelegate lookaheadDelegate;

   public WrappedCoordinates(LayoutDelegate delegate) {
      this.lookaheadDelegate = delegate;
   }

   @Override
   public final void transformToScreen(float[] matrix) {
      this.lookaheadDelegate.layoutCoordinator.transformToScreen(matrix);
   }

   @Override
   public final long localPositionOf(LayoutCoords source, long relativeToSource) {
      LayoutDelegate own = this.lookaheadDelegate;
      if (source instanceof WrappedCoordinates) {
         // Both sides are wrapped: go through a shared ancestor, or else through both roots
         LayoutDelegate other = ((WrappedCoordinates)source).lookaheadDelegate;
         LayoutCoordinator otherCoordinator = other.layoutCoordinator;
         otherCoordinator.onCoordinatesUsed();
         LayoutDelegate common = own.layoutCoordinator.findCommonAncestor(otherCoordinator).lookaheadDelegate();
         if (common != null) {
            // Other's position in the common ancestor plus the rounded source offset, minus own
            // position in it. Example: other at (10,0), own at (4,5), offset (1.4,0) rounds to
            // (1,0), giving (7,-5).
            long position = IntOffsets.minus(IntOffsets.plus(other.positionIn(common, false), MiscUtils.round(relativeToSource)), own.positionIn(common, false));
            // Turns the integer offset back into a packed float offset: each int half is widened
            // to float and its bits are stored, so (7,-5) becomes (7.0,-5.0).
            return (long)Float.floatToRawIntBits((int)(position >> 32)) << 32
                    | Float.floatToRawIntBits((int)(position & 0xffffffffL)) & 0xffffffffL;
         }
         // Without a common lookahead ancestor, both points are placed in their roots' lookahead
         // space. The remaining gap is bridged by the real coordinators that wrap the two roots.
         LayoutDelegate otherRoot = LayoutUtils.rootDelegate(other);
         long sourceInRoot = IntOffsets.plus(IntOffsets.plus(other.positionIn(otherRoot, false), otherRoot.position), MiscUtils.round(relativeToSource));
         LayoutDelegate ownRoot = LayoutUtils.rootDelegate(own);
         long delta = IntOffsets.minus(sourceInRoot, IntOffsets.plus(own.positionIn(ownRoot, false), ownRoot.position));
         long offset = (long)Float.floatToRawIntBits((int)(delta >> 32)) << 32
                 | Float.floatToRawIntBits((int)(delta & 0xffffffffL)) & 0xffffffffL;
         LayoutCoordinator ownParent = ownRoot.layoutCoordinator.wrappedBy;
         LayoutCoordinator otherParent = otherRoot.layoutCoordinator.wrappedBy;
         return ownParent.localPositionOf(otherParent, offset);
      }

      LayoutDelegate root = LayoutUtils.rootDelegate(own);
      LayoutCoordinator rootCoordinator = root.layoutCoordinator;
      // A non-wrapped source is handled by mapping into the root delegate's coordinates and
      // removing the root's position. The source origin's place in the coordinator wrapping the
      // root is then added, or in the root coordinator itself when nothing wraps it.
      long local = this.localPositionOf(root.coordinates, relativeToSource);
      long rootPosition = root.position;
      long adjusted = Offsets.minus(local,
              (long)Float.floatToRawIntBits((int)(rootPosition >> 32)) << 32
              | Float.floatToRawIntBits((int)(rootPosition & 0xffffffffL)) & 0xffffffffL);
      // The root must be attached; otherwise illegalState is called with the message.
      if (!rootCoordinator.tailNode().attached) {
         Errors.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
      }
      rootCoordinator.onCoordinatesUsed();
      LayoutCoordinator parent = rootCoordinator.wrappedBy;
      return Offsets.plus(adjusted, (parent != null ? parent : rootCoordinator).localPositionOf(source, 0L));
   }

   @Override
   public final void transformFrom(LayoutCoords source, float[] matrix) {
      this.lookaheadDelegate.layoutCoordinator.transformFrom(source, matrix);
   }

   @Override
   public final Bounds localBoundingBoxOf(LayoutCoords source, boolean clip) {
      return this.lookaheadDelegate.layoutCoordinator.localBoundingBoxOf(source, clip);
   }

   @Override
   public final long size() {
      MeasuredItem item = this.lookaheadDelegate;
      // Packs width high and height low, so a 100 x 40 item becomes (100 << 32) | 40.
      long high = (long)item.width << 32;
      long low = (long)item.height;
      return low & 4294967295L | high;
   }

   @Override
   public final long localToWindow(long position) {
      LayoutCoordinator target = this.lookaheadDelegate.layoutCoordinator;
      return target.localToWindow(Offsets.plus(position, this.getOffset()));
   }

   @Override
   public final boolean isAttached() {
      return this.lookaheadDelegate.layoutCoordinator.tailNode().attached;
   }

   @Override
   public final long localToRoot(long position) {
      LayoutCoordinator target = this.lookaheadDelegate.layoutCoordinator;
      return target.localToRoot(Offsets.plus(position, this.getOffset()));
   }

   // Offset of the wrapped coordinates relative to the underlying coordinator
   public final long getOffset() {
      LayoutDelegate own = this.lookaheadDelegate;
      LayoutDelegate root = LayoutUtils.rootDelegate(own);
      // Where the root's origin lies measured through lookahead, minus where it lies through the
      // real coordinators. This difference corrects every point conversion in this class.
      long wrapped = this.localPositionOf(root.coordinates, 0L);
      long direct = own.layoutCoordinator.localPositionOf(root.layoutCoordinator, 0L);
      return Offsets.minus(wrapped, direct);
   }

   @Override
   public final long windowToLocal(long position) {
      LayoutCoordinator target = this.lookaheadDelegate.layoutCoordinator;
      return Offsets.plus(target.windowToLocal(position), this.getOffset());
   }

   @Override
   public final long localToScreen(long position) {
      LayoutCoordinator target = this.lookaheadDelegate.layoutCoordinator;
      return target.localToScreen(Offsets.plus(position, this.getOffset()));
   }

   @Override
   public final LayoutCoords parentCoordinates() {
      // Requires attachment. The parent comes from the layout node's outer coordinator, and null
      // is returned when there is no wrapping coordinator or it has no lookahead delegate.
      if (!this.isAttached()) {
         Errors.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
      }
      LayoutCoordinator parent = this.lookaheadDelegate.layoutCoordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
      if (parent != null) {
         LayoutDelegate delegate = parent.lookaheadDelegate();
         if (delegate != null) {
            return delegate.coordinates;
         }
      }
      return null;
   }

   @Override
   public final long positionOf(LayoutCoords source, long relativeToSource) {
      // The same as localPositionOf, with no separate handling.
      return this.localPositionOf(source, relativeToSource);
   }

   @Override
   public final long screenToLocal(long position) {
      LayoutCoordinator target = this.lookaheadDelegate.layoutCoordinator;
      return Offsets.plus(target.screenToLocal(position), this.getOffset());
   }
}
