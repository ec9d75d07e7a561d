/*
 * Reads and writes a micro protobuf record with five optional fields, each paired with a has-flag:
 * payload message 1, start int64 2, end int64 3, type int32 4 and kind enum 5. mergeFrom sets each
 * value together with its flag. computeSerializedSize and writeTo visit only the flagged fields in
 * field-number order, so the computed size matches the written bytes. cachedSize memoizes the last
 * computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoRecordMicro extends ProtoMessage2 {

    public int type;
    public boolean hasType;

    public MessageRef payload;
    public boolean hasPayload;

    public RegistrationState kind;
    public boolean hasKind;

    public long start;
    public boolean hasStart;

    public long end;
    public boolean hasEnd;

    /**
     * Set to -1 in the constructor to mean not computed. It is refreshed only by
     * computeSerializedSize, so later edits leave it stale until that runs.
     */
    public int cachedSize;

    public ProtoRecordMicro() {
        this.payload = null;
        this.start = 0L;
        this.end = 0L;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(1, payload);
        }
        if (hasStart) {
            size += ProtoWriter.computeInt64Size(2, start);
        }
        if (hasEnd) {
            size += ProtoWriter.computeInt64Size(3, end);
        }
        if (hasType) {
            // enum stored internally, written as its wire number
            size += ProtoWriter.computeInt32Size(4, type);
        }
        // kind is dereferenced here, so hasKind may be true only while kind is non-null, as
        // mergeFrom keeps them.
        if (this.hasKind) {
            size += ProtoWriter.computeInt32Size(5, kind.number);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        do {
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1, length-delimited (1 << 3 | 2). A new MessageRef replaces any
                // earlier payload.
                case 10: {
                    MessageRef p0 = new MessageRef(); reader.readMessage(p0);
                    hasPayload = true;
                    payload = p0;
                    break;
                }
                // 16 and 24 are fields 2 and 3 with the varint wire type (2 << 3 and 3 << 3).
                case 16: {
                    long p0 = reader.readInt64();
                    hasStart = true;
                    start = p0;
                    break;
                }
                case 24: {
                    long p0 = reader.readInt64();
                    hasEnd = true;
                    end = p0;
                    break;
                }
                case 32: {
                    // unknown enum numbers map to 0 and are dropped
                    int p1 = reader.readInt32();
                    // A value of 0 leaves both type and hasType as they were, so 0 is never stored
                    // from the wire.
                    if (p1 != 0) {
                        hasType = true;
                        type = p1;
                    }
                    break;
                }
                // 40 is field 5 as a varint. When forNumber yields null, kind and hasKind keep
                // their earlier values.
                case 40: {
                    RegistrationState enum1 = RegistrationState.forNumber(reader.readInt32());
                    if (enum1 != null) {
                        hasKind = true;
                        kind = enum1;
                    }
                    break;
                }
                default: {
                    // Unknown tags are skipped. If skipField reports false, parsing ends and
                    // returns the partly filled record.
                    if (!reader.skipField(tag)) {
                        return this;
                    }
                }
            }
        } while (true);
    }

    @Override
    public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasPayload) {
            out.writeMessage(1, payload);
        }
        if (this.hasStart) {
            out.writeInt64(2, start);
        }
        if (this.hasEnd) {
            out.writeInt64(3, end);
        }
        if (this.hasType) {
            out.writeInt32(4, type);
        }
        if (this.hasKind) {
            out.writeInt32(5, kind.number);
        }
    }
}
