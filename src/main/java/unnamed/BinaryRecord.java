/*
 * Holds one record and converts it to and from protocol buffer wire format. mergeFrom reads tags
 * until the input ends, setting each field together with its has-flag and appending repeated
 * records. computeSerializedSize totals the flagged fields and caches the sum for getCachedSize,
 * and writeTo emits them in field-number order. Changing a field after the size is cached leaves
 * the cache stale until computeSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with the party id (1), three byte fields (2 to 4), repeated records (5), a nested message (6) and four
 * int64 fields (7 to 10). A field is written only when its has-flag is set, whatever its value.
 */
public final class BinaryRecord extends ProtoMessage2 {
   /** Field 1: the id of the party (hand) the state belongs to. */
   public boolean hasPartyId;
   public long partyId;
   /**
    * Fields 2 to 4 start as the shared empty blob, so an unset field reads as empty rather than
    * null.
    */
   public boolean hasFirst;
   public ByteBlob first;
   public boolean hasSecond;
   public ByteBlob second;
   public boolean hasThird;
   public ByteBlob third;
   public boolean hasNested;
   /**
    * Null until a tag-50 field is parsed; sizing and writing touch it only when hasNested is set,
    * so setting it also needs the flag.
    */
   public ListContainerMessage nested;
   public boolean hasTimestamp1;
   public long timestamp1;
   public boolean hasTimestamp2;
   public long timestamp2;
   public boolean hasTimestamp3;
   public long timestamp3;
   public boolean hasTimestamp4;
   public long timestamp4;
   /**
    * Starts as the immutable shared empty list, so adding to it before mergeFrom has swapped in an
    * ArrayList throws UnsupportedOperationException.
    */
   public List<SessionRecord> items;
   /**
    * A value of -1 means not yet computed.
    */
   public int cachedSize;

   public BinaryRecord() {
      ByteBlob emptyBlob = ByteBlob.EMPTY;
      this.first = emptyBlob;
      this.second = emptyBlob;
      this.third = emptyBlob;
      this.items = Collections.emptyList();
      this.nested = null;
      this.timestamp1 = 0L;
      this.timestamp2 = 0L;
      this.timestamp3 = 0L;
      this.timestamp4 = 0L;
      this.cachedSize = -1;
   }

   @Override
   public final int getCachedSize() {
      // Zero is a valid cached size for a message with nothing set, so only a negative value
      // forces a recount.
      if (this.cachedSize < 0) {
         computeSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int computeSerializedSize() {
      int size = 0;
      if (this.hasPartyId) {
         size += ProtoWriter.computeInt64Size(1, this.partyId);
      }

      if (this.hasFirst) {
         size += ProtoWriter.computeBytesSize(2, this.first);
      }

      if (this.hasSecond) {
         size += ProtoWriter.computeBytesSize(3, this.second);
      }

      if (this.hasThird) {
         size += ProtoWriter.computeBytesSize(4, this.third);
      }

      for (SessionRecord record : this.items) {
         size += ProtoWriter.computeMessageSize(5, record);
      }

      if (this.hasNested) {
         size += ProtoWriter.computeMessageSize(6, this.nested);
      }

      if (this.hasTimestamp1) {
         size += ProtoWriter.computeInt64Size(7, this.timestamp1);
      }

      if (this.hasTimestamp2) {
         size += ProtoWriter.computeInt64Size(8, this.timestamp2);
      }

      if (this.hasTimestamp3) {
         size += ProtoWriter.computeInt64Size(9, this.timestamp3);
      }

      if (this.hasTimestamp4) {
         size += ProtoWriter.computeInt64Size(10, this.timestamp4);
      }

      // Stored so getCachedSize can return it later without another pass over the fields.
      this.cachedSize = size;
      return size;
   }

   @Override
   public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
      // Loops until tag 0 marks the end of input, or until the reader refuses to skip an unknown
      // field; unknown fields it can skip are dropped.
      while (true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
         // length-delimited, 42 is field 5, 56 is field 7 as a varint.
         if (tag == 8) {
            // A scalar field seen twice is overwritten, so the last value on the wire wins.
            long longValue = input.readInt64();
            this.hasPartyId = true;
            this.partyId = longValue;
         } else if (tag == 18) {
            ByteBlob blobValue = input.readBytes();
            this.hasFirst = true;
            this.first = blobValue;
         } else if (tag == 26) {
            ByteBlob blobValue = input.readBytes();
            this.hasSecond = true;
            this.second = blobValue;
         } else if (tag == 34) {
            ByteBlob blobValue = input.readBytes();
            this.hasThird = true;
            this.third = blobValue;
         } else if (tag == 42) {
            SessionRecord record = new SessionRecord();
            // Marks the new record's size as uncomputed before its fields are read into it.
            record.cachedSize = -1;
            input.readMessage(record);
            // Replaces the shared empty list with a growable one on the first record; later
            // records append in wire order.
            if (this.items.isEmpty()) {
               this.items = new ArrayList<>();
            }

            this.items.add(record);
         } else if (tag == 50) {
            // A second field-6 occurrence replaces the earlier nested message instead of merging
            // into it.
            ListContainerMessage nestedObject = new ListContainerMessage();
            input.readMessage(nestedObject);
            this.hasNested = true;
            this.nested = nestedObject;
         } else if (tag == 56) {
            long longValue = input.readInt64();
            this.hasTimestamp1 = true;
            this.timestamp1 = longValue;
         } else if (tag == 64) {
            long longValue = input.readInt64();
            this.hasTimestamp2 = true;
            this.timestamp2 = longValue;
         } else if (tag == 72) {
            long longValue = input.readInt64();
            this.hasTimestamp3 = true;
            this.timestamp3 = longValue;
         } else if (tag == 80) {
            long longValue = input.readInt64();
            this.hasTimestamp4 = true;
            this.timestamp4 = longValue;
         } else if (!input.skipField(tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
      // Fields are written in the same order that computeSerializedSize counts them, so a size
      // cached just before writing equals the bytes written.
      if (this.hasPartyId) {
         output.writeInt64(1, this.partyId);
      }

      if (this.hasFirst) {
         output.writeBytes(2, this.first);
      }

      if (this.hasSecond) {
         output.writeBytes(3, this.second);
      }

      if (this.hasThird) {
         output.writeBytes(4, this.third);
      }

      for (SessionRecord record : this.items) {
         output.writeMessage(5, record);
      }

      if (this.hasNested) {
         output.writeMessage(6, this.nested);
      }

      if (this.hasTimestamp1) {
         output.writeInt64(7, this.timestamp1);
      }

      if (this.hasTimestamp2) {
         output.writeInt64(8, this.timestamp2);
      }

      if (this.hasTimestamp3) {
         output.writeInt64(9, this.timestamp3);
      }

      if (this.hasTimestamp4) {
         output.writeInt64(10, this.timestamp4);
      }
   }
}
