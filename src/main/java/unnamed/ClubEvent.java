/*
 * Protocol Buffers micro message with thirteen optional fields, each stored next to a has-flag
 * that marks presence. mergeFrom reads tagged values until tag 0 and turns field 1 from a wire
 * number into a ClubEventType through a fixed table. writeTo emits only flagged fields in
 * field-number order 1 to 13. computeSerializedSize adds up the same fields and stores the total
 * in cachedSize, which getCachedSize fills lazily. Nested message fields 3, 4, 6, 8 and 10 are
 * read into fresh instances each time their tag appears.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

    public final class ClubEvent extends ProtoMessage2 {


        /**
         * Field 1, a varint on the wire (tag 8 = 1<<3 | 0); only numbers listed in mergeFrom's
         * table set it, and writeTo writes type.number back out.
         */
        public ClubEventType type;

        /**
         * Each has-flag gates its field: while it is false, writeTo and computeSerializedSize skip
         * that field, so its default of 0, false or null is never written or dereferenced.
         */
        public boolean hasType;

        /**
         * Field 2, an int64 varint (tag 16 = 2<<3 | 0).
         */
        public long timestamp = 0L;

        public boolean hasTimestamp;

        /**
         * Field 3, length-delimited (tag 26 = 3<<3 | 2); it stays null until its tag is read or a
         * caller sets it.
         */
        public SubscriptionMessage2 source = null;

        public boolean hasSource;

        public OptionsMessage target = null;

        public boolean hasTarget;

        /**
         * Field 5, an int64 varint read under tag 40 in the outer switch; the 40 in the inner
         * event-type table is a ClubEventType wire number, not a tag.
         */
        public long count = 0L;

        public boolean hasCount;

        /**
         * Field 6, length-delimited (tag 50 = 6<<3 | 2).
         */
        public ClubNewsThreadMessage detail = null;

        public boolean hasDetail;

        public long extra = 0L;

        public boolean hasExtra;

        /**
         * Field 8, length-delimited (tag 66); fields 7, 9 and 11 around it are int64 varints under
         * tags 56, 72 and 88.
         */
        public ClubTableInfoMessage meta = null;

        public boolean hasMeta;

        public long stamp = 0L;

        public boolean hasStamp;

        /**
         * Field 10, length-delimited (tag 82 = 10<<3 | 2).
         */
        public ClubTournamentInfoMessage payload = null;

        public boolean hasPayload;

        /**
         * Field 11; computeSerializedSize has a local variable of the same name that shadows this
         * field, which is why it reads this.size there.
         */
        public long size = 0L;

        public boolean hasSize;

        /**
         * Field 12, a bool (tag 96); its encoded size does not depend on its value.
         */
        public boolean flag = false;

        public boolean hasFlag;

        /**
         * Field 13, an int32 varint (tag 104 = 13<<3 | 0).
         */
        public int level = 0;

        public boolean hasLevel;

        /**
         * -1 means not computed yet; later field changes do not reset it.
         */
        public int cachedSize = -1;

        @Override
        public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {

            ClubEventType eventType;

            while (true) {
                int tag = reader.readTag();
                // default is placed first, but as in any Java switch it is taken only when no case
                // matches.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // A false from skipField ends the read early and keeps the fields already
                        // set.
                        if (!reader.skipField(tag))
                            return this;
                        break;
                    case 8:
                        // Reset for every field-1 tag, so a number missing from the table cannot
                        // pick up the type from an earlier tag.
                        eventType       = null;
                        int input       = reader.readInt32();

                        // The table covers 1 to 4, 10 to 16, 20 and 21, 30 to 32, and 40 to 42.
                        // For example, 13 becomes MEMBER_KICKED, while 5 or 17 falls to default
                        // and leaves type and hasType unchanged.
                        switch (input) {
                            case 20:
                                eventType = ClubEventType.FORUM_THREAD_ADDED;
                                break;
                            case 21:
                                eventType = ClubEventType.FORUM_THREAD_REMOVED;
                                break;
                            case 1:
                                eventType = ClubEventType.CLUB_SHOW;
                                break;
                            case 2:
                                eventType = ClubEventType.CLUB_HIDE;
                                break;
                            case 3:
                                eventType = ClubEventType.CLUB_PARAMETERS_CHANGED;
                                break;
                            case 4:
                                eventType = ClubEventType.CLUB_RATING_TOP_CHANGED;
                                break;
                            case 10:
                                eventType = ClubEventType.MEMBER_SHOW;
                                break;
                            case 11:
                                eventType = ClubEventType.MEMBER_HIDE;
                                break;
                            case 12:
                                eventType = ClubEventType.MEMBER_INVITED;
                                break;
                            case 13:
                                eventType = ClubEventType.MEMBER_KICKED;
                                break;
                            case 14:
                                eventType = ClubEventType.MEMBER_ROLE_CHANGED;
                                break;
                            case 15:
                                eventType = ClubEventType.MEMBER_ONLINE_STATUS_CHANGED;
                                break;
                            case 16:
                                eventType = ClubEventType.MEMBER_POINTS_CHANGED;
                                break;
                            case 30:
                                eventType = ClubEventType.CLUB_TABLE_CREATED;
                                break;
                            case 31:
                                eventType = ClubEventType.CLUB_TABLE_DESTROYED;
                                break;
                            case 32:
                                eventType = ClubEventType.CLUB_TABLE_CHANGED;
                                break;
                            case 40:
                                eventType = ClubEventType.CLUB_TOURNAMENT_CREATED;
                                break;
                            case 41:
                                eventType = ClubEventType.CLUB_TOURNAMENT_DESTROYED;
                                break;
                            case 42:
                                eventType = ClubEventType.CLUB_TOURNAMENT_CHANGED;
                                break;
                            default:
                                break;

                        }

                        // unknown event numbers are ignored
                        if (eventType != null) {
                            hasType = true;
                            type    = eventType;
                        }

                        break;
                    case 16:
                        long timestampValue = reader.readInt64();
                        hasTimestamp    = true;
                        timestamp       = timestampValue;
                        break;
                    case 26:
                        // A new message is created for each tag, so a second field-3 occurrence
                        // replaces the first instead of merging into it.
                        SubscriptionMessage2 sourceValue   = new SubscriptionMessage2();

                        reader.readMessage(sourceValue);
                        hasSource    = true;
                        source       = sourceValue;
                        break;
                    case 34:
                        OptionsMessage targetValue = new OptionsMessage();

                        reader.readMessage(targetValue);
                        hasTarget   = true;
                        target      = targetValue;
                        break;
                    case 40:
                        long countValue = reader.readInt64();
                        hasCount    = true;
                        count       = countValue;
                        break;
                    case 50:
                        ClubNewsThreadMessage detailValue = new ClubNewsThreadMessage();
                        reader.readMessage(detailValue);
                        hasDetail   = true;
                        detail      = detailValue;
                        break;
                    case 56:
                        long extraValue = reader.readInt64();
                        hasExtra    = true;
                        extra       = extraValue;
                        break;
                    case 66:
                        ClubTableInfoMessage metaValue = new ClubTableInfoMessage();
                        reader.readMessage(metaValue);
                        hasMeta     = true;
                        meta        = metaValue;
                        break;
                    case 72:
                        long stampValue = reader.readInt64();
                        hasStamp     = true;
                        stamp        = stampValue;
                        break;
                    case 82:
                        ClubTournamentInfoMessage payloadValue = new ClubTournamentInfoMessage();
                        reader.readMessage(payloadValue);
                        hasPayload   = true;
                        payload      = payloadValue;
                        break;
                    case 88:
                        long sizeValue = reader.readInt64();
                        hasSize     = true;
                        size        = sizeValue;
                        break;
                    case 96:
                        boolean flagValue   = reader.readBool();
                        hasFlag      = true;
                        flag         = flagValue;
                        break;
                    case 104:
                        int levelValue       = reader.readInt32();
                        hasLevel     = true;
                        level        = levelValue;

                        break;
                }
            }
        }

        /**
         * A set has-flag needs a non-null value for enum and message fields, because writeTo uses
         * them without checks.
         */
        @Override
        public final void writeTo(final ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
            if (hasType)
                writer.writeEnum(1, type.number);

            if (hasTimestamp)
                writer.writeInt64(2, timestamp);

            if (hasSource)
                writer.writeMessage(3, source);

            if (hasTarget)
                writer.writeMessage(4, target);

            if (hasCount)
                writer.writeInt64(5, count);

            if (hasDetail)
                writer.writeMessage(6, detail);

            if (hasExtra)
                writer.writeInt64(7, extra);

            if (hasMeta)
                writer.writeMessage(8, meta);

            if (hasStamp)
                writer.writeInt64(9, stamp);

            if (hasPayload)
                writer.writeMessage(10, payload);

            if (hasSize)
                writer.writeInt64(11, size);

            if (hasFlag)
                writer.writeBool(12, flag);

            if (hasLevel)
                writer.writeInt32(13, level);

        }

        @Override
        public final int computeSerializedSize() {
            // Starts at 0, so the first addition can be a plain assignment; this local shadows the
            // size field.
            int size = 0;
            if (hasType) {
                size = ProtoWriter.computeEnumSize(1, type.number);
            }
            if (hasTimestamp) {
                size += ProtoWriter.computeInt64Size(2, timestamp);
            }
            if (hasSource) {
                size += ProtoWriter.computeMessageSize(3, source);
            }
            if (hasTarget) {
                size += ProtoWriter.computeMessageSize(4, target);
            }
            if (hasCount) {
                size += ProtoWriter.computeInt64Size(5, count);
            }
            if (hasDetail) {
                size += ProtoWriter.computeMessageSize(6, detail);
            }
            if (hasExtra) {
                size += ProtoWriter.computeInt64Size(7, extra);
            }
            if (hasMeta) {
                size += ProtoWriter.computeMessageSize(8, meta);
            }
            if (hasStamp) {
                size += ProtoWriter.computeInt64Size(9, stamp);
            }
            if (hasPayload) {
                size += ProtoWriter.computeMessageSize(10, payload);
            }
            if (hasSize) {
                size += ProtoWriter.computeInt64Size(11, this.size);
            }
            if (hasFlag) {
                // A bool's size needs only the field number.
                size += ProtoWriter.computeBoolSize(12);
            }
            if (hasLevel) {
                size += ProtoWriter.computeInt32Size(13, level);
            }
            // Stored so getCachedSize can return it without recomputing; callers that change
            // fields must call computeSerializedSize again to refresh it.
            this.cachedSize = size;
            return size;
        }

        @Override
        public final int getCachedSize() {
            // The size is computed only while cachedSize is still negative; otherwise the stored
            // total is returned even if fields have changed since.
            if (this.cachedSize < 0)
                computeSerializedSize();

            return this.cachedSize;
        }
    }
