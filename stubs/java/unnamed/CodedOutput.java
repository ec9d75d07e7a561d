// Stand-in for the data-store copy of protobuf-lite's CodedOutputStream: only the members the app's code names.
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    /** Routes nested message writes back through the writer adapter. */
    public DelegatingAdapter writer;

    public static int computeVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public abstract void writeTagRaw(int fieldNumber, int wireType) throws IOException;

    public abstract void writeLengthRaw(int length) throws IOException;

    public abstract void writeInt32Raw(int fieldNumber, int value) throws IOException;

    public abstract void writeVarint32Raw(int fieldNumber, int value) throws IOException;

    public abstract void writeVarint64Raw(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed32Raw(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64Raw(int fieldNumber, long value) throws IOException;

    public abstract void writeBoolRaw(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytesRaw(int fieldNumber, ArraySource value) throws IOException;
}
