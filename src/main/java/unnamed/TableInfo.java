/*
 * Holds a scheduled table as six optional fields: the day, the featured flag, the player count, a
 * nested ScheduleTableParams, the subscribed flag and the name. Each field has a has-flag;
 * computeSerializedSize and writeTo handle only flagged fields, in field-number order, and
 * mergeFrom sets value and flag together. isMtt, isCashGame and isRunning derive the table's kind
 * and state from settings and playersCount.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TableInfo: a table of a club's schedule (its day, players, parameters, whether the user
 * subscribed to it); only the fields whose has-flag is set are written.
 */
public final class TableInfo extends ProtoMessage2 {
    public String dayOfWeek = "";
    public boolean hasDayOfWeek;
    public boolean featured;
    public boolean hasFeatured;
    public int playersCount;
    public boolean hasPlayersCount;
    /**
     * Starts non-null, and mergeFrom only replaces it with a message it has read, so isMtt and
     * isCashGame read it without a null check.
     */
    public ScheduleTableParams settings = new ScheduleTableParams();
    public boolean hasSettings;
    public boolean subscribed;
    public boolean hasSubscribed;
    public String name = "";
    public boolean hasName;
    public int cachedSize = -1;

    /** A table of a tournament (it has a "tournamentid" parameter). */
    public final boolean isMtt() {
        return ConfigReader.isTournament(settings.tableParams);
    }

    /** A cash game: no tournament, and the blinds are set. */
    public final boolean isCashGame() {
        // A tournament table is never a cash game even with blinds; a non-tournament table whose
        // blind parameters lack "sb" is neither.
        return !isMtt() && ConfigReader.readLong("sb", settings.blindParams) != null;
    }

    /** Hands are played: at least two players sit at the table. */
    public final boolean isRunning() {
        // With playersCount 1 this is false, with 2 true; the count stays 0 until field 3 is read.
        return playersCount >= 2;
    }

    public final String getName() {
        return name;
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
        if (hasDayOfWeek) {
            size += ProtoWriter.computeStringSize(1, dayOfWeek);
        }
        if (hasFeatured) {
            size += ProtoWriter.computeBoolSize(2, featured);
        }
        if (hasPlayersCount) {
            size += ProtoWriter.computeInt32Size(3, playersCount);
        }
        if (hasSettings) {
            // The nested size counts the tag, a length prefix and the bytes of the nested message.
            size += ProtoWriter.computeMessageSize(4, settings);
        }
        if (hasSubscribed) {
            size += ProtoWriter.computeBoolSize(5, subscribed);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(6, name);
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
                // Tags are the field number times 8 plus the wire type: 10 is field 1
                // length-delimited, 16, 24 and 40 are fields 2, 3 and 5 as varints, 34 and 50 are
                // fields 4 and 6 length-delimited.
                case 10: {
                    dayOfWeek = input.readString();
                    hasDayOfWeek = true;
                    break;
                }
                case 16: {
                    featured = input.readBool();
                    hasFeatured = true;
                    break;
                }
                case 24: {
                    playersCount = input.readInt32();
                    hasPlayersCount = true;
                    break;
                }
                case 34: {
                    // A repeated field 4 replaces settings with the last one read instead of
                    // merging into it.
                    ScheduleTableParams value = new ScheduleTableParams();
                    input.readMessage(value);
                    settings = value;
                    hasSettings = true;
                    break;
                }
                case 40: {
                    subscribed = input.readBool();
                    hasSubscribed = true;
                    break;
                }
                case 50: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; if skipField returns false, parsing ends and the
                    // fields read so far stay set.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasDayOfWeek) {
            output.writeString(1, dayOfWeek);
        }
        if (hasFeatured) {
            output.writeBool(2, featured);
        }
        if (hasPlayersCount) {
            output.writeInt32(3, playersCount);
        }
        if (hasSettings) {
            output.writeMessage(4, settings);
        }
        if (hasSubscribed) {
            output.writeBool(5, subscribed);
        }
        if (hasName) {
            output.writeString(6, name);
        }
    }
}
