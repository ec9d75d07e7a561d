/*
 * Exposes the items of a ListHolder as a random-access list without copying them: size and
 * getUnchecked read source.items directly, while get goes through the holder's own get. Writes are
 * not overridden, so AbstractList makes set, add and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ProtoListView extends AbstractList implements RandomAccess, ProtoList {
    public final ListHolder source;

    public ProtoListView(ListHolder source) {
        this.source = source;
    }

    @Override
    public final Object getUnchecked(int i) {
        return source.items.get(i);
    }

    @Override
    public final List getUnmodifiableList() {
        // Wraps the live list, so later changes to source.items show through the returned view.
        return Collections.unmodifiableList(source.items);
    }

    @Override
    public final Object get(int i) {
        return source.get(i);
    }

    @Override
    public final Iterator iterator() {
        // Iteration uses dedicated iterator classes rather than AbstractList's own.
        return new ProtoListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ProtoListListIterator(this, i);
    }

    @Override
    public final int size() {
        return source.items.size();
    }

    @Override
    public final ProtoList getSelf() {
        // Returns this same view, not a copy.
        return ProtoListView.this;
    }
}
