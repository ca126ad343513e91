/*
 * Places one of two arrays of items from a DualPlacement inside its matching box: variant 0 uses
 * the second items with the second width and height, and every other variant uses the first items
 * with the first width and height. For each non-null item, the item size and the box size are
 * packed into longs, with width in the high 32 bits and height in the low 32 bits. They go to the
 * configured alignment with left-to-right direction, and the packed result is split back into x
 * and y for placement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArrayPassFunction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Picks the branch in invoke: 0 places the second items, and any other value places the first
     * items.
     */
    public final byte variant;
    public final DualPlacement placement;

    public ArrayPassFunction(DualPlacement placement, byte variant) {
        super(1);
        this.variant = variant;
        this.placement = placement;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        Unit unit = Unit.INSTANCE;
        DualPlacement owner = this.placement;
        int i = 0;
        switch (this.variant) {
            case 0:
                PlaceScope scope = (PlaceScope) scopeObject;
                PlacedItem[] items = owner.secondItems;
                // getClass() throws NullPointerException when the array is null, before any item
                // is placed.
                items.getClass();
                int width = owner.secondWidth;
                int height = owner.secondHeight;
                int length = items.length;
                while (i < length) {
                    PlacedItem item = items[i];
                    if (item != null) {
                        // For example, an item 30 wide and 10 high packs to (30 << 32) | 10. The
                        // mask keeps only the low 32 bits, so a negative height cannot spill into
                        // the width half.
                        long position = owner.config.alignment.align(((long) item.width << 32) | (item.height & 4294967295L), ((long) width << 32) | (height & 4294967295L), LayoutDir.Ltr);
                        // Shifting right by 32 gives x from the high half, and the mask gives y
                        // from the low half.
                        PlaceScope.place(scope, item, (int) (position >> 32), (int) (position & 4294967295L));
                    }
                    i++;
                }
                return unit;
            default:
                PlaceScope defaultScope = (PlaceScope) scopeObject;
                PlacedItem[] firstItems = owner.firstItems;
                firstItems.getClass();
                int firstWidth = owner.firstWidth;
                int firstHeight = owner.firstHeight;
                int firstLength = firstItems.length;
                while (i < firstLength) {
                    PlacedItem item = firstItems[i];
                    if (item != null) {
                        Alignment aligner = owner.config.alignment;
                        int itemWidth = item.width;
                        long position = aligner.align((item.height & 4294967295L) | ((long) itemWidth << 32), ((long) firstWidth << 32) | (firstHeight & 4294967295L), LayoutDir.Ltr);
                        PlaceScope.place(defaultScope, item, (int) (position >> 32), (int) (position & 4294967295L));
                    }
                    i++;
                }
                return unit;
        }
    }
}
