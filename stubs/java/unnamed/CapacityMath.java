// Stand-in for the Guava copy's capacity growth helper.
package unnamed;

public final class CapacityMath {
    private CapacityMath() {
    }

    /**
     * Unlike Guava, negative minCapacity brings no AssertionError.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
