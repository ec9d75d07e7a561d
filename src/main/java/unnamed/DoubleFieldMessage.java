/*
 * Protocol-buffer message with two optional double fields, numbered 1 and 2, each counted and
 * written only while its has flag is set. serializedSize caches the encoded length, and -1 means
 * it is not computed yet.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class DoubleFieldMessage extends ProtoMessage2 {
   public boolean hasX;
   public boolean hasY;
   public double x;
   public double y;
   public int serializedSize;

   public DoubleFieldMessage() {
      this.x = 0d;
      this.y = 0d;
      this.serializedSize = -1;
   }

   @Override
   public final int getCachedSize() {
     if (serializedSize < 0) {
       computeSerializedSize();
     }
     return serializedSize;
   }

   @Override
   public final int computeSerializedSize() {
      int value = 0;
      if (this.hasX) {
         value = ProtoWriter.computeDoubleSize(1);
      }

      if (this.hasY) {
         value += ProtoWriter.computeDoubleSize(2);
      }

      this.serializedSize = value;
      return value;
   }

   @Override
   public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {

      double xValue;

      while (true) {
         int fieldNumber = input.readTag();
         if (fieldNumber == 0) {
            return this;
         }

         // A tag is field << 3 | wire type, and doubles use type 1, so field 1 arrives as 9 and
         // field 2 as 17.
         if (fieldNumber == 9) {
            xValue = input.readDouble();
            this.hasX = true;
            this.x = xValue;
         } else if (fieldNumber == 17) {
            xValue = input.readDouble();
            this.hasY = true;
            this.y = xValue;
         } else if (!input.skipField(fieldNumber)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(ProtoWriter output) {
      if (this.hasX) {
         output.writeDouble(1, this.x);
      }

      if (this.hasY) {
         output.writeDouble(2, this.y);
      }

   }
}
