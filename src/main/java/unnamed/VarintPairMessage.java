/*
 * Holds two optional signed 64-bit values and reads, writes and sizes them in protobuf-micro wire
 * format, with field numbers chosen by $variant, which the constructor fixes. Variants 8 and 9 put
 * first and second in fields 2 and 3. Every other variant, including values that reach default,
 * uses fields 1 and 2. mergeFrom sets a value together with its has-flag, and writeTo and
 * computeSerializedSize act only on flagged fields. Assigning first, second or the flags does not
 * reset cachedSize, so a size read after such changes reflects the last computation.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class VarintPairMessage extends ProtoMessage2 {
    /**
     * Selects the wire layout in every switch below; because it is final, one instance always
     * reads, writes and sizes with the same field numbers.
     */
    public final int $variant;
    /**
     * A field is written and counted only when its flag is true, so 0 with the flag set still goes
     * on the wire, while an unset field is left out whatever its value.
     */
    public boolean hasFirst;
    public boolean hasSecond;
    public long first;
    public long second;
    /**
     * Byte count from the last computeSerializedSize call; the constructor's -1, or any negative
     * value, makes getCachedSize compute it first.
     */
    public int cachedSize;
    /**
     * Returns the cached size and computes it only while it is negative; every branch is
     * identical, so $variant matters only inside computeSerializedSize.
     */
    @Override
    public final int getCachedSize() {
        switch ($variant) {
            case 0:  {
                // Example: in variant 0 with hasFirst set and first = 300, cachedSize starts at
                // -1, so computeSerializedSize stores 3 (one tag byte plus two varint bytes); a
                // later call returns 3 without recomputing.
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 1: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 2: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 3: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 4: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 5: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 6: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 7: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 8: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 9: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 10: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            case 11: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
            // Covers any $variant outside 0 to 11, including negatives, and behaves like the
            // numbered cases.
            default: {
                if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            }
        }
    }
    /**
     * Merges fields from input into this message and returns this. Each loop runs until a tag of 0
     * or a skipField result of false, and both end the merge without error. Reader failures
     * propagate as InvalidProtocolBufferMicroException. Values already held stay unless the stream
     * carries the matching field.
     */
    @Override public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException {
        switch ($variant) {
            case 0: {
                while (true) {
                    // A tag is the field number shifted left three bits, ORed with the wire type,
                    // so 8 is field 1 as a varint and 16 is field 2 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 ends the merge and returns this with whatever fields were
                        // read so far.
                        case 0: {
                            return this;
                        }
                        default: {
                            // Unknown tags are skipped rather than stored, including field 1 sent
                            // with a non-varint wire type such as tag 10; when skipField returns
                            // false, the merge stops and returns this.
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence wins; readInt64 gives a signed long, so a ten-byte varint
                            // can yield a negative value.
                            first = input.readInt64();
                            // Setting the flag lets writeTo and computeSerializedSize include the
                            // field even when the value read is 0.
                            hasFirst = true;
                            break;
                        }
                        // 2 << 3 | 0 = 16, so this is field 2 with varint wire type.
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            // Cases 1 to 7 repeat case 0. A change to the tag numbers in one of them must be
            // mirrored in the matching writeTo and computeSerializedSize case, or a written
            // message will not read back.
            case 1: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            case 2: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            case 3: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            // Each case's loop exits only through a return, so no case falls through to the next.
            case 4: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            case 5: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            case 6: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            case 7: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            // Variants 8 and 9 shift both fields up by one number: first comes from tag 16 (field
            // 2) and second from tag 24 (field 3). Tag 8 falls to default and is skipped here. So
            // input written by a fields-1-and-2 variant loses its first value, and its second
            // lands in first.
            case 8: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        // Here tag 16 fills first, not second as in the other variants.
                        case 16: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        // 3 << 3 | 0 = 24, so this is field 3 as a varint.
                        case 24: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            // Same layout as variant 8; both must stay in step with writeTo and
            // computeSerializedSize cases 8 and 9.
            case 9: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 16: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 24: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            // Variants 10 and 11 return to fields 1 and 2, matching variants 0 to 7 and default.
            case 10: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            case 11: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
            // Reached by any $variant not listed, and reads fields 1 and 2 like variant 0.
            default: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            first = input.readInt64();
                            hasFirst = true;
                            break;
                        }
                        case 16: {
                            second = input.readInt64();
                            hasSecond = true;
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Writes only flagged fields, first before second, using the field numbers mergeFrom expects
     * for this $variant. With both flags false nothing is written, so an empty message is zero
     * bytes; cachedSize is left untouched.
     */
    @Override public final void writeTo(ProtoWriter output) {
        switch ($variant) {
            case 0: {
                if (hasFirst) {
                    // writeInt64 emits tag 8 followed by the varint of first; for first = 1 that
                    // is the two bytes 0x08 0x01.
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    // Field 2 follows field 1, keeping ascending field order; for example, second
                    // = 300 gives tag 16, then the varint bytes 0xAC 0x02.
                    output.writeInt64(2, second);
                }
                // Each case returns directly, so only the branch for this $variant runs.
                return;
            }
            case 1: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 2: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 3: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 4: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 5: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 6: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 7: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            // Variants 8 and 9 write first as field 2 (tag 16) and second as field 3 (tag 24), the
            // numbers their mergeFrom cases read back.
            case 8: {
                if (hasFirst) {
                    output.writeInt64(2, first);
                }
                if (hasSecond) {
                    output.writeInt64(3, second);
                }
                return;
            }
            case 9: {
                if (hasFirst) {
                    output.writeInt64(2, first);
                }
                if (hasSecond) {
                    output.writeInt64(3, second);
                }
                return;
            }
            // Fields 1 and 2 again, so output from variants 10 and 11 reads back under variants 0
            // to 7 as well.
            case 10: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            case 11: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
            // Used by any unlisted $variant, with fields 1 and 2.
            default: {
                if (hasFirst) {
                    output.writeInt64(1, first);
                }
                if (hasSecond) {
                    output.writeInt64(2, second);
                }
                return;
            }
        }
    }
    /**
     * The argument is the layout selector, not a wire tag, and any int is accepted; values outside
     * 0 to 11 use the default layout. Both values start at 0 with flags false, and cachedSize
     * starts at -1 so the first getCachedSize computes it.
     */
    public VarintPairMessage(int tag) {
        $variant = tag;
        first = 0L;
        second = 0L;
        cachedSize = -1;
    }
    /**
     * Sums the encoded size of each flagged field, stores it in cachedSize and returns it; its
     * field numbers must match writeTo so the cached size equals the bytes writeTo emits.
     */
    @Override public final int computeSerializedSize() {
        switch ($variant) {
            case 0: {
                int size = 0;
                if (hasFirst) {
                    // computeInt64Size counts the tag plus the value's varint: field 1 with first
                    // = 300 gives 1 + 2 = 3 bytes. A negative first takes 1 + 10 = 11 bytes,
                    // because int64 varints sign-extend to 64 bits.
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                // Storing the total here lets getCachedSize skip recomputing; with neither flag
                // set, the stored size is 0.
                cachedSize = size;
                return size;
            }
            case 1: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 2: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 3: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 4: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 5: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 6: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 7: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 8: {
                int size = 0;
                if (hasFirst) {
                    // Fields 2 and 3 still have one-byte tags (16 and 24), so for the same values
                    // variants 8 and 9 give the same sizes as the other variants.
                    size += ProtoWriter.computeInt64Size(2, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(3, second);
                }
                cachedSize = size;
                return size;
            }
            case 9: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(2, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(3, second);
                }
                cachedSize = size;
                return size;
            }
            case 10: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            case 11: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
            // Any unlisted $variant is sized with fields 1 and 2, matching the default branches of
            // writeTo and mergeFrom.
            default: {
                int size = 0;
                if (hasFirst) {
                    size += ProtoWriter.computeInt64Size(1, first);
                }
                if (hasSecond) {
                    size += ProtoWriter.computeInt64Size(2, second);
                }
                cachedSize = size;
                return size;
            }
        }
    }
}
