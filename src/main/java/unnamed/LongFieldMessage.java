/*
 * Holds one optional signed 64-bit number as protobuf field 1 and moves it in and out of the wire
 * format through ProtoReader and ProtoWriter. `mergeFrom()` fills `value` and raises `hasValue`
 * when it meets tag 8. `computeSerializedSize()` counts the bytes that field needs and stores the
 * count in `cachedSize`, and `writeTo()` emits exactly that field. `getCachedSize()` serves the
 * stored count and recomputes it only while it is negative, so sizing and writing must see the
 * same field state. Each method switches on `variant`, yet every branch does the same work, so all
 * variants encode and decode alike.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * Concrete ProtoMessage2 whose four overrides share one field layout. `mergeFrom()` returns this
 * same instance typed as the base class, so calls on it can be chained.
 */
public final class LongFieldMessage extends ProtoMessage2 {

    /**
     * Fixed at construction and read only to pick a switch branch. Values 0 to 28 hit named cases,
     * and any other int, negative ones included, lands in `default`, with the same result either
     * way.
     */
    public final int variant;
    /**
     * Presence flag for field 1, kept apart from `value` so that an explicit 0 can still be sent.
     * Writing and sizing test only this flag, so setting `value` alone while this stays false
     * sends nothing.
     */
    public boolean hasValue;
    /**
     * The field 1 payload as a signed long. `mergeFrom()` overwrites it for each tag 8 it reads,
     * so the last occurrence in the input wins.
     */
    public long value;
    /**
     * A negative value means the size has not been computed yet; `getCachedSize()` then runs `computeSerializedSize()` to fill it.
     */
    public int cachedSize;

    /**
     * Starts with no value present (`hasValue` false) and a size that is not yet known.
     */
    public LongFieldMessage(final int variant) {
        // Stored as given; nothing here checks its range.
        this.variant = variant;
        // 0L is also the field's default value. `hasValue` stays false, so the message still reads
        // as empty.
        value = 0L;
        // -1 forces the first `getCachedSize()` call to compute the size through `computeSerializedSize()`.
        cachedSize = -1;
    }

    // Leaves value and cached size at their field defaults.
    public LongFieldMessage(final int variant, final boolean noDefaults) {
        // Here `cachedSize` starts at 0, not -1. So `getCachedSize()` returns 0 without calling `computeSerializedSize()` until
        // `computeSerializedSize()` has been run once.
        this.variant = variant;
    }

    /**
     * Returns the cached encoded size, computing it only when negative. Nothing here resets the
     * cache when `value` or `hasValue` change, so call `computeSerializedSize()` after editing the fields.
     */
    @Override
    public final int getCachedSize() {
        // Every branch, `default` included, runs the same lazy check, so the answer depends only
        // on `cachedSize` and the field state, never on `variant`.
        switch (variant) {
            // Example: after the first constructor `cachedSize` is -1. With `hasValue` set and
            // `value` 300, the first call computes 3 under protobuf varint encoding and stores it,
            // and later calls return 3 without recounting.
            case 0: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 1: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 2: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 3: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 4: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 5: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            // The test is `< 0`, not `== -1`, so any negative value forces a fresh count, while 0
            // is taken as a valid cached size.
            case 6: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 7: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 8: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 9: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 10: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 11: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 12: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 13: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 14: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 15: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 16: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 17: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 18: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 19: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            // Setting `cachedSize` to any negative number makes the next call here recount from
            // the current fields.
            case 20: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 21: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 22: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 23: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 24: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 25: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 26: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 27: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            case 28: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
            // `default` covers every variant outside 0 to 28, for example -3 or 100, and behaves
            // exactly like the numbered cases.
            default: if (cachedSize < 0) computeSerializedSize();
                return cachedSize;
        }
    }

    /**
     * Counts the encoded bytes of field 1 from the current fields and writes the count into
     * `cachedSize` as a side effect, which is what refreshes `getCachedSize()`. It reads no input
     * and can be called any number of times; each call recounts from scratch.
     */
    @Override
    public final int computeSerializedSize() {
        // All branches are identical; keep them in step with `writeTo()` so the counted size matches the
        // bytes written.
        switch (variant) {
            // Worked example: `hasValue` true and `value` 300 give one tag byte plus two varint
            // bytes under protobuf int64 encoding, so size is 3.
            case 0: {
                // Starting at 0 means an absent field costs nothing, so an empty message has size
                // 0.
                int size = 0;
                // Presence, not the value, decides. `hasValue` true with `value` 0 still counts
                // one tag byte and one zero byte, size 2, while `hasValue` false with `value` 5
                // counts 0.
                if (hasValue) {
                    // Field number 1 here must match the 1 passed to `output.writeInt64()` and the
                    // tag 8 that `mergeFrom()` accepts; changing one alone breaks the round trip.
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                // Storing before returning keeps the cache equal to the returned figure, which
                // `getCachedSize()` relies on.
                cachedSize = size;
                return size;
            }
            case 1: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 2: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 3: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            // Negative numbers are costly: under protobuf int64 encoding, `value` -1 is
            // sign-extended to 64 bits and takes ten varint bytes, so size here is 11.
            case 4: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 5: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 6: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 7: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            // Boundary example: `value` 127 fits one varint byte (size 2) but 128 needs two (size
            // 3), since each varint byte carries seven bits.
            case 8: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 9: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 10: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 11: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 12: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 13: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 14: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 15: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            // Largest positive case: Long.MAX_VALUE has 63 significant bits, nine varint bytes, so
            // size is 10. The int total cannot come near overflow, since the one field is at most
            // 11 bytes.
            case 16: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 17: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 18: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 19: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 20: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 21: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 22: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 23: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 24: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 25: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 26: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 27: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            case 28: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
            // `default` counts the same single field as cases 0 to 28, so a variant outside that
            // range gets the same size.
            default: {
                int size = 0;
                if (hasValue) {
                    size += ProtoWriter.computeInt64Size(1, value);
                }
                cachedSize = size;
                return size;
            }
        }
    }

    /**
     * Reads tags until the input gives tag 0 or `skipField()` returns false. It merges into the
     * current object instead of clearing it first: if the input has no field 1, an earlier `value`
     * and `hasValue` stay as they were. It returns this same instance, and `cachedSize` is left
     * untouched.
     */
    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader input) throws InvalidProtocolBufferMicroException {
        // Every case is an endless loop that exits only through `return`, so no case can fall
        // through into the next.
        switch (variant) {
            case 0:
                while (true) {
                    // Each pass reads one tag, which in protobuf packs the field number and wire
                    // type as (field << 3) | type.
                    final int tag = input.readTag();
                    // Tag 0 is how the loop sees the end of input; an empty input returns at once
                    // with the object unchanged.
                    if (tag == 0) {
                        return this;
                    }
                    // 8 is (1 << 3) | 0: field 1 with the varint wire type. Field 1 under any
                    // other wire type, such as tag 9 or 10, does not match and goes to
                    // `skipField()` instead of being read.
                    if (tag == 8) {
                        // A second tag 8 overwrites the first, so input that carries field 1 twice
                        // keeps only the later number.
                        value = input.readInt64();
                        hasValue = true;
                        // Jumps straight to the next tag, so a handled field never reaches
                        // `skipField()`.
                        continue;
                    }
                    // Any tag that is neither 0 nor 8 goes to `skipField()`. When that returns
                    // false, parsing stops and returns what has been merged so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 1:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 2:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 3:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            // Trace: bytes 08 96 01 read tag 8, then varint 96 01, which is 0x16 + (1 << 7) = 150,
            // so `value` becomes 150 and `hasValue` true; the next read gives tag 0 and the method
            // returns.
            case 4:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 5:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 6:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 7:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            // Unknown fields do not stop the loop while `skipField()` returns true, so field 1 is
            // still read when it comes after them.
            case 8:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 9:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 10:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 11:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 12:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 13:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 14:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 15:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            // Merging into an object that already holds 4, with input carrying field 1 = 9, ends
            // with 9: a scalar field is replaced, never added to.
            case 16:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 17:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 18:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 19:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 20:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 21:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 22:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 23:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 24:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 25:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 26:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 27:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            case 28:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
            // `default` parses exactly as the numbered cases, so every `variant` accepts the same
            // input.
            default:
                while (true) {
                    final int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        value = input.readInt64();
                        hasValue = true;
                        continue;
                    }
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
        }
    }

    /**
     * Writes field 1 only when `hasValue` is set, so an empty message writes nothing. This must
     * match `computeSerializedSize()`, or the precomputed size disagrees with the output.
     */
    @Override
    public final void writeTo(final ProtoWriter output) {
        // No length prefix or end marker is written here; the output is only the one field, so any
        // framing is up to the caller.
        switch (variant) {
            case 0:
                if (hasValue) {
                    // Uses field number 1 in varint form, giving the tag 8 that `mergeFrom()`
                    // reads back; in protobuf encoding `value` 150 becomes 08 96 01.
                    output.writeInt64(1, value);
                }
                break;
            case 1:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 2:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 3:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 4:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 5:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 6:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 7:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 8:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 9:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 10:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 11:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 12:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 13:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 14:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 15:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            // With `hasValue` false, `value` is not written even when it is non-zero, so a reader
            // sees the field as absent and keeps its own default.
            case 16:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 17:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 18:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 19:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 20:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 21:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 22:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 23:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 24:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 25:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 26:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 27:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            case 28:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
            // `default` writes the same way as the numbered cases, so the output does not depend
            // on `variant`.
            default:
                if (hasValue) {
                    output.writeInt64(1, value);
                }
                break;
        }
    }
}
