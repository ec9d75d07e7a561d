/*
 * Protocol-buffer message with a string, four optional int32 fields and two repeated
 * nested-message lists, numbered 1 through 7. Each scalar has a has-flag that decides whether it
 * is sized and written. computeSerializedSize and writeTo walk the fields in the same order, and
 * the computed size is cached for getCachedSize. mergeFrom reads tags until tag 0 and dispatches
 * on the tag value.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExtendedMessage extends ProtoMessage2 {

    /**
     * A has-flag, not the field's value, decides whether the field is serialized; for example,
     * count 5 with hasCount false is skipped.
     */
    public boolean hasName;
    public String name;
    public boolean hasCount;
    public int count;
    public boolean hasOffset;
    public int offset;
    public List items;
    public boolean hasFlag;
    public int flagValue;
    public boolean hasMode;
    public int mode;
    public List extras;
    /**
     * Size from the last computeSerializedSize call; -1 means it has not been computed yet.
     */
    public int cachedSize;

    public ExtendedMessage() {
        items = Collections.emptyList();
        extras = Collections.emptyList();
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Only the -1 state triggers a recompute, so after fields are edited this returns the
        // older size until computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        int count = this.count;
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(2, count);
        }
        int offset = this.offset;
        if (hasOffset) {
            size += ProtoWriter.computeInt32Size(3, offset);
        }

        // Each list element adds its own tag and length-prefixed message size.
        for (Iterator it = items.iterator(); it.hasNext();) {
            ProtoPayloadA item = (ProtoPayloadA)it.next();
            size += ProtoWriter.computeMessageSize(4, item);
        }

        int flagValue = this.flagValue;
        if (hasFlag) {
            size += ProtoWriter.computeInt32Size(5, flagValue);
        }
        int mode = this.mode;
        if (hasMode) {
            size += ProtoWriter.computeInt32Size(6, mode);
        }

        for (Iterator extramsgs1 = extras.iterator(); extramsgs1.hasNext();) {
            ProtoPayloadB extra = (ProtoPayloadB)extramsgs1.next();
            size += ProtoWriter.computeMessageSize(7, extra);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        int tag;
        // A tag is the field number shifted left by 3, combined with the wire type: 10 is field 1
        // length-delimited, 16 is field 2 varint, and 58 is field 7 length-delimited (7<<3 | 2).
        while ((tag = reader.readTag()) != 0) {
            if (tag == 10) {
                String value = reader.readString();
                hasName = true;
                name = value;
            } else if (tag == 16) {
                int value = reader.readInt32();
                hasCount = true;
                count = value;
            } else if (tag == 24) {
                int value = reader.readInt32();
                hasOffset = true;
                offset = value;
            } else if (tag == 34) {
                ProtoPayloadA item = new ProtoPayloadA();
                reader.readMessage(item);
                // The initial Collections.emptyList cannot be added to, so it is swapped for an
                // ArrayList before the first add.
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(item);
            } else if (tag == 40) {
                int flag = reader.readInt32();
                hasFlag = true;
                flagValue = flag;
            } else if (tag == 48) {
                int modeVal = reader.readInt32();
                hasMode = true;
                mode = modeVal;
            } else if (tag == 58) {
                ProtoPayloadB extra = new ProtoPayloadB();
                reader.readMessage(extra);
                if (extras.isEmpty()) {
                    extras = new ArrayList();
                }
                extras.add(extra);
            } else {
                // Unknown fields are skipped; when skipField returns false the loop ends and the
                // fields read so far are kept.
                if (!reader.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    /**
     * Writes in the same order and under the same has-flags as computeSerializedSize, so the two
     * methods must change together.
     */
    @Override
    public final void writeTo(ProtoWriter writer) throws com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException {
        if (hasName) {
            writer.writeString(1, name);
        }
        int count = this.count;
        if (hasCount) {
            writer.writeInt32(2, count);
        }
        int offset = this.offset;
        if (hasOffset) {
            writer.writeInt32(3, offset);
        }
        for (Iterator it = items.iterator(); it.hasNext();) {
            ProtoPayloadA item = (ProtoPayloadA)it.next();
            writer.writeMessage(4, item);
        }
        int flagValue = this.flagValue;
        if (hasFlag) {
            writer.writeInt32(5, flagValue);
        }
        int mode = this.mode;
        if (hasMode) {
            writer.writeInt32(6, mode);
        }
        for (Iterator it2 = extras.iterator(); it2.hasNext();) {
            ProtoPayloadB extra = (ProtoPayloadB)it2.next();
            writer.writeMessage(7, extra);
        }
    }
}
