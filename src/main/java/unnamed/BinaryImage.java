/*
 * Represents one loaded binary image as an immutable record of start address, byte size, name and
 * optional uuid. It compares by value, hashes the same four fields and prints them in a readable
 * dump. Because equals and hashCode read exactly the same fields, equal instances get equal hash
 * codes.
 */
package unnamed;

public final class BinaryImage extends BinaryImageBase {

    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryImageBase)) {
            return false;
        }
        BinaryImageBase binaryImageBase = (BinaryImageBase) obj;
        if (this.baseAddress == ((BinaryImage) binaryImageBase).baseAddress) {
            BinaryImage binaryImage = (BinaryImage) binaryImageBase;
            // Name is dereferenced directly here, so it is expected to be non-null for any image
            // that reaches this point.
            if (size == binaryImage.size && name.equals(binaryImage.name)) {
                String str = uuid;
                String otherUuid = binaryImage.uuid;
                // A null uuid matches only another null uuid, consistent with hashCode treating a
                // null uuid as 0.
                return str == null ? otherUuid == null : str.equals(otherUuid);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long address = baseAddress;
        long length = size;
        // Each long is folded to 32 bits by xoring its high and low halves, e.g. baseAddress
        // 0x100000002 gives 1 ^ 0x100000002 truncated to 3, and the parts are mixed with the
        // 1000003 multiplier so that field order matters.
        int hashCode = (name.hashCode() ^ (((((int) (address ^ (address >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((length >>> 32) ^ length))) * 1000003) * 1000003;
        String str = uuid;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BinaryImage{baseAddress=");
        sb.append(baseAddress);
        sb.append(", size=");
        sb.append(size);
        sb.append(", name=");
        sb.append(name);
        sb.append(", uuid=");
        // The uuid may be null and is appended as given before the closing brace.
        return EventFormatter.appendAndClose(sb, uuid, "}");
    }
}
