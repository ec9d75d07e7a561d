/*
 * Creates a mutable extras holder seeded with a copy of another holder's entries. The int
 * constructor ignores its argument and starts from the empty instance.
 */
package unnamed;

public final class MutableExtras extends CreationExtrasBase {
    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(CreationExtrasBase creationExtrasBase) {
        Intrinsics.k(creationExtrasBase, "initialExtras");
        this.extras.putAll(creationExtrasBase.extras);
    }
}
