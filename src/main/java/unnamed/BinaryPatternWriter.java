/*
 * A BaseBitWriter node that emits a fixed bit pattern of a given length, ignoring the bytes it is
 * given. toString renders the pattern as binary digits padded to its length.
 */
package unnamed;

public final class BinaryPatternWriter extends BaseBitWriter {

    public final short bits;
    public final short length;

    public BinaryPatternWriter(BaseBitWriter parent, int bits, int bitCount) {
        super(parent);
        // Both values are narrowed to short, so only their low 16 bits are kept.
        this.bits = (short) bits;
        this.length = (short) bitCount;
    }

    @Override
    public final void write(BitOutput destination, byte[] original) {
        destination.writeBits(bits, length);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("<");
        // For bits 5 and length 4: ones is 16, 16 | (15 & 5) is 21, "10101" drops its first digit,
        // giving "<0101>".
        int ones = 1 << length;
        int br = bits;
        // the leading marker bit keeps zero padding and is cut off below
        ones = ones | ((ones - 1) & br) | ones;
        result.append(Integer.toBinaryString(ones).substring(1));
        result.append(">");
        return result.toString();
    }
}
