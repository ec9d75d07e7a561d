/*
 * Protobuf message with an optional nested MessageRef as field 1 and a repeated
 * TimestampedMessage2 list as field 2. mergeFrom fills both from a ProtoReader.
 * computeSerializedSize and writeTo visit them in the same order and under the same conditions,
 * and getCachedSize reuses the last computed total.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProtoListMessage extends ProtoMessage2 {
    public boolean hasValue;
    public MessageRef value;
    public List entries = Collections.emptyList();
    /**
     * -1 means no size has been computed yet. Only computeSerializedSize sets this, so after edits
     * it stays stale until that method runs again.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if(this.cachedSize < 0) {
            this.computeSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasValue) {
            size = 0 + ProtoWriter.computeMessageSize(1, this.value);
        }

        // Each list entry adds its own tag, length and body; an empty list adds nothing.
        Iterator iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            TimestampedMessage2 entry = (TimestampedMessage2)iterator.next();
            size += ProtoWriter.computeMessageSize(2, entry);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            int tag;
            do {
                tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated field 1 replaces
                    // the earlier value.
                    case 10:
                    	MessageRef messageRef = new MessageRef(); input.readMessage(messageRef);
                        this.hasValue = true;
                        this.value = messageRef;
                        break;
                    case 18:
                    	TimestampedMessage2 entry = new TimestampedMessage2();
                        input.readMessage(entry);
                        // The shared empty list cannot take adds, so it is swapped for an
                        // ArrayList on the first entry.
                        if(this.entries.isEmpty()) {
                            this.entries = new ArrayList();
                        }

                        this.entries.add(entry);
                        break;
                    default:
                        // Unknown tags are skipped; if skipField reports failure, the message is
                        // returned as read so far.
                        if (!input.skipField(tag)) {
                            return this;
                        }
                }
            } while(true);
        }
    }

    @Override
    public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        if(this.hasValue) {
            out.writeMessage(1, this.value);
        }

        Iterator iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            TimestampedMessage2 entry = (TimestampedMessage2)iterator.next();
            out.writeMessage(2, entry);
        }

    }
}
