/*
 * A protobuf-micro message with six optional fields, each paired with a has-flag. Only flagged
 * fields are sized and written, in field-number order 1 to 6. mergeFrom reads tags until end of
 * input and sets both the value and its flag for each known field it meets.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class GameStateMessage extends ProtoMessage2 {

  public MessageRef nested = null;

  public int count = 0;

  public String label = "";

  public int code = 0;

  public long timestamp = 0L;

  public long duration = 0L;

  /**
   * -1 means not yet computed. getCachedSize fills it on first use, and computeSerializedSize
   * rewrites it on every call.
   */
  public int cachedSize = -1;

  public boolean hasCount = false;
  public boolean hasLabel= false;
  public boolean hasNested = false;
  public boolean hasTimestamp = false;
  public boolean hasDuration = false;
  public boolean hasCode = false;

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int size = 0;
    if (hasNested) {
      size += ProtoWriter.computeMessageSize(1, nested);
    }
    if (hasCount) {
      size += ProtoWriter.computeInt32Size(2, count);
    }
    if (hasLabel) {
      size += ProtoWriter.computeStringSize(3, this.label);
    }
    if (hasCode) {
      size += ProtoWriter.computeInt32Size(4, this.code);
    }
    if (hasTimestamp) {
      size += ProtoWriter.computeInt64Size(5, this.timestamp);
    }
    if (hasDuration) {
      size += ProtoWriter.computeInt64Size(6, this.duration);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
    while (true) {
      int tag = in.readTag();
      // Tag 0 marks the end of the input.
      if (tag == 0) {
        return this;
      }
      // A tag is the field number shifted left by three, plus the wire type. So 10 is field 1
      // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited, and 32, 40 and 48
      // are fields 4 to 6 as varints.
      if (tag == 10) {
        // Each occurrence of field 1 gets a fresh nested message, so a later occurrence replaces
        // an earlier one instead of merging into it.
        MessageRef refer = new MessageRef(3, false);
        in.readMessage(refer);
        hasNested = true;
        nested = refer;
      } else if (tag == 16) {
        int next = in.readInt32();
        hasCount = true;
        this.count = next;
      } else if (tag == 26) {
        String next = in.readString();
        hasLabel = true;
        this.label = next;
      } else if (tag == 32) {
        int next = in.readInt32();
        hasCode = true;
        this.code = next;
      } else if (tag == 40) {
        long next = in.readInt64();
        this.hasTimestamp = true;
        this.timestamp = next;
      } else if (tag == 48) {
        long next = in.readInt64();
        this.hasDuration = true;
        this.duration = next;
      } else if (!in.skipField(tag)) {
        return this;
      }
    }
  }

  @Override
  public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
    // Fields are written in the same order and under the same flags as computeSerializedSize, so
    // the written length matches the computed size.
    if (this.hasNested) {
      out.writeMessage(1, this.nested);
    }
    if (this.hasCount) {
      out.writeInt32(2, this.count);
    }
    if (this.hasLabel) {
      out.writeString(3, this.label);
    }
    if (this.hasCode) {
      out.writeInt32(4, this.code);
    }
    if (this.hasTimestamp) {
      out.writeInt64(5, this.timestamp);
    }
    if (this.hasDuration) {
      out.writeInt64(6, this.duration);
    }
  }
}
