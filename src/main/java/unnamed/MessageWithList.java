package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro$OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class MessageWithList extends ge1 {
    public boolean hasMessage;
    public ByteArrayValue message;
    public List items;
    public int cachedSize;

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasMessage) {
            size += q73.i(1, message);
        }
        // `items` must be non-null here and in `f()` and `c()`. The loop throws on null.
        for (final SubscriptionMessage2 e : (List<SubscriptionMessage2>) items) {
            size += q73.i(2, e);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited: (1 << 3) | 2 and (2 << 3) |
     * 2. A repeated field 1 overwrites; field 2 entries accumulate.
     */
    @Override
    public final ge1 c(final xv input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int tag = input.k();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                message = LogUtils.n(input);
                hasMessage = true;
            } else if (tag != 18) {
                if (!input.n(tag)) {
                    return this;
                }
            } else {
                final SubscriptionMessage2 subscriptionMessage2 = new SubscriptionMessage2();
                input.e(subscriptionMessage2);
                // An empty list is replaced with a fresh `ArrayList` before adding, so a shared or
                // fixed empty list is never written to. A non-empty list is appended to.
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(subscriptionMessage2);
            }
        }
    }

    /**
     * Field 1 is written before every field 2 entry, in list order, matching the order sizes are
     * summed in `b()`.
     */
    @Override
    public final void f(final q73 output) throws CodedOutputStreamMicro$OutOfSpaceException {
        if (hasMessage) {
            output.t(1, message);
        }
        for (final SubscriptionMessage2 e : (List<SubscriptionMessage2>) items) {
            output.t(2, e);
        }
    }
}
