package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int first;
    public boolean hasFirst;
    public int firstValue;
    public boolean hasFirstValue;
    public int second;
    public boolean hasSecond;
    public int secondValue;
    public boolean hasSecondValue;
    public int third;
    public boolean hasThird;
    public String value = "";
    public boolean hasValue;
    public int cachedSize = -1;

    public TournamentRequest() {
        this(0);
    }

    public TournamentRequest(int kind) {
        this.kind = kind;
    }

    public TournamentRequest(int kind, boolean unused) {
        this(kind);
    }

    public TournamentRequest(int kind, byte unused) {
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
        if (hasFirst) {
            size += ProtoWriter.computeInt32Size(1, first);
        }
        if (hasFirstValue) {
            size += ProtoWriter.computeInt32Size(2, firstValue);
        }
        if (hasSecond) {
            size += ProtoWriter.computeInt32Size(3, second);
        }
        if (hasSecondValue) {
            size += ProtoWriter.computeInt32Size(4, secondValue);
        }
        if (hasThird) {
            size += ProtoWriter.computeInt32Size(5, third);
        }
        if (hasValue) {
            size += ProtoWriter.computeStringSize(6, value);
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
                case 8: {
                    first = input.readInt32();
                    hasFirst = true;
                    break;
                }
                case 16: {
                    firstValue = input.readInt32();
                    hasFirstValue = true;
                    break;
                }
                case 24: {
                    second = input.readInt32();
                    hasSecond = true;
                    break;
                }
                case 32: {
                    secondValue = input.readInt32();
                    hasSecondValue = true;
                    break;
                }
                case 40: {
                    third = input.readInt32();
                    hasThird = true;
                    break;
                }
                case 50: {
                    value = input.readString();
                    hasValue = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasFirst) {
            output.writeInt32(1, first);
        }
        if (hasFirstValue) {
            output.writeInt32(2, firstValue);
        }
        if (hasSecond) {
            output.writeInt32(3, second);
        }
        if (hasSecondValue) {
            output.writeInt32(4, secondValue);
        }
        if (hasThird) {
            output.writeInt32(5, third);
        }
        if (hasValue) {
            output.writeString(6, value);
        }
    }
}
