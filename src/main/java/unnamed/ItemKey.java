/*
 * A load request keyed by id alone: equal ids give equal keys and equal hashes.
 */
package unnamed;

public final class ItemKey extends LoadRequest {

    public long id;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemKey && id == ((ItemKey) obj).id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
