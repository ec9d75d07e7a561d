/*
 * Protobuf-micro message for a tournament event with nine optional fields: type, timestamp, nested
 * payload, status, level, id, registration mode, count and access kind. Each field has a has-flag.
 * mergeFrom sets a value and its flag together, while computeSerializedSize and writeTo include
 * only flagged fields, in field-number order; that order differs from declaration order, since id
 * is field 6. Enum fields are kept as constants and written by their number, and numbers the enums
 * do not recognize are dropped during parsing.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class TournamentEvent extends ProtoMessage2 {
   /**
    * -1 marks the size as not yet computed; getCachedSize computes it on first use and reuses it
    * afterwards.
    */
   public int cachedSize = -1;
   public TournamentEventType type;
   public long id;
   public long timestamp;
   public TournamentData payload;
   public TournamentState status;
   public int level;
   public RegistrationState mode;
   public long count;
   public TournamentAccess kind;
   public boolean hasType;
   public boolean hasId;
   public boolean hasTimestamp;
   public boolean hasPayload;
   public boolean hasStatus;
   public boolean hasLevel;
   public boolean hasMode;
   public boolean hasCount;
   public boolean hasKind;

   @Override
   public int getCachedSize() {
      int size = this.cachedSize;
      if (size < 0) {
         this.computeSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public int computeSerializedSize() {
      boolean hasFirst = this.hasType;
      int size = 0;
      if (hasFirst) {
         int fieldNumber = 1;
         // Code that sets hasType directly must also set type, because reading .number from a null
         // constant throws NullPointerException; the same applies to status, mode and kind.
         size = 0 + ProtoWriter.computeEnumSize(fieldNumber, this.type.number);
      }

      if (this.hasTimestamp) {
         size += ProtoWriter.computeInt64Size(2, this.timestamp);
      }

      if (this.hasPayload) {
         // The nested size covers the payload's own serialized bytes plus its tag and length
         // prefix.
         size += ProtoWriter.computeMessageSize(3, this.payload);
      }

      if (this.hasStatus) {
         int fieldNumber = 4;
         size += ProtoWriter.computeEnumSize(fieldNumber, this.status.number);
      }

      if (this.hasLevel) {
         size += ProtoWriter.computeInt32Size(5, this.level);
      }

      if (this.hasId) {
         size += ProtoWriter.computeInt64Size(6, this.id);
      }

      if (this.hasMode) {
         int fieldNumber = 7;
         size += ProtoWriter.computeEnumSize(fieldNumber, this.mode.number);
      }

      if (this.hasCount) {
         size += ProtoWriter.computeInt64Size(8, this.count);
      }

      if (this.hasKind) {
         int fieldNumber = 9;
         size += ProtoWriter.computeEnumSize(fieldNumber, this.kind.number);
      }

      this.cachedSize = size;
      return size;
   }

   @Override
   public ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
      while(true) {
         int tag = reader.readTag();
         int value;
         if (tag == 0) {
            return this;
         }

         // Tag 8 is field 1 as a varint (1 << 3 | 0). Tag 26 is field 3 as length-delimited data
         // (3 << 3 | 2).
         if (tag == 8) {
            value = reader.readInt32();
            TournamentEventType type = null;
            // Numbers 1 to 7 map to event types. Any other number leaves type null, so the earlier
            // value and flag stay untouched.
            switch(value) {
            case 1:
               type = TournamentEventType.TOURNAMENT_SHOW;
               break;
            case 2:
               type = TournamentEventType.TOURNAMENT_HIDE;
               break;
            case 3:
               type = TournamentEventType.TOURNAMENT_STATUS_CHANGED;
               break;
            case 4:
               type = TournamentEventType.TOURNAMENT_MEMBERS_CHANGED;
               break;
            case 5:
               type = TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED;
               break;
            case 6:
               type = TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED;
               break;
            case 7:
               type = TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED;
            }

            if (type != null) {
               this.hasType = true;
               this.type = type;
            }
         } else if (tag == 16) {
            long timestamp = reader.readInt64();
            this.hasTimestamp = true;
            this.timestamp = timestamp;
         } else if (tag == 26) {
            // A fresh TournamentData is read on each occurrence, so a repeated field 3 replaces
            // the earlier payload instead of merging into it.
            TournamentData payload = new TournamentData();
            reader.readMessage(payload);
            this.hasPayload = true;
            this.payload = payload;
         } else if (tag == 32) {
            value = reader.readInt32();
            TournamentState status = TournamentState.forNumber(value);
            // A null result leaves status and hasStatus as they were, so unrecognized numbers are
            // dropped silently; field 7 and field 9 follow the same rule.
            if (status != null) {
               this.hasStatus = true;
               this.status = status;
            }
         } else if (tag == 40) {
            int level = reader.readInt32();
            this.hasLevel = true;
            this.level = level;
         } else if (tag == 48) {
            long id = reader.readInt64();
            this.hasId = true;
            this.id = id;
         } else if (tag == 56) {
            value = reader.readInt32();
            RegistrationState mode = RegistrationState.forNumber(value);
            if (mode != null) {
               this.hasMode = true;
               this.mode = mode;
            }
         } else if (tag == 64) {
            long count = reader.readInt64();
            this.hasCount = true;
            this.count = count;
         } else if (tag == 72) {
            value = reader.readInt32();
            TournamentAccess kind = TournamentAccess.forNumber(value);
            if (kind != null) {
               this.hasKind = true;
               this.kind = kind;
            }
         } else if (!reader.skipField(tag)) {
            return this;
         }
      }
   }

   @Override
   public void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
      // Writing follows the same field order and flags as computeSerializedSize, so the cached
      // size matches the bytes produced. A writer without enough room throws OutOfSpaceException.
      if (this.hasType) {
         int fieldNumber = 1;
         writer.writeEnum(fieldNumber, this.type.number);
      }

      if (this.hasTimestamp) {
         writer.writeInt64(2, this.timestamp);
      }

      if (this.hasPayload) {
         writer.writeMessage(3, this.payload);
      }

      if (this.hasStatus) {
         int fieldNumber = 4;
         writer.writeEnum(fieldNumber, this.status.number);
      }

      if (this.hasLevel) {
         writer.writeInt32(5, this.level);
      }

      if (this.hasId) {
         writer.writeInt64(6, this.id);
      }

      if (this.hasMode) {
         int fieldNumber = 7;
         writer.writeEnum(fieldNumber, this.mode.number);
      }

      if (this.hasCount) {
         writer.writeInt64(8, this.count);
      }

      if (this.hasKind) {
         int fieldNumber = 9;
         writer.writeEnum(fieldNumber, this.kind.number);
      }

   }
}
