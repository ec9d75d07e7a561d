/*
 * Holds head, tail and size; obtain reuses a pooled instance, or allocates one when the pool
 * returns null.
 */
package unnamed;

public final class PooledChunk {
    public static final ObjectPool POOL = new ObjectPool(20);
    public ItemInfo head;
    public int size;
    public ItemInfo tail;

    public static PooledChunk obtain() {
        PooledChunk chunk = (PooledChunk) POOL.acquire();
        if (chunk == null) {
            return new PooledChunk();
        }

        return chunk;
    }
}
