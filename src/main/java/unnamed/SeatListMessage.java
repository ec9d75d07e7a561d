/*
 * Message with an optional header at field 1 and repeated AchievementInfo entries at field 2.
 * mergeFrom fills them and writeTo writes them in that order. computeSerializedSize caches the
 * total that getCachedSize returns until the cache is reset.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeatListMessage extends ProtoMessage2 {
   public boolean hasHeader;
   public MessageRef header;
   /**
    * Holds the shared immutable empty list until the first entry is parsed, so adding to it before
    * that throws.
    */
   public List<AchievementInfo> items = Collections.emptyList();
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
      if (this.hasHeader) {
         size = 0 + ProtoWriter.computeMessageSize(1, this.header);
      }

      for (AchievementInfo achievementMessage : this.items) {
         size += ProtoWriter.computeMessageSize(2, achievementMessage);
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
            // Each header is built as MessageRef(8, false); a later field-1 occurrence replaces
            // it.
            MessageRef headerMessage = new MessageRef(8, false);
            input.readMessage(headerMessage);
            this.hasHeader = true;
            this.header = headerMessage;
         } else if (tag == 18) {
            AchievementInfo achievementMessage = new AchievementInfo();
            input.readMessage(achievementMessage);
            // Tag 18 is field 2 with wire type 2; entries keep their wire order.
            if (this.items.isEmpty()) {
               this.items = new ArrayList<>();
            }

            this.items.add(achievementMessage);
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

      for (AchievementInfo achievement : this.items) {
         output.writeMessage(2, achievement);
      }
   }
}
