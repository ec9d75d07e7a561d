/*
 * Adds the RandomAccess marker to BaseList, telling generic list algorithms that indexed access is
 * fast.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessOverlayList extends BaseList implements RandomAccess {
    public RandomAccessOverlayList(ListContext listContext, Object contents, List<?> overlays, BaseList parent) {
        super(listContext, contents, overlays, parent);
    }
}
