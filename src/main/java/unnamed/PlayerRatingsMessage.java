/*
 * Protocol-buffer message with an optional header in field 1 and repeated ProtoMessageRecord2
 * entries in field 2, both embedded messages. mergeFrom reads them from a ProtoReader.
 * computeSerializedSize sums their encoded sizes and caches the total in memoizedSize. writeTo
 * emits the header, then each entry in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class PlayerRatingsMessage extends ProtoMessage2 {
  public boolean hasHeader;
  public MessageRef header;
  public List<ProtoMessageRecord2> entries = new ArrayList<>();

  /**
   * -1 means not yet computed; getCachedSize computes it once on demand, so later field changes
   * show only after computeSerializedSize runs again.
   */
  public int memoizedSize = -1;

  @Override
public final int getCachedSize() {
    if (this.memoizedSize < 0) {
        computeSerializedSize();
    }
    return this.memoizedSize;
  }
  
  @Override
  public final int computeSerializedSize() {
    int size = 0;
    if (this.hasHeader) {
        size += ProtoWriter.computeMessageSize(1, this.header);
    }
    for (ProtoMessageRecord2 entry: this.entries) {
        size += ProtoWriter.computeMessageSize(2, entry);
    }

    this.memoizedSize = size;
    return size;
  }

  @Override
  public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of the input.
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); a later header replaces an earlier
        // one.
        case 10: {
          MessageRef ref = new MessageRef(5, false);
          input.readMessage(ref);
          this.hasHeader = true;
          this.header = ref;
          break;
        }
        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); each occurrence appends one entry.
        case 18: {
          ProtoMessageRecord2 entry = new ProtoMessageRecord2();
          input.readMessage(entry);
          if (entries.isEmpty()) {
            this.entries = new ArrayList<>();
          }
          this.entries.add(entry);
          break;
        }
        default: {
          // Unknown fields are skipped; when skipField reports false, reading stops and the
          // message read so far is returned.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
	  if (this.hasHeader) {
      output.writeMessage(1, this.header);
    }
    for (ProtoMessageRecord2 entry: this.entries) {
      output.writeMessage(2, entry);
    }
  }
}
