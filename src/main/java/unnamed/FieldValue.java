/*
 * A protobuf message with an optional nested `ParameterMessage2` (field 1) and an optional int64
 * table id (field 2). It also carries a `kind` fixed at construction, which is never serialized.
 * Each field counts toward the size and is written only when its has-flag is set, and `mergeFrom`
 * sets that flag as the field is read. The size is cached after the first computation.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message FieldValue; only the fields whose has-flag is set are written, lists element by element.
 */
public final class FieldValue extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public ParameterMessage2 parameter;
    public boolean hasParameter;
    public long tableId;
    public boolean hasTableId;
    public int cachedSize = -1;

    /**
     * Every constructor ends in `this(kind)`. The no-argument form uses kind 0, and the extra
     * boolean or byte argument of the others is ignored.
     */
    public FieldValue() {
        this(0);
    }

    public FieldValue(int kind) {
        this.kind = kind;
    }

    public FieldValue(int kind, boolean unused) {
        this(kind);
    }

    public FieldValue(int kind, byte unused) {
        this(kind);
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
        // Each field costs its tag plus payload only when flagged, so an unflagged message sizes
        // to 0.
        if (hasParameter) {
            size += ProtoWriter.computeMessageSize(1, parameter);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(2, tableId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited). A fresh
                // `ParameterMessage2` is parsed and replaces any earlier one.
                case 10: {
                    ParameterMessage2 value = new ParameterMessage2();
                    input.readMessage(value);
                    parameter = value;
                    hasParameter = true;
                    break;
                }
                // Tag 16 is field 2 with wire type 0 (varint), read as a signed 64-bit value.
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                default:
                    // Anything else is skipped. A false return stops the read with the fields
                    // merged so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasParameter) {
            output.writeMessage(1, parameter);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
    }
}
