/*
 * Protobuf-micro message whose wire layout is chosen by kind. Kind 1 writes title as string field
 * 1, subtitle as string field 2 and time as int64 field 3. Kind 0 and every other kind write time
 * as int64 field 1, title as field 2 and subtitle as field 3. computeSerializedSize, writeTo and
 * mergeFrom each switch on kind, so a change to one layout must be made in all three. The size
 * stays cached in cachedSize until it is recomputed.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class VariantMessage2 extends ProtoMessage2 {

    /**
     * Fixed at construction, so one instance always uses one layout.
     */
    public final int kind;
    /**
     * -1 until the first size computation; neither mergeFrom nor a direct field edit resets it, so
     * recompute after changing fields.
     */
    public int cachedSize;
    public String subtitle;
    public long time;
    public boolean hasTime;
    public String title;
    public boolean hasTitle;
    public boolean hasSubtitle;

    /**
     * All has-flags start false, so a new message writes nothing and its size is 0.
     */
    public VariantMessage2(final int kind) {
        super();
        this.kind = kind;
        time = 0L;
        title = "";
        subtitle = "";
        cachedSize = -1;
    }

    /**
     * Every kind caches the same way: it computes once when the cache is negative, then returns
     * the stored value.
     */
    @Override
    public final int getCachedSize() {
        switch (kind) {
            case 0: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }
                return this.cachedSize;
            }
            case 1: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }
                return this.cachedSize;
            }
            default: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }
                return this.cachedSize;
            }
        }
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        switch (kind) {
            // Example under protobuf encoding: with only hasTime set and time 5, field 1 takes one
            // tag byte and one varint byte, so the size is 2.
            case 0: {
                if (this.hasTime) {
                    size += ProtoWriter.computeInt64Size(1, this.time);
                }
                if (this.hasTitle) {
                    size += ProtoWriter.computeStringSize(2, this.title);
                }
                if (this.hasSubtitle) {
                    size += ProtoWriter.computeStringSize(3, this.subtitle);
                }
                return this.cachedSize = size;
            }
            // In this layout the flags follow field numbers, not names: hasTime guards title in
            // field 1, hasTitle guards subtitle in field 2, and hasSubtitle guards time in field
            // 3.
            case 1: {
                if (this.hasTime) {
                    size += ProtoWriter.computeStringSize(1, this.title);
                }
                if (this.hasTitle) {
                    size += ProtoWriter.computeStringSize(2, this.subtitle);
                }
                if (this.hasSubtitle) {
                    size += ProtoWriter.computeInt64Size(3, this.time);
                }
                return this.cachedSize = size;
            }
            default: {
                if (this.hasTime) {
                    size += ProtoWriter.computeInt64Size(1, this.time);
                }
                if (this.hasTitle) {
                    size += ProtoWriter.computeStringSize(2, this.title);
                }
                if (this.hasSubtitle) {
                    size += ProtoWriter.computeStringSize(3, this.subtitle);
                }
                return this.cachedSize = size;
            }
        }
    }

    /**
     * Each loop reads tags until tag 0 (end of input) or until skipField returns false, skipping
     * fields it does not know; a repeated field overwrites the earlier value.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        switch (kind) {
            case 0: {
                while (true) {
                    final int tag = in.readTag();
                    switch (tag) {
                        default:
                            if (!in.skipField(tag)) {
                                return this;
                            }
                            continue;
                        // Tag 18 is field 2 with wire type 2: (2 << 3) | 2.
                        case 18: {
                            final String value = in.readString();
                            this.hasTitle = true;
                            this.title = value;
                            continue;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                        case 8: {
                            final long value = in.readInt64();
                            this.hasTime = true;
                            this.time = value;
                            continue;
                        }
                        case 0:
                            return this;
                        // Tag 26 is field 3 with wire type 2; as the last case it needs no
                        // continue, since leaving the switch goes back to the loop anyway.
                        case 26: {
                            final String value = in.readString();
                            this.hasSubtitle = true;
                            this.subtitle = value;
                        }
                    }
                }
            }
            case 1: {
                while (true) {
                    final int tag = in.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 24 is field 3 as a varint, read as int64 into time and flagged by
                        // hasSubtitle, which matches this kind's writeTo.
                        case 24: {
                            final long value = in.readInt64();
                            this.hasSubtitle = true;
                            this.time = value;
                            continue;
                        }
                        // Field 2 fills subtitle but sets hasTitle, mirroring how kind 1 writes
                        // field 2.
                        case 18: {
                            final String value = in.readString();
                            this.hasTitle = true;
                            this.subtitle = value;
                            continue;
                        }
                        default:
                            if (!in.skipField(tag)) {
                                return this;
                            }
                            continue;
                        // Tag 10 is field 1 with wire type 2, read as a string into title and
                        // flagged by hasTime.
                        case 10: {
                            final String value = in.readString();
                            this.hasTime = true;
                            this.title = value;
                            continue;
                        }
                    }
                }
            }
            // Same tags and fields as kind 0, only in a different case order.
            default: {
                while (true) {
                    final int tag = in.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 18: {
                            final String value = in.readString();
                            this.hasTitle = true;
                            this.title = value;
                            continue;
                        }
                        case 26: {
                            final String value = in.readString();
                            this.hasSubtitle = true;
                            this.subtitle = value;
                            continue;
                        }
                        default:
                            if (!in.skipField(tag)) {
                                return this;
                            }
                            continue;
                        case 8: {
                            final long value = in.readInt64();
                            this.hasTime = true;
                            this.time = value;
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fields are written in field-number order, each guarded by the same flag that
     * computeSerializedSize checks, so the written length equals the cached size while the fields
     * stay unchanged.
     */
    @Override
    public final void writeTo(ProtoWriter out) {
        switch (kind) {
            case 0: {
                if (this.hasTime) {
                    out.writeInt64(1, this.time);
                }
                if (this.hasTitle) {
                    out.writeString(2, this.title);
                }
                if (this.hasSubtitle) {
                    out.writeString(3, this.subtitle);
                }
                return;
            }
            // Same flag-to-field pairing as computeSerializedSize for kind 1: hasTime writes
            // title, hasTitle writes subtitle and hasSubtitle writes time.
            case 1: {
                if (this.hasTime) {
                    out.writeString(1, this.title);
                }
                if (this.hasTitle) {
                    out.writeString(2, this.subtitle);
                }
                if (this.hasSubtitle) {
                    out.writeInt64(3, this.time);
                }
                return;
            }
            default: {
                if (this.hasTime) {
                    out.writeInt64(1, this.time);
                }
                if (this.hasTitle) {
                    out.writeString(2, this.title);
                }
                if (this.hasSubtitle) {
                    out.writeString(3, this.subtitle);
                }
                return;
            }
        }
    }

}
