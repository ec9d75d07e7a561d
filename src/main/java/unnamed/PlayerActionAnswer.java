/*
 * Carries a player's action type, an id and a response code as optional protobuf fields 1 to 3 and
 * converts them to and from the wire format. The two enums travel as their numbers. On reading, a
 * number with no matching constant is dropped rather than kept. The kind given at construction
 * sits alongside the fields and takes no part in encoding.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PlayerActionAnswer; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlayerActionAnswer extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public PlayerActionType action;
    public boolean hasAction;
    public long id;
    public boolean hasId;
    public ResponseAction response;
    public boolean hasResponse;
    /**
     * -1 until computeSerializedSize first runs; getCachedSize reuses the stored value afterwards.
     */
    public int cachedSize = -1;

    /**
     * Defaults to kind 0.
     */
    public PlayerActionAnswer() {
        this(0);
    }

    public PlayerActionAnswer(int kind) {
        this.kind = kind;
    }

    public PlayerActionAnswer(int kind, boolean unused) {
        this(kind);
    }

    public PlayerActionAnswer(int kind, byte unused) {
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
        if (hasAction) {
            // action and response must be non-null while their flags are set, since their numbers
            // are read here and in writeTo.
            size += ProtoWriter.computeEnumSize(1, action.number);
        }
        if (hasId) {
            size += ProtoWriter.computeInt64Size(2, id);
        }
        if (hasResponse) {
            size += ProtoWriter.computeEnumSize(3, response.number);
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
                // Tag 8 is field 1 as a varint (1*8+0); an unknown number leaves action and its
                // flag untouched.
                case 8: {
                    PlayerActionType value = PlayerActionType.forNumber(input.readEnum());
                    if (value != null) {
                        action = value;
                        hasAction = true;
                    }
                    break;
                }
                case 16: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                // Tag 24 is field 3 as a varint (3*8+0). The number is matched by scanning every
                // ResponseAction constant, and the loop does not stop at a match, so if two
                // constants shared a number the later one would win; no match leaves response
                // unchanged.
                case 24: {
                    int number = input.readEnum();
                    ResponseAction value = null;
                    for (ResponseAction constant : ResponseAction.values()) {
                        if (constant.number == number) {
                            value = constant;
                        }
                    }
                    if (value != null) {
                        response = value;
                        hasResponse = true;
                    }
                    break;
                }
                default:
                    // Unknown fields are dropped; a false result from skipField ends the merge
                    // early.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAction) {
            output.writeEnum(1, action.number);
        }
        if (hasId) {
            output.writeInt64(2, id);
        }
        if (hasResponse) {
            output.writeEnum(3, response.number);
        }
    }
}
