// Stand-in for Guava's ComparisonChain (its active chain): only the members the app's kind-switch classes call.
package unnamed;

import java.util.Comparator;

public final class ChainFactory extends ResultChain {

    ChainFactory() {
    }

    /** The chain after a comparison with the given result. */
    public static ResultChain fromResult(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : START;
    }

    @Override
    public ResultChain thenCompareInt(int left, int right) {
        return fromResult(Integer.compare(left, right));
    }

    @Override
    public ResultChain thenCompareBoolean(boolean left, boolean right) {
        return fromResult(Boolean.compare(left, right));
    }

    @Override
    public ResultChain thenCompareWith(Object left, Object right, Comparator comparator) {
        return fromResult(comparator.compare(left, right));
    }

    @Override
    public int result() {
        return 0;
    }
}
