/*
 * Pairs a sequence source with a transformer. Each call to iterator() returns a new LazyIterator
 * built over this pair.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIterable implements LazySequence {
    public final SequenceSource source;
    public final Transformer transformer;

    public LazyIterable(SequenceSource source, Transformer transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new LazyIterator(this);
    }
}
