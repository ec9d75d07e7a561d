/*
 * Holds five optional proto fields: booleans at fields 1, 2 and 4, and varint ints at fields 3 and
 * 5. Each field is paired with a has-flag that decides whether it is counted and written.
 * mergeFrom sets each value and its flag together as tags arrive. computeSerializedSize and
 * writeTo both walk only the flagged fields, in field-number order. getCachedSize computes the
 * size only while cachedSize is still negative.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class BoolIntMessage extends ProtoMessage2 {
   /**
    * -1 means the size has not been computed yet, which makes getCachedSize call
    * computeSerializedSize.
    */
   public int cachedSize = -1;
   public boolean field1_boolean = false;
   public boolean field2_boolean = false;
   public int field3_varint = 0;
   public boolean field4_boolean = false;
   public int field5_varint = 0;
   public boolean hasField1;
   public boolean hasField2;
   public boolean hasField3;
   public boolean hasField4;
   public boolean hasField5;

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
      boolean hasFirst = this.hasField1;
      int size = 0;
      if (hasFirst) {
         // A bool's size depends only on its field number, because an encoded bool value is always
         // one byte, so the stored value is not passed in.
         size = 0 + ProtoWriter.computeBoolSize(1);
      }

      if (this.hasField2) {
         size += ProtoWriter.computeBoolSize(2);
      }

      if (this.hasField3) {
         size += ProtoWriter.computeInt32Size(3, this.field3_varint);
      }

      if (this.hasField4) {
         size += ProtoWriter.computeBoolSize(4);
      }

      if (this.hasField5) {
         size += ProtoWriter.computeInt32Size(5, this.field5_varint);
      }

      this.cachedSize = size;
      return size;
   }

   @Override
   public ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException {
      while(true) {
         int tag = reader.readTag();
         // A tag of 0 means the input is exhausted, and the message is returned as merged so far.
         if (tag == 0) {
            return this;
         }

         // A tag is (field number << 3) | wire type, so 8, 16, 24, 32 and 40 are fields 1 to 5 as
         // varints; for example, 24 = 3 << 3 | 0.
         if (tag == 8) {
            boolean first = reader.readBool();
            this.hasField1 = true;
            this.field1_boolean = first;
         } else if (tag == 16) {
            boolean second = reader.readBool();
            this.hasField2 = true;
            this.field2_boolean = second;
         } else if (tag == 24) {
            int third = reader.readInt32();
            this.hasField3 = true;
            this.field3_varint = third;
         } else if (tag == 32) {
            boolean fourth = reader.readBool();
            this.hasField4 = true;
            this.field4_boolean = fourth;
         } else if (tag == 40) {
            int fifth = reader.readInt32();
            this.hasField5 = true;
            this.field5_varint = fifth;
         } else if (!reader.skipField(tag)) {
            return this;
         }
      }
   }

   @Override
   public void writeTo(ProtoWriter writer) {
      // A field whose flag is set is written even when it holds its default, for example false or
      // 0.
      if (this.hasField1) {
         writer.writeBool(1, this.field1_boolean);
      }

      if (this.hasField2) {
         writer.writeBool(2, this.field2_boolean);
      }

      if (this.hasField3) {
         writer.writeInt32(3, this.field3_varint);
      }

      if (this.hasField4) {
         writer.writeBool(4, this.field4_boolean);
      }

      if (this.hasField5) {
         writer.writeInt32(5, this.field5_varint);
      }

   }
}
