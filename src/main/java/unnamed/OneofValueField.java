package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Two-field message whose wire layout is selected by extType.
 */
public final class OneofValueField extends ProtoMessage2 {

    // presence of field 1 and field 2; which of them holds longValue depends on extType
    public boolean hasLongValue;
    public boolean hasIntValue;
    public final int extType;
    public long longValue;
    public Object value;
    public int cachedSize;

    public OneofValueField(int extType, byte unused) {
        this.extType = extType;
    }

    public OneofValueField(int extType, boolean unused) {
        this.extType = extType;
        longValue = 0L;
        cachedSize = -1;
    }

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
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        switch (extType) {
            case 0: {
                if (hasLongValue) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeBytesSize(2, (ByteBlob) value);
                }
                break;
            }
            case 1: {
                if (hasLongValue) {
                    size += ProtoWriter.computeInt32Size(1, ((ValueEnum) value).value);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeInt64Size(2, longValue);
                }
                break;
            }
            case 2: {
                if (hasLongValue) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeMessageSize(2, (ParameterMessage2) value);
                }
                break;
            }
            case 3: {
                if (hasLongValue) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeMessageSize(2, (ListContainerMessage) value);
                }
                break;
            }
            case 4: {
                if (hasLongValue) {
                    size += ProtoWriter.computeMessageSize(1, (ResultProto) value);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeInt64Size(2, longValue);
                }
                break;
            }
            case 5: {
                if (hasLongValue) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeMessageSize(2, (MoneyAccountEntry) value);
                }
                break;
            }
            default: {
                if (hasLongValue) {
                    size += ProtoWriter.computeInt64Size(1, longValue);
                }
                if (hasIntValue) {
                    size += ProtoWriter.computeInt32Size(2, ((ValueEnumB) value).value);
                }
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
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
                            hasLongValue = true;
                            break;
                        }
                        case 18: {
                            value = input.readBytes();
                            hasIntValue = true;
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
            case 1:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            ValueEnum intEnum = ValueEnum.fromNumber(input.readInt32());
                            if (intEnum == null) {
                                break;
                            } else {
                                hasLongValue = true;
                                this.value = intEnum;
                                break;
                            }
                        }
                        case 16: {
                            longValue = input.readInt64();
                            hasIntValue = true;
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
                            hasLongValue = true;
                            break;
                        }
                        case 18: {
                            ParameterMessage2 message = new ParameterMessage2(); input.readMessage(message);
                            hasIntValue = true;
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
                            hasLongValue = true;
                            break;
                        }
                        case 18: {
                            ListContainerMessage list = new ListContainerMessage();
                            input.readMessage(list);
                            hasIntValue = true;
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
                        case 10: {
                            ResultProto result = new ResultProto();
                            input.readMessage(result);
                            hasLongValue = true;
                            this.value = result;
                            break;
                        }
                        case 16: {
                            longValue = input.readInt64();
                            hasIntValue = true;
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
                            hasLongValue = true;
                            break;
                        }
                        case 18: {
                            MoneyAccountEntry account = new MoneyAccountEntry();
                            input.readMessage(account);
                            hasIntValue = true;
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
                            hasLongValue = true;
                            break;
                        }
                        case 16: {
                            ValueEnumB intEnumB = ValueEnumB.fromNumber(input.readInt32());
                            if (intEnumB == null) {
                                break;
                            } else {
                                hasIntValue = true;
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
        switch (extType) {
            case 0: {
                if (hasLongValue) {
                    output.writeInt64(1, longValue);
                }
                if (hasIntValue) {
                    output.writeBytes(2, (ByteBlob) value);
                }
                break;
            }
            case 1: {
                if (hasLongValue) {
                    output.writeInt32(1, ((ValueEnum) value).value);
                }
                if (hasIntValue) {
                    output.writeInt64(2, longValue);
                }
                break;
            }
            case 2: {
                if (hasLongValue) {
                    output.writeInt64(1, longValue);
                }
                if (hasIntValue) {
                    output.writeMessage(2, (ParameterMessage2) value);
                }
                break;
            }
            case 3: {
                if (hasLongValue) {
                    output.writeInt64(1, longValue);
                }
                if (hasIntValue) {
                    output.writeMessage(2, (ListContainerMessage) value);
                }
                break;
            }
            case 4: {
                if (hasLongValue) {
                    output.writeMessage(1, (ResultProto) value);
                }
                if (hasIntValue) {
                    output.writeInt64(2, longValue);
                }
                break;
            }
            case 5: {
                if (hasLongValue) {
                    output.writeInt64(1, longValue);
                }
                if (hasIntValue) {
                    output.writeMessage(2, (MoneyAccountEntry) value);
                }
                break;
            }
            default: {
                if (hasLongValue) {
                    output.writeInt64(1, longValue);
                }
                if (hasIntValue) {
                    output.writeInt32(2, ((ValueEnumB) value).value);
                }
            }
        }
    }
}
