/*
 * Parses and writes a result message with a coded result at field 1 and a description string at
 * field 2. Stored codes run from 1 to 16 without a gap while wire numbers skip 7. mergeFrom shifts
 * wire values 8 to 17 down by one and toWireValue shifts stored 7 to 16 back up, so a read
 * followed by a write gives the same wire number.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ResultCodeMessage extends ProtoMessage2 {
   public boolean hasCode;
   /**
    * Holds the stored numbering, not the wire number; mergeFrom never sets 0.
    */
   public int code;
   public boolean hasDescription;
   /**
    * Defaults to the empty string, so an absent description reads as empty rather than null.
    */
   public String description;
   public int cachedSize;

   public ResultCodeMessage() {
      this.description = "";
      this.cachedSize = -1;
   }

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
      if (this.hasCode) {
         // Sizes the wire form: stored code 7 is counted as wire value 8, matching what writeTo
         // emits.
         size = 0 + ProtoWriter.computeInt32Size(1, toWireValue(this.code));
      }

      if (this.hasDescription) {
         size += ProtoWriter.computeStringSize(2, this.description);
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

         if (tag == 8) {
            // Maps the wire value to its code; wire value 7 and unknown values are ignored.
            int mappedResult;
            int rawValue = input.readInt32();
            // For example, wire 6 stays 6, wire 8 becomes 7 and wire 17 becomes 16.
            switch (rawValue) {
               case 1:
                  mappedResult = 1;
                  break;
               case 2:
                  mappedResult = 2;
                  break;
               case 3:
                  mappedResult = 3;
                  break;
               case 4:
                  mappedResult = 4;
                  break;
               case 5:
                  mappedResult = 5;
                  break;
               case 6:
                  mappedResult = 6;
                  break;
               case 8:
                  mappedResult = 7;
                  break;
               case 9:
                  mappedResult = 8;
                  break;
               case 10:
                  mappedResult = 9;
                  break;
               case 11:
                  mappedResult = 10;
                  break;
               case 12:
                  mappedResult = 11;
                  break;
               case 13:
                  mappedResult = 12;
                  break;
               case 14:
                  mappedResult = 13;
                  break;
               case 15:
                  mappedResult = 14;
                  break;
               case 16:
                  mappedResult = 15;
                  break;
               case 17:
                  mappedResult = 16;
                  break;
               default:
                  mappedResult = 0;
            }

            // Zero marks a rejected value, so an unmapped code leaves any earlier code and its
            // has-flag as they were.
            if (mappedResult != 0) {
               this.hasCode = true;
               this.code = mappedResult;
            }
         } else if (tag == 18) {
            // A repeated description overwrites the earlier one, so the last on the wire wins.
            String descriptionValue = input.readString();
            this.hasDescription = true;
            this.description = descriptionValue;
         } else if (!input.skipField(tag)) {
            return this;
         }
      }
   }

   /**
    * The code is written through toWireValue, the same encoding used for sizing.
    */
   @Override
   public final void writeTo(ProtoWriter output) {
      if (this.hasCode) {
         output.writeInt32(1, toWireValue(this.code));
      }

      if (this.hasDescription) {
         output.writeString(2, this.description);
      }
   }

   private static int toWireValue(int storedCode) {
      // Stored 6 writes 6, stored 7 writes 8 and stored 16 writes 17; values outside 7 to 16 pass
      // through unchanged.
      return storedCode >= 7 && storedCode <= 16 ? storedCode + 1 : storedCode;
   }
}
