// Stand-in for the Firebase executors registrar: only the members the app's kind-switch classes call.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import unnamed.Invokable;
import unnamed.LazyState;
import unnamed.LazyValue;

public final class ExecutorsRegistrar {
    public static final LazyValue a = scheduler();
    public static final LazyValue b = scheduler();
    public static final LazyValue c = scheduler();

    private ExecutorsRegistrar() {
    }

    /**
     * Each of a, b and c gets its own single-thread scheduled executor; the real registrar backs
     * its background, lite and blocking executors with multi-thread pools.
     */
    private static LazyValue scheduler() {
        LazyValue value = new LazyValue();
        value.initializer = new Invokable() {
            @Override
            public Object invoke() {
                return Executors.newSingleThreadScheduledExecutor();
            }
        };
        value.value = LazyState.UNINITIALIZED;
        return value;
    }
}
