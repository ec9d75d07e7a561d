/*
 * Sizes, parses and writes a two-field protobuf-micro message whose field types depend on extType,
 * which is fixed at construction. Every layout keeps one long field in longValue and puts the
 * other field (an enum, bytes or a nested message) in value. computeSerializedSize, mergeFrom and
 * writeTo each switch on extType and must agree on the layout. hasField1 and hasField2 alone
 * decide what gets sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Two-field message whose wire layout is selected by extType.
 */
public final class OneofValueField extends ProtoMessage2 {

    // presence of field 1 and field 2; which of them holds longValue depends on extType
    public boolean hasField1;
    public boolean hasField2;
    /**
     * Chooses the field types. 0 is int64 and bytes; 1 is ValueEnum and int64; 2 is int64 and
     * ParameterMessage2; 3 is int64 and ListContainerMessage; 4 is ResultProto and int64; 5 is
     * int64 and MoneyAccountEntry; any other value is int64 and ValueEnumB.
     */
    public final int extType;
    public long longValue;
    /**
     * Holds the non-long field and is cast to the extType's type on every read and write; a value
     * of the wrong type throws ClassCastException.
     */
    public Object value;
    /**
     * -1 means not yet computed. computeSerializedSize stores its result here.
     */
    public int cachedSize;

    /**
     * Sets only extType. Every other field keeps its Java default, so value is null and cachedSize
     * is 0, and getCachedSize returns 0 until a size is computed.
     */
    public OneofValueField(int extType, byte unused) {
        this.extType = extType;
    }

    /**
     * Marks the size as uncomputed but leaves value null.
     */
    public OneofValueField(int extType, boolean unused) {
        this.extType = extType;
        longValue = 0L;
        cachedSize = -1;
    }

    /**
     * The default value is null for extType 2 and the empty ByteBlob for every other type.
     */
    public OneofValueField(int extType) {
        this.extType = extType;
        if (extType == 2) {
            longValue = 0L;
            value = null;
            cachedSize = -1;
        } else {
            longValue = 0L;
            value = ByteBlob.EMPTY;
            cachedSize = -1;
        }
    }

    @Override
    public final int getCachedSize() {
        // Computes lazily: the first call on a -1 cache runs computeSerializedSize, and later
        // calls reuse the stored number.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Adds the encoded size of each field flagged present. Unflagged fields add nothing, so a
        // message with neither flag set sizes to 0.
        int size = 0;
        switch (extType) {
            case 0: {
                if (hasField1) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasField2) {
                    // Only the presence flag decides inclusion, so value must already hold the
                    // type named in the cast.
                    size += ProtoWriter.computeBytesSize(2, (ByteBlob) value);
                }
                break;
            }
            case 1: {
                if (hasField1) {
                    size += ProtoWriter.computeInt32Size(1, ((ValueEnum) value).value);
                }
                if (hasField2) {
                    size += ProtoWriter.computeInt64Size(2, longValue);
                }
                break;
            }
            case 2: {
                if (hasField1) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasField2) {
                    size += ProtoWriter.computeMessageSize(2, (ParameterMessage2) value);
                }
                break;
            }
            case 3: {
                if (hasField1) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasField2) {
                    size += ProtoWriter.computeMessageSize(2, (ListContainerMessage) value);
                }
                break;
            }
            case 4: {
                if (hasField1) {
                    size += ProtoWriter.computeMessageSize(1, (ResultProto) value);
                }
                if (hasField2) {
                    size += ProtoWriter.computeInt64Size(2, longValue);
                }
                break;
            }
            case 5: {
                if (hasField1) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasField2) {
                    size += ProtoWriter.computeMessageSize(2, (MoneyAccountEntry) value);
                }
                break;
            }
            default: {
                if (hasField1) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasField2) {
                    size += ProtoWriter.computeInt32Size(2, ((ValueEnumB) value).value);
                }
            }
        }
        // Caches the total for getCachedSize. Changing fields afterwards does not refresh it until
        // this method runs again.
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each extType has its own read loop. A tag is the field number shifted left by 3 plus the
        // wire type: 8 is field 1 varint, 16 is field 2 varint, 10 is field 1 length-delimited,
        // and 18 is field 2 length-delimited. Tag 0 means the input has ended.
        switch (extType) {
            case 0:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        case 8: {
                            longValue = input.readInt64();
                            hasField1 = true;
                            break;
                        }
                        case 18: {
                            value = input.readBytes();
                            hasField2 = true;
                            break;
                        }
                        default: {
                            // Unknown tags are skipped. When skipField returns false, as on an
                            // end-group tag, parsing stops and returns what was read so far.
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
            case 1:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            // An enum number with no matching constant is dropped, leaving
                            // hasField1 and value as they were.
                            ValueEnum intEnum = ValueEnum.fromNumber(input.readInt32());
                            if (intEnum == null) {
                                break;
                            } else {
                                hasField1 = true;
                                this.value = intEnum;
                                break;
                            }
                        }
                        case 16: {
                            longValue = input.readInt64();
                            hasField2 = true;
                            break;
                        }
                        default: {
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
            case 2:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        case 8: {
                            longValue = input.readInt64();
                            hasField1 = true;
                            break;
                        }
                        case 18: {
                            // Each occurrence creates a new message, so a repeated field 2
                            // replaces the earlier one rather than merging into it.
                            ParameterMessage2 message = new ParameterMessage2(); input.readMessage(message);
                            hasField2 = true;
                            this.value = message;
                            break;
                        }
                        default: {
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
            case 3:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        case 8: {
                            longValue = input.readInt64();
                            hasField1 = true;
                            break;
                        }
                        case 18: {
                            ListContainerMessage list = new ListContainerMessage();
                            input.readMessage(list);
                            hasField2 = true;
                            this.value = list;
                            break;
                        }
                        default: {
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
            case 4:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // In this layout the message is field 1 (tag 10) and the long is field 2
                        // (tag 16), the reverse of most other cases.
                        case 10: {
                            ResultProto result = new ResultProto();
                            input.readMessage(result);
                            hasField1 = true;
                            this.value = result;
                            break;
                        }
                        case 16: {
                            longValue = input.readInt64();
                            hasField2 = true;
                            break;
                        }
                        default: {
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
            case 5:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        case 8: {
                            longValue = input.readInt64();
                            hasField1 = true;
                            break;
                        }
                        case 18: {
                            MoneyAccountEntry account = new MoneyAccountEntry();
                            input.readMessage(account);
                            hasField2 = true;
                            this.value = account;
                            break;
                        }
                        default: {
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
            default:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        case 8: {
                            longValue = input.readInt64();
                            hasField1 = true;
                            break;
                        }
                        case 16: {
                            // As with ValueEnum, an unrecognized number leaves hasField2 and value
                            // unchanged.
                            ValueEnumB intEnumB = ValueEnumB.fromNumber(input.readInt32());
                            if (intEnumB == null) {
                                break;
                            } else {
                                hasField2 = true;
                                this.value = intEnumB;
                                break;
                            }
                        }
                        default: {
                            if (input.skipField(tag)) {
                                break;
                            }
                            return this;
                        }
                    }
                }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Writes the present fields in field-number order, with the same types used by
        // computeSerializedSize, so the cached size matches the bytes written.
        switch (extType) {
            case 0: {
                if (hasField1) {
                    output.writeInt64(1, longValue);
                }
                if (hasField2) {
                    output.writeBytes(2, (ByteBlob) value);
                }
                break;
            }
            case 1: {
                if (hasField1) {
                    // Writes the enum's numeric value, so value must be non-null whenever
                    // hasField1 is set.
                    output.writeInt32(1, ((ValueEnum) value).value);
                }
                if (hasField2) {
                    output.writeInt64(2, longValue);
                }
                break;
            }
            case 2: {
                if (hasField1) {
                    output.writeInt64(1, longValue);
                }
                if (hasField2) {
                    output.writeMessage(2, (ParameterMessage2) value);
                }
                break;
            }
            case 3: {
                if (hasField1) {
                    output.writeInt64(1, longValue);
                }
                if (hasField2) {
                    output.writeMessage(2, (ListContainerMessage) value);
                }
                break;
            }
            case 4: {
                if (hasField1) {
                    output.writeMessage(1, (ResultProto) value);
                }
                if (hasField2) {
                    output.writeInt64(2, longValue);
                }
                break;
            }
            case 5: {
                if (hasField1) {
                    output.writeInt64(1, longValue);
                }
                if (hasField2) {
                    output.writeMessage(2, (MoneyAccountEntry) value);
                }
                break;
            }
            default: {
                if (hasField1) {
                    output.writeInt64(1, longValue);
                }
                if (hasField2) {
                    // Writes the ValueEnumB number as an int32 under field 2.
                    output.writeInt32(2, ((ValueEnumB) value).value);
                }
            }
        }
    }
}
