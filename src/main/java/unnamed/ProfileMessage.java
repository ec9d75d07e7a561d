/*
 * Wraps one optional nested body at field 1 in protocol buffer wire format. mergeFrom parses it,
 * computeSerializedSize caches the size for getCachedSize, and writeTo emits the body only when
 * hasBody is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProfileMessage extends ProtoMessage2 {
   public boolean hasBody;
   public NestedValue body;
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
      // Without a body the size is 0, and that 0 is cached like any other size.
      if (this.hasBody) {
         size = 0 + ProtoWriter.computeMessageSize(1, this.body);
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

         // Tag 10 is field 1 with wire type 2; a second occurrence replaces the first body rather
         // than merging into it.
         if (tag == 10) {
            NestedValue nestedValue = new NestedValue(); input.readMessage(nestedValue);
            this.hasBody = true;
            this.body = nestedValue;
         } else if (!input.skipField(tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
      if (this.hasBody) {
         output.writeMessage(1, this.body);
      }
   }
}
