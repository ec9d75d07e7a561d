/*
 * Carries a request for finished tournaments (club id, limit, tournament type and an int type) and
 * converts it to and from the protobuf wire form. Each value counts only while its has-flag is
 * set: mergeFrom sets the flag when it reads the field, and computeSerializedSize and writeTo skip
 * fields whose flag is false. getCachedSize returns the last computed size until
 * computeSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message FinishedTournamentsRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class FinishedTournamentsRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long clubId;
    public boolean hasClubId;
    public int limit;
    public boolean hasLimit;
    /**
     * Must be non-null whenever hasTournamentType is true, because the size and write paths read
     * its number without a check.
     */
    public ClubTournamentType tournamentType;
    public boolean hasTournamentType;
    public int type;
    public boolean hasType;
    public int cachedSize = -1;

    public FinishedTournamentsRequest() {
        this(0);
    }

    public FinishedTournamentsRequest(int kind) {
        this.kind = kind;
    }

    public FinishedTournamentsRequest(int kind, boolean unused) {
        this(kind);
    }

    public FinishedTournamentsRequest(int kind, byte unused) {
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
        if (hasClubId) {
            size += ProtoWriter.computeInt64Size(1, clubId);
        }
        if (hasLimit) {
            size += ProtoWriter.computeInt32Size(2, limit);
        }
        if (hasTournamentType) {
            size += ProtoWriter.computeEnumSize(3, tournamentType.number);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(4, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (field number times 8). A
            // tag of 0 ends the loop and returns the message as filled so far.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    clubId = input.readInt64();
                    hasClubId = true;
                    break;
                }
                case 16: {
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
                }
                case 24: {
                    // An enum number that fromNumber does not map gives null. The value is then
                    // dropped and the field keeps its earlier state, which on a fresh message
                    // means unset.
                    ClubTournamentType value = ClubTournamentType.fromNumber(input.readEnum());
                    if (value != null) {
                        tournamentType = value;
                        hasTournamentType = true;
                    }
                    break;
                }
                case 32: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // Any other tag goes to skipField; when it reports false, reading stops and
                    // the fields read so far are kept.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasClubId) {
            output.writeInt64(1, clubId);
        }
        if (hasLimit) {
            output.writeInt32(2, limit);
        }
        if (hasTournamentType) {
            output.writeEnum(3, tournamentType.number);
        }
        if (hasType) {
            output.writeInt32(4, type);
        }
    }
}
