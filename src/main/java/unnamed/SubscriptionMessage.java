/*
 * A protobuf-micro message with optional strings name (field 1) and value (field 2), a repeated
 * string list items (field 3), and enum fields type (4) and action (5). mergeFrom reads tags until
 * end of input, and writeTo emits present fields in field-number order. computeSerializedSize
 * mirrors writeTo and caches the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionMessage extends ProtoMessage2 {
    public SubscriptionType type;
    public SubscriptionAction action;
    public boolean hasName;
    public String name = "";
    public String value = "";
    public boolean hasValue;
    public boolean hasAction;
    public boolean hasType;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List items = Collections.emptyList();
    /**
     * -1 until computeSerializedSize runs.
     */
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
        int iK = this.hasName ? ProtoWriter.computeStringSize(1, this.name) : 0;
        if (this.hasValue) {
            iK += ProtoWriter.computeStringSize(2, this.value);
        }
        Iterator it = this.items.iterator();
        int iL = 0;
        while (it.hasNext()) {
            iL += ProtoWriter.computeStringSizeNoTag((String) it.next());
        }
        // Each item costs its length-prefixed string size plus one byte for tag 26, hence the
        // added items.size(). Example: items "ab" and "c" give 3 + 2 string bytes plus 2 tag
        // bytes, 7 in all.
        int size = iK + iL + this.items.size();
        if (this.hasType) {
            size += ProtoWriter.computeInt32Size(4, this.type.value);
        }
        if (this.hasAction) {
            size += ProtoWriter.computeInt32Size(5, this.action.value);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader q) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int itag = q.readTag();
            if (itag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type: 10, 18 and 26 are fields 1 to 3 as
            // strings, and 32 and 40 are fields 4 and 5 as varints.
            if (itag == 10) {
                String strJ = q.readString();
                this.hasName = true;
                this.name = strJ;
            } else if (itag == 18) {
                String strJ2 = q.readString();
                this.hasValue = true;
                this.value = strJ2;
            } else if (itag == 26) {
                String strJ3 = q.readString();
                // Adding to the immutable empty list would throw UnsupportedOperationException, so
                // the first item replaces it.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(strJ3);
            } else if (itag == 32) {
                SubscriptionType subscriptionTypeA = SubscriptionType.fromValue(q.readInt32());
                if (subscriptionTypeA != null) {
                    this.hasType = true;
                    this.type = subscriptionTypeA;
                }
            } else if (itag != 40) {
                // Unknown tags are skipped; parsing stops early when skipField returns false.
                if (!q.skipField(itag)) {
                    return this;
                }
            } else {
                int i = q.readInt32();
                // Only 1 and 2 map to an action; any other number is ignored and leaves the action
                // unchanged.
                SubscriptionAction subscriptionAction = i != 1 ? i != 2 ? null : SubscriptionAction.UNSUBSCRIBE : SubscriptionAction.SUBSCRIBE;
                if (subscriptionAction != null) {
                    this.hasAction = true;
                    this.action = subscriptionAction;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter q) {
        if (this.hasName) {
            q.writeString(1, this.name);
        }
        if (this.hasValue) {
            q.writeString(2, this.value);
        }
        // Each item is written with its own field-3 tag, matching the per-item tag byte counted in
        // computeSerializedSize.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            q.writeString(3, (String) it.next());
        }
        if (this.hasType) {
            q.writeInt32(4, this.type.value);
        }
        if (this.hasAction) {
            q.writeInt32(5, this.action.value);
        }
    }
}
