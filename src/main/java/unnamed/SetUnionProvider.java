/*
 * Builds an unmodifiable set that is the union of single-element providers and collection
 * providers. getCombinedSet calls each collection provider once and keeps the result, summing
 * sizes to presize a HashSet. It then adds every single element and afterwards every collection
 * element, rejecting nulls, and duplicates collapse to one entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SetUnionProvider implements Supplier3 {

    public static final int EMPTY_SIZE;

    /**
     * Each entry is a LazyProvider2 whose provide() yields one element of the set.
     */
    public final List singleProviders;

    /**
     * Each entry is a LazyProvider2 whose provide() yields a Collection, all of whose elements
     * join the set.
     */
    public final List multiProviders;

    static {
        EMPTY_SIZE = 0;
        ConstantProvider.of(Collections.emptySet());
    }

    public SetUnionProvider(List singles, List multis) {
        this.singleProviders = singles;
        this.multiProviders = multis;
    }

    public static SetUnionBuilder createPair(int singleCount, int multiCount) {
        return new SetUnionBuilder(singleCount, multiCount);
    }

    @Override
    public final Set getCombinedSet() {
        List list1 = this.singleProviders;
        int totalSize = list1.size();
        List multis = this.multiProviders;
        ArrayList collections = new ArrayList<>(multis.size());
        int multiCount = multis.size();
        // Collections are fetched once here and reused in the second loop, so each multi provider
        // runs only once per call.
        for (int i = 0; i < multiCount; i++) {
            Collection c1 = (Collection) ((LazyProvider2) multis.get(i)).provide();
            totalSize += c1.size();
            collections.add(c1);
        }

        // expected-size capacity for a hash set with load factor 0.75
        int initialCapacity = totalSize < 3 ? totalSize + 1
                : totalSize < 1073741824 ? (int) (totalSize / 0.75F + 1.0F) : Integer.MAX_VALUE;

        HashSet resultSet = new HashSet<>(initialCapacity);
        int size3 = list1.size();
        for (int x = 0; x < size3; x++) {
            Object element = ((LazyProvider2) list1.get(x)).provide();
            // A null element throws NullPointerException and no set is returned, and the same
            // holds for collection elements below.
            Objects.requireNonNull(element);
            resultSet.add(element);
        }

        int size4 = collections.size();
        for (int i = 0; i < size4; i++) {
            for (Object element : (Collection) collections.get(i)) {
                Objects.requireNonNull(element);
                resultSet.add(element);
            }
        }

        return Collections.unmodifiableSet(resultSet);
    }
}
