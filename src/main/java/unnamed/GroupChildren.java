package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One group of a {@link BaseExpandableAdapter}: the group item and, as the list's elements, its
 * children.
 */
public final class GroupChildren extends ArrayList {

    public final Object group;

    /** children may be null for a group that starts empty. */
    public GroupChildren(Object group, Collection children) {
        this.group = group;
        if (children != null) {
            addAll(children);
        }
    }
}
