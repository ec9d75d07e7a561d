/*
 * Protocol-buffer message with an optional nested header, a repeated TournamentInfoMessage list,
 * optional int32 count and int64 timestamp, a repeated EntryMessage list and an optional bool.
 * Singular fields count only while their has flag is set. Repeated fields add one encoded message
 * per element, in list order. mergeFrom appends each element it reads to the matching list, and
 * the encoded length is cached in serializedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMessage extends ProtoMessage2 {
   /**
    * items carries field 2 and entries field 5; both must be non-null before sizing, writing or
    * merging, because each is iterated or tested with isEmpty.
    */
   public List items;
   public List entries;
   public boolean hasHeader;
   public boolean hasCount;
   public boolean hasTimestamp;
   public boolean hasFlag;
   public NestedValue header; // nested header
   public int count;
   public long timestamp;
   public boolean flag;
   /**
    * Last computed encoded length; a negative value makes getCachedSize compute it again.
    */
   public int serializedSize;

   @Override
   public final int getCachedSize() {
      if (this.serializedSize < 0) {
         computeSerializedSize();
      }

      return this.serializedSize;
   }

   @Override
   public final int computeSerializedSize() {
      int total = 0;
      if (this.hasHeader) {
         total = ProtoWriter.computeMessageSize(1, this.header);
      }

      // Each element adds its own tag and length-prefixed size, and an empty list adds nothing.
      for (TournamentInfoMessage msg : (List<TournamentInfoMessage>) this.items) {
         total += ProtoWriter.computeMessageSize(2, msg);
      }

      if (this.hasCount) {
         total += ProtoWriter.computeInt32Size(3, this.count);
      }

      if (this.hasTimestamp) {
         total += ProtoWriter.computeInt64Size(4, this.timestamp);
      }

      for (EntryMessage entryMsg : (List<EntryMessage>) this.entries) {
         total += ProtoWriter.computeMessageSize(5, entryMsg);
      }

      if (this.hasFlag) {
         total += ProtoWriter.computeBoolSize(6);
      }
      this.serializedSize = total;
      return total;
   }

   @Override
   public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
      while (true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Tags are field << 3 | wire type: the nested messages are type 2 (10, 18 and 42), while
         // count (24), timestamp (32) and flag (48) are varints.
         if (tag == 10) {
            NestedValue tmpHeader = new NestedValue(); input.readMessage(tmpHeader);
            this.hasHeader = true;
            this.header = tmpHeader;
         } else if (tag == 18) {
            // Each new element starts from explicit defaults with cachedSize -1 before readMessage
            // fills it.
            TournamentInfoMessage item = new TournamentInfoMessage();
            item.type = 0;
            item.title = "";
            item.entries = Collections.emptyList();
            item.count = 0;
            item.rank = 0;
            item.score = 0;
            item.level = 0;
            item.items = Collections.emptyList();
            item.cachedSize = -1;
            input.readMessage(item);
            // An empty list is swapped for a new ArrayList before the first add, so an immutable
            // empty default such as Collections.emptyList() is never added to.
            if (this.items.isEmpty()) {
               this.items = new ArrayList();
            }

            this.items.add(item);
         } else if (tag == 24) {
            int countVal = input.readInt32();
            this.hasCount = true;
            this.count = countVal;
         } else if (tag == 32) {
            long ts = input.readInt64();
            this.hasTimestamp = true;
            this.timestamp = ts;
         } else if (tag == 42) {
            EntryMessage entry = new EntryMessage();
            entry.id = 0;
            entry.name = "";
            entry.value = 0;
            entry.position = 0;
            entry.text = "";
            entry.cachedSize = -1;
            input.readMessage(entry);
            if (this.entries.isEmpty()) {
               this.entries = new ArrayList();
            }

            this.entries.add(entry);
         } else if (tag == 48) {
            boolean flagVal = input.readBool();
            this.hasFlag = true;
            this.flag = flagVal;
         } else if (!input.skipField(tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
      if (this.hasHeader) {
         output.writeMessage(1, this.header);
      }

      for (TournamentInfoMessage item : (List<TournamentInfoMessage>) this.items) {
         output.writeMessage(2, item);
      }

      if (this.hasCount) {
         output.writeInt32(3, this.count);
      }

      if (this.hasTimestamp) {
         output.writeInt64(4, this.timestamp);
      }

      for (EntryMessage entry : (List<EntryMessage>) this.entries) {
         output.writeMessage(5, entry);
      }

      if (this.hasFlag) {
         output.writeBool(6, this.flag);
      }
   }
}
