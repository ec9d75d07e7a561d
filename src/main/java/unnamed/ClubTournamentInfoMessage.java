/*
 * Pairs a club tournament's id with a nested TournamentInfo message and converts both to and from
 * the protobuf wire format. The nested message is written length-prefixed as field 2, so its own
 * size is part of this message's size, and it is parsed into a fresh TournamentInfo each time
 * field 2 is read.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ClubTournamentInfoMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ClubTournamentInfoMessage extends ProtoMessage2 {
    public long tournamentId;
    public boolean hasTournamentId;
    public TournamentInfo info;
    public boolean hasInfo;
    public int cachedSize = -1;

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
        if (hasTournamentId) {
            size += ProtoWriter.computeInt64Size(1, tournamentId);
        }
        // hasInfo must be set only together with a non-null info, since the size and write steps
        // use info whenever the flag is true.
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(2, info);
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
                    tournamentId = input.readInt64();
                    hasTournamentId = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited; a repeated field 2 replaces the earlier
                // info rather than merging into it.
                case 18: {
                    TournamentInfo value = new TournamentInfo();
                    input.readMessage(value);
                    info = value;
                    hasInfo = true;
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
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        if (hasInfo) {
            output.writeMessage(2, info);
        }
    }
}
