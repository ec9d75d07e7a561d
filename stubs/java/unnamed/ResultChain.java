// Stand-in for Guava's ComparisonChain: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Comparator;

public abstract class ResultChain {
    /** The chain before any comparison (all equal so far). */
    public static final ChainFactory START = new ChainFactory();
    static final ResultChain LESS = new Decided(-1);
    static final ResultChain GREATER = new Decided(1);

    public abstract ResultChain thenCompareInt(int left, int right);

    public abstract ResultChain thenCompareBoolean(boolean left, boolean right);

    public abstract ResultChain thenCompareWith(Object left, Object right, Comparator comparator);

    public abstract int result();

    /** A chain whose result is already decided: later comparisons are skipped. */
    static final class Decided extends ResultChain {
        final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public ResultChain thenCompareInt(int left, int right) {
            return this;
        }

        @Override
        public ResultChain thenCompareBoolean(boolean left, boolean right) {
            return this;
        }

        @Override
        public ResultChain thenCompareWith(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
