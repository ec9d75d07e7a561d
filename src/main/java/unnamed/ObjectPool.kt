/*
 * Keeps up to maxPoolSize reusable objects in a fixed array used as a stack, where size counts the
 * filled slots from index 0. The default capacity is 256, and a non-positive capacity throws.
 */
package unnamed

open class ObjectPool(maxPoolSize: Int) {
    var size: Int = 0
    val items: Array<Any?>

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() : this(256)

    open fun acquire(): Any? {
        return if (size > 0) {
            // Pops the top item and clears its slot, so the pool keeps no reference to it. An
            // empty pool returns null.
            --size
            items[size].also {
                items[size] = null
            }
        } else {
            null
        }
    }

    open fun release(element: ConstraintSystem?) {
        // A full pool drops the element silently, and no duplicate check is made.
        if (size < items.size) {
            items[size] = element
            ++size
        }
    }

    open fun isInPool(instance: Any): Boolean {
        // Throws IllegalStateException if the instance is already pooled, compared by identity.
        // Otherwise it pushes the instance and returns true, or returns false when the pool is
        // full.
        check(!(0 until size).any { items[it] === instance }) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            ++size
            return true
        } else {
            false
        }
    }
}
