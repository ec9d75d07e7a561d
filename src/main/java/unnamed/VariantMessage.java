/*
 * A protobuf-micro message with three fields whose layout depends on mode, which is fixed at
 * construction. Modes 0 to 3 behave identically: fields 1, 2 and 3 are all strings. Any other
 * mode, including the 4 set by the no-argument constructor, keeps strings for fields 1 and 2 but
 * stores field 3 as a DeviceInfo message. Every one of computeSerializedSize, mergeFrom and
 * writeTo switches on mode. So third must hold a String in modes 0 to 3 and a DeviceInfo
 * otherwise, or their casts fail.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class VariantMessage extends ProtoMessage2 {
    /**
     * Selects the branch in every method; being final, it keeps one instance from mixing the
     * string and message layouts of field 3.
     */
    public final int mode;
    public boolean hasFirst;
    public String first;
    public boolean hasSecond;
    public String second;
    public boolean hasThird;
    /**
     * Typed Object because it holds a String in modes 0 to 3 and a DeviceInfo in the default mode.
     */
    public Object third;
    public int cachedSize;

    public VariantMessage() {
        // Mode 4 falls into the default branch of every switch, so field 3 is a DeviceInfo. Only
        // mode is set here, so first, second and third stay null until they are assigned or read.
        this.mode = 4;
    }

    public VariantMessage(int mode) {
        this.mode = mode;
        // All three fields start as empty strings. In the default mode, third must be replaced
        // with a DeviceInfo before hasThird is set and the message is sized or written, because
        // those paths cast it.
        this.first = "";
        this.second = "";
        this.third = "";
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Every branch performs the same lazy check: compute when cachedSize is negative,
        // otherwise return the stored value.
        switch (this.mode) {
            case 0:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
            case 1:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
            case 2:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
            case 3:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
            default:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
        }
    }

    @Override
    public final int computeSerializedSize() {
        switch (this.mode) {
            case 0:
                int size = 0;
                if (this.hasFirst) {
                    // size starts at 0, so the 0 + is only the first term; each field is counted
                    // only when its has-flag is set.
                    size = 0 + ProtoWriter.computeStringSize(1, this.first);
                }
                if (this.hasSecond) {
                    size += ProtoWriter.computeStringSize(2, this.second);
                }
                if (this.hasThird) {
                    // This cast requires third to be a String in these modes.
                    size += ProtoWriter.computeStringSize(3, (String) this.third);
                }
                this.cachedSize = size;
                return size;
            // Modes 1 to 3 repeat mode 0's sizing exactly, counting three string fields.
            case 1:
                int size2 = 0;
                if (this.hasFirst) {
                    size2 = 0 + ProtoWriter.computeStringSize(1, this.first);
                }
                if (this.hasSecond) {
                    size2 += ProtoWriter.computeStringSize(2, this.second);
                }
                if (this.hasThird) {
                    size2 += ProtoWriter.computeStringSize(3, (String) this.third);
                }
                this.cachedSize = size2;
                return size2;
            case 2:
                int size3 = 0;
                if (this.hasFirst) {
                    size3 = 0 + ProtoWriter.computeStringSize(1, this.first);
                }
                if (this.hasSecond) {
                    size3 += ProtoWriter.computeStringSize(2, this.second);
                }
                if (this.hasThird) {
                    size3 += ProtoWriter.computeStringSize(3, (String) this.third);
                }
                this.cachedSize = size3;
                return size3;
            case 3:
                int size4 = 0;
                if (this.hasFirst) {
                    size4 = 0 + ProtoWriter.computeStringSize(1, this.first);
                }
                if (this.hasSecond) {
                    size4 += ProtoWriter.computeStringSize(2, this.second);
                }
                if (this.hasThird) {
                    size4 += ProtoWriter.computeStringSize(3, (String) this.third);
                }
                this.cachedSize = size4;
                return size4;
            default:
                int size5 = 0;
                if (this.hasFirst) {
                    size5 = 0 + ProtoWriter.computeStringSize(1, this.first);
                }
                if (this.hasSecond) {
                    size5 += ProtoWriter.computeStringSize(2, this.second);
                }
                if (this.hasThird) {
                    // Only the default mode sizes field 3 as an embedded DeviceInfo message
                    // instead of a string, matching its write in writeTo.
                    size5 += ProtoWriter.computeMessageSize(3, (DeviceInfo) this.third);
                }

                this.cachedSize = size5;
                return size5;
        }
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each branch loops over tags: 10, 18 and 26 are fields 1, 2 and 3 as length-delimited
        // (number*8 + 2). A tag of 0 ends input, other tags are skipped, and a false from
        // skipField stops the loop.
        switch (this.mode) {
            case 0:
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) {
                        break;
                    } else if (tag == 10) {
                        String value = in.readString();
                        this.hasFirst = true;
                        this.first = value;
                    } else if (tag == 18) {
                        String value = in.readString();
                        this.hasSecond = true;
                        this.second = value;
                    } else if (tag == 26) {
                        String value = in.readString();
                        this.hasThird = true;
                        // A repeated tag 26 overwrites the earlier value, so the last one read
                        // wins; fields 1 and 2 behave the same way.
                        this.third = value;
                    } else if (!in.skipField(tag)) {
                        break;
                    }
                }
                return this;
            // Modes 1 to 3 parse exactly as mode 0, storing field 3 as a String.
            case 1:
                while (true) {
                    int tag2 = in.readTag();
                    if (tag2 == 0) {
                        break;
                    } else if (tag2 == 10) {
                        String value = in.readString();
                        this.hasFirst = true;
                        this.first = value;
                    } else if (tag2 == 18) {
                        String value = in.readString();
                        this.hasSecond = true;
                        this.second = value;
                    } else if (tag2 == 26) {
                        String value = in.readString();
                        this.hasThird = true;
                        this.third = value;
                    } else if (!in.skipField(tag2)) {
                        break;
                    }
                }
                return this;
            case 2:
                while (true) {
                    int tag3 = in.readTag();
                    if (tag3 == 0) {
                        break;
                    } else if (tag3 == 10) {
                        String value = in.readString();
                        this.hasFirst = true;
                        this.first = value;
                    } else if (tag3 == 18) {
                        String value = in.readString();
                        this.hasSecond = true;
                        this.second = value;
                    } else if (tag3 == 26) {
                        String value = in.readString();
                        this.hasThird = true;
                        this.third = value;
                    } else if (!in.skipField(tag3)) {
                        break;
                    }
                }
                return this;
            case 3:
                while (true) {
                    int tag4 = in.readTag();
                    if (tag4 == 0) {
                        break;
                    } else if (tag4 == 10) {
                        String value = in.readString();
                        this.hasFirst = true;
                        this.first = value;
                    } else if (tag4 == 18) {
                        String value = in.readString();
                        this.hasSecond = true;
                        this.second = value;
                    } else if (tag4 == 26) {
                        String value = in.readString();
                        this.hasThird = true;
                        this.third = value;
                    } else if (!in.skipField(tag4)) {
                        break;
                    }
                }
                return this;
            default:
                while (true) {
                    int tag5 = in.readTag();
                    if (tag5 == 0) {
                        break;
                    } else if (tag5 == 10) {
                        String value = in.readString();
                        this.hasFirst = true;
                        this.first = value;
                    } else if (tag5 == 18) {
                        String value = in.readString();
                        this.hasSecond = true;
                        this.second = value;
                    } else if (tag5 == 26) {
                        // The default mode reads field 3 into a fresh DeviceInfo(0) and replaces
                        // any previous third rather than merging into it.
                        DeviceInfo temp = new DeviceInfo(0);
                        in.readMessage(temp);
                        this.hasThird = true;
                        this.third = temp;
                    } else if (!in.skipField(tag5)) {
                        break;
                    }
                }
                return this;
        }
    }

    @Override
    public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Write order and conditions mirror computeSerializedSize for each mode, so the written
        // byte count matches the computed size.
        switch (this.mode) {
            case 0:
                if (this.hasFirst) {
                    out.writeString(1, this.first);
                }
                if (this.hasSecond) {
                    out.writeString(2, this.second);
                }
                if (this.hasThird) {
                    out.writeString(3, (String) this.third);
                    // This break only leaves the switch early; when hasThird is false the break
                    // below does the same.
                    break;
                }
                break;
            case 1:
                if (this.hasFirst) {
                    out.writeString(1, this.first);
                }
                if (this.hasSecond) {
                    out.writeString(2, this.second);
                }
                if (this.hasThird) {
                    out.writeString(3, (String) this.third);
                    break;
                }
                break;
            case 2:
                if (this.hasFirst) {
                    out.writeString(1, this.first);
                }
                if (this.hasSecond) {
                    out.writeString(2, this.second);
                }
                if (this.hasThird) {
                    out.writeString(3, (String) this.third);
                    break;
                }
                break;
            case 3:
                if (this.hasFirst) {
                    out.writeString(1, this.first);
                }
                if (this.hasSecond) {
                    out.writeString(2, this.second);
                }
                if (this.hasThird) {
                    out.writeString(3, (String) this.third);
                    break;
                }
                break;
            default:
                if (this.hasFirst) {
                    out.writeString(1, this.first);
                }
                if (this.hasSecond) {
                    out.writeString(2, this.second);
                }
                if (this.hasThird) {
                    // The default mode writes field 3 as a message, which requires third to be a
                    // DeviceInfo.
                    out.writeMessage(3, (DeviceInfo) this.third);
                    break;
                }
                break;
        }
    }
}
