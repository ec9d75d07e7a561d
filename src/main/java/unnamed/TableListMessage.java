/*
 * Message with an optional table reference at field 1, repeated rows at field 2 and an optional
 * name at field 3. mergeFrom fills them and computeSerializedSize sums and caches their encoded
 * sizes. writeTo emits them in field order, and only the flagged single fields are written.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class TableListMessage extends ProtoMessage2 {
   public boolean hasTable;
   /**
    * Null until parsed; anyone setting it directly must also set hasTable or both sizing and
    * writing skip it.
    */
   public MessageRef table;
   public boolean hasName;
   /**
    * Null by default; it is read only when hasName is set.
    */
   public String name;
   /**
    * Starts as a growable list, so rows can be added before parsing; mergeFrom swaps in a fresh
    * list only while it is empty.
    */
   public List<ProtoMessageRecord> items = new ArrayList<>();
   public int cachedSize = -1;

   @Override
   public final int getCachedSize() {
      if (this.cachedSize < 0) {
         computeSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int computeSerializedSize() {
      int size = 0;
      if (this.hasTable) {
         size = 0 + ProtoWriter.computeMessageSize(1, this.table);
      }

      for (ProtoMessageRecord rowRecord : this.items) {
         size += ProtoWriter.computeMessageSize(2, rowRecord);
      }

      if (this.hasName) {
         size += ProtoWriter.computeStringSize(3, this.name);
      }

      this.cachedSize = size;
      return size;
   }

   @Override
   public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
      while (true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         if (tag == 10) {
            // Each table is built as MessageRef(7, false); a later field-1 occurrence replaces it.
            MessageRef tableMessage = new MessageRef(7, false);
            input.readMessage(tableMessage);
            this.hasTable = true;
            this.table = tableMessage;
         } else if (tag == 18) {
            ProtoMessageRecord row = new ProtoMessageRecord();
            input.readMessage(row);
            if (this.items.isEmpty()) {
               this.items = new ArrayList<>();
            }

            this.items.add(row);
         } else if (tag == 26) {
            // Tag 26 is field 3 with wire type 2, (3 << 3) | 2; the last name on the wire wins.
            String nameValue = input.readString();
            this.hasName = true;
            this.name = nameValue;
         } else if (!input.skipField(tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
      if (this.hasTable) {
         output.writeMessage(1, this.table);
      }

      for (ProtoMessageRecord row : this.items) {
         output.writeMessage(2, row);
      }

      if (this.hasName) {
         output.writeString(3, this.name);
      }
   }
}
