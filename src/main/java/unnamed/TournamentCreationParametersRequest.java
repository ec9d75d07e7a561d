/*
 * Asks for tournament creation parameters with an optional int32 gameId (field 1) and an optional
 * ClubTournamentType (field 2, sent as its protocol number). The kind chosen at construction never
 * reaches the wire: sizing, reading and writing are the same for every kind.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentCreationParametersRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentCreationParametersRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int gameId;
    public boolean hasGameId;
    public ClubTournamentType tournamentType;
    public boolean hasTournamentType;
    public int cachedSize = -1;

    /**
     * The no-argument form gives kind 0; the boolean and byte overloads also ignore their second
     * argument and only set kind.
     */
    public TournamentCreationParametersRequest() {
        this(0);
    }

    public TournamentCreationParametersRequest(int kind) {
        this.kind = kind;
    }

    public TournamentCreationParametersRequest(int kind, boolean unused) {
        this(kind);
    }

    public TournamentCreationParametersRequest(int kind, byte unused) {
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
        if (hasGameId) {
            size += ProtoWriter.computeInt32Size(1, gameId);
        }
        // hasTournamentType must only be true with tournamentType set, since its number is read
        // here and in writeTo.
        if (hasTournamentType) {
            size += ProtoWriter.computeEnumSize(2, tournamentType.number);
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8: {
                    gameId = input.readInt32();
                    hasGameId = true;
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; a number fromNumber does not know gives null,
                    // and the value is then dropped while any earlier tournamentType and its flag
                    // stay as they were.
                    ClubTournamentType value = ClubTournamentType.fromNumber(input.readEnum());
                    if (value != null) {
                        tournamentType = value;
                        hasTournamentType = true;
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
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        if (hasTournamentType) {
            output.writeEnum(2, tournamentType.number);
        }
    }
}
