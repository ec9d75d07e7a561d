/*
 * Protobuf message with an int64 id (field 1) and a TournamentState enum (field 2); kind only
 * tells members of the family apart and is never written to the wire. computeSerializedSize and
 * writeTo both visit only fields whose has-flag is set, in the same order, and mergeFrom sets each
 * value together with its flag.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TypedIdMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TypedIdMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long id;
    public boolean hasId;
    public TournamentState state;
    public boolean hasState;
    /**
     * -1 until the size is first computed; changing id or state afterwards does not reset it.
     */
    public int cachedSize = -1;

    public TypedIdMessage() {
        // Built without arguments, the message is kind 0.
        this(0);
    }

    public TypedIdMessage(int kind) {
        this.kind = kind;
    }

    public TypedIdMessage(int kind, boolean unused) {
        this(kind);
    }

    public TypedIdMessage(int kind, byte unused) {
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
        if (hasId) {
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasState) {
            // state.number is the enum's wire number; hasState must only be true while state is
            // non-null, or this line throws NullPointerException.
            size += ProtoWriter.computeEnumSize(2, state.number);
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
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 16: {
                    // An enum number forNumber does not know yields null; the value is then
                    // dropped and state and hasState keep what they held.
                    TournamentState value = TournamentState.forNumber(input.readEnum());
                    if (value != null) {
                        state = value;
                        hasState = true;
                    }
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
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasState) {
            output.writeEnum(2, state.number);
        }
    }
}
