/*
 * A protobuf-micro message with three strings (fields 1 to 3), two repeated ParameterMessage2
 * fields (4 and 5), a repeated int32 field 6 and an int64 field 7. Singular fields are sized and
 * written only when their has-flag is set, and repeated fields by their contents. mergeFrom
 * appends repeated values in read order, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseMessage extends ProtoMessage2 {
    public boolean hasName;
    /**
     * Strings default to empty, and only hasName decides whether field 1 is sent, so a set flag
     * with an empty name is still written.
     */
    public String name = "";
    public boolean hasVersion;
    public String version = "";
    public boolean hasUrl;
    public String url = "";
    public List entries = Collections.emptyList();
    public List extras = Collections.emptyList();
    public List codes = Collections.emptyList();
    public boolean hasTimestamp;
    public long timestamp = 0;
    /**
     * A value of -1 marks the size as not computed; getCachedSize computes it on demand and
     * otherwise returns the stored value.
     */
    public int cachedSize = -1;

    public ResponseMessage() {
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        if (hasVersion) {
            size += ProtoWriter.computeStringSize(2, version);
        }
        if (hasUrl) {
            size += ProtoWriter.computeStringSize(3, url);
        }
        for (ParameterMessage2 item : (List<ParameterMessage2>) entries) {
            size += ProtoWriter.computeMessageSize(4, item);
        }
        for (ParameterMessage2 item2 : (List<ParameterMessage2>) extras) {
            size += ProtoWriter.computeMessageSize(5, item2);
        }
        int dataSize = 0;
        for (Integer i : (List<Integer>) codes) {
            dataSize += ProtoWriter.computeInt32SizeNoTag(i.intValue());
        }
        // Each code carries its own tag 48 (6*8 + 0), which takes one byte. So codes [1, 300] cost
        // 1 + 2 bytes of varints plus 2 tag bytes, 5 bytes in total.
        int size2 = size + dataSize + (codes.size() * 1);
        // The timestamp is added after the codes, which matches the position of field 7 in
        // writeTo.
        if (hasTimestamp) {
            size2 += ProtoWriter.computeInt64Size(7, timestamp);
        }
        this.cachedSize = size2;
        return size2;
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited (number*8 + 2). Tags 34 and
            // 42 are messages 4 and 5, 48 is varint field 6 and 56 is varint field 7; 0 is end of
            // input.
            int tag = in.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                String value = in.readString();
                hasName = true;
                name = value;
            } else if (tag == 18) {
                String value = in.readString();
                hasVersion = true;
                version = value;
            } else if (tag == 26) {
                String value = in.readString();
                hasUrl = true;
                url = value;
            } else if (tag == 34) {
                ParameterMessage2 value = new ParameterMessage2(); in.readMessage(value);
                // Each repeated list starts as the immutable emptyList and is swapped for an
                // ArrayList on its first element; extras and codes follow the same rule below.
                if (entries.isEmpty()) {
                    entries = new ArrayList();
                }
                entries.add(value);
            } else if (tag == 42) {
                ParameterMessage2 value2 = new ParameterMessage2(); in.readMessage(value2);
                if (extras.isEmpty()) {
                    extras = new ArrayList();
                }
                extras.add(value2);
            } else if (tag == 48) {
                int value3 = in.readInt32();
                if (codes.isEmpty()) {
                    codes = new ArrayList();
                }
                codes.add(Integer.valueOf(value3));
            } else if (tag == 56) {
                long value4 = in.readInt64();
                hasTimestamp = true;
                timestamp = value4;
            } else if (!in.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Writes follow field number order under the same conditions used for sizing.
        if (hasName) {
            out.writeString(1, name);
        }
        if (hasVersion) {
            out.writeString(2, version);
        }
        if (hasUrl) {
            out.writeString(3, url);
        }
        for (ParameterMessage2 item : (List<ParameterMessage2>) entries) {
            out.writeMessage(4, item);
        }
        for (ParameterMessage2 item2 : (List<ParameterMessage2>) extras) {
            out.writeMessage(5, item2);
        }
        for (Integer i : (List<Integer>) codes) {
            out.writeInt32(6, i.intValue());
        }
        if (hasTimestamp) {
            out.writeInt64(7, timestamp);
        }
    }
}
