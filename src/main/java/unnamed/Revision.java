/*
 * Protobuf message with one optional field 1 holding a ByteStringData message; the present flag
 * decides whether size, write and parse results include it.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class Revision
extends ProtoMessage2 {
    public boolean present;
    public ByteStringData value;
    /**
     * -1 until computed; each computeSerializedSize call overwrites it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int n = 0;
        // When present is false the message sizes to zero bytes and writeTo writes nothing, even
        // if value is set.
        if (this.present) {
            n = 0 + ProtoWriter.computeMessageSize(1, this.value);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        int n;
        while ((n = codedInputReader.readTag()) != 0) {
            // Tag 10 is field 1 length-delimited; a later occurrence replaces the earlier value
            // rather than merging into it.
            if (n == 10) {
                ByteStringData byteStringData = new ByteStringData(); codedInputReader.readMessage(byteStringData);
                this.present = true;
                this.value = byteStringData;
                continue;
            }
            if (!codedInputReader.skipField(n)) break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.present) {
            writer.writeMessage(1, this.value);
        }
    }
}
