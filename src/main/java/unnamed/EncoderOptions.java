/*
 * Holds two bitmap pools, a clock and a config, and keeps a process-wide component that supplies
 * instances. initialize must run with a Context before getInstance, which otherwise throws
 * IllegalStateException. The constructor submits a work runnable to the scheduler's executor.
 * createEncoderFactory picks the encodings for a target and packs the target's endpoint and key
 * into bytes for the factory.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class EncoderOptions {
    /**
     * volatile so the component built inside initialize's lock is visible to threads that read it
     * without locking.
     */
    public static volatile EncoderComponent instance;
    public final TimeSource clock;
    public final EncoderConfig config;
    public final BitmapPool primaryPool;
    public final BitmapPool secondaryPool;

    public EncoderOptions(BitmapPool primaryPool, BitmapPool secondaryPool, TimeSource clock, EncoderConfig config, WorkScheduler work) {
        this.primaryPool = primaryPool;
        this.secondaryPool = secondaryPool;
        this.clock = clock;
        this.config = config;
        // Throws NullPointerException here if work is null, before anything is submitted.
        work.getClass();
        work.executor.execute(new WorkRunnable(work, 17));
    }

    public static EncoderOptions getInstance() {
        EncoderComponent component = instance;
        if (component != null) {
            // Each call goes through the component's provider, so whether the same object comes
            // back depends on that provider.
            return (EncoderOptions) component.optionsProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // The outer check skips the lock once the component is built, and the inner check stops
        // two racing callers from building it twice.
        if (instance == null) {
            synchronized (EncoderOptions.class) {
                if (instance == null) {
                    PlusOneResourceProvider builder = new PlusOneResourceProvider();
                    context.getClass();
                    builder.context = context;
                    instance = builder.buildComponent();
                }
            }
        }
    }

    public final EncoderFactoryImpl createEncoderFactory(TransportTarget target) {
        Set singleton;
        // Multi-encoding targets get a read-only view of the shared encodings set, and all other
        // targets get only "proto".
        if (target instanceof MultiEncodingTarget) {
            target.getClass();
            singleton = Collections.unmodifiableSet(TransportTarget.encodings);
        } else {
            singleton = Collections.singleton(new Encoding("proto"));
        }
        KeyData builder = BufferSource.builder();
        target.getClass();
        builder.prefix = "";
        String str = target.endpoint;
        String str2 = target.apiKey;
        // The bytes are null only when both endpoint and key are null. For example, endpoint "e"
        // with key null gives 1$e\ followed by an empty key. Endpoint null with key "k" gives
        // 1$null\k, because concatenation writes a null endpoint as "null".
        builder.bytes = (str != null || str2 != null) ? ("1$" + str + "\\" + (str2 == null ? "" : str2)).getBytes(Charset.forName("UTF-8")) : null;
        return new EncoderFactoryImpl(singleton, builder.build(), this);
    }
}
