// Stand-in for protobuf-lite's CodedOutputStream (Play Billing copy): only the members the app's kind-switch classes call.
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Bytes go straight into an in-memory ByteArrayOutputStream that grows as needed, unlike
 * protobuf's CodedOutputStream, whose writes fill a buffer that must be flushed and which declare
 * IOException.
 */
public class ProtoOutputStream {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /** The writer that nested messages are written through. */
    public Object writer;

    public void write(byte value) {
        out.write(value);
    }

    public void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >> (8 * i));
        }
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)));
        }
    }

    public void writeBytes(int fieldNumber, ProtoBytes value) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }
}
