package unnamed;

import java.util.ArrayList;

public final class ItemList {
    /**
     * The field is final but the list is mutable. Callers add to it directly.
     */
    public final ArrayList items = new ArrayList<>();
}
