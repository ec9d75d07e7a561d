/*
 * Wraps a string so that equality, hashing and text form all come from that name alone.
 */
package unnamed;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NamedKey) {
            // Intrinsics.areEqual accepts null on either side, so two keys with null names compare
            // equal here.
            return kotlin.jvm.internal.Intrinsics.areEqual(name, ((NamedKey) other).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Keys with equal names give equal hashes, which keeps this consistent with equals.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
