/*
 * Callable whose work is chosen by kind, with payload cast to the type that kind expects. Kind 0
 * wraps a string in a TaggedValue, 1 wraps a list, 2 runs a task and returns null, and 3 wraps a
 * snapshot. Kind 4 performs checks and then always throws, 5 loads a Uri, and any other value
 * opens a client connection.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.measurement.internal.zzau;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Полиморфный Callable с переключателем по полю kind в одном классе
public final class SwitchingCallable implements Callable {

    public final int kind;
    public final Object payload;

    /**
     * Callers must pair kind with the matching payload type; a mismatch fails with
     * ClassCastException only when call runs.
     */
    public SwitchingCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Конструктор для kind 0
    public SwitchingCallable(ValueHolder p) {
        kind = 0;
        ValueHolder instance = ValueHolder.DEFAULT;
        this.payload = p;
    }

    // Конструктор для kind 4
    public SwitchingCallable(ClientSideCall fr, zzau callback, String s) {
        kind = 4;
        payload = fr;
    }

    @Override
    public Object call() {
        Object p = payload;
        switch (kind) {
            case 0:
                ValueHolder instance = ValueHolder.DEFAULT;
                String j = (String) ((ValueHolder) p).value;
                return new TaggedValue(1, j, null);
            case 1:
                return new ListResult((ArrayList) ((ListHolder) p).items, 2);
            case 2:
                BackgroundTask task = (BackgroundTask) p;
                task.execute();
                return null;
            case 3:
                return new SnapshotResult(((SnapshotSource) p).snapshot);
            case 4:
                ClientSideCall frag = (ClientSideCall) p;
                frag.owner.prepare();
                TaskScheduler dep = frag.owner.scheduler;
                ComponentChecks.checkInitialized(dep);
                dep.verifyThread();
                // Reached only if the checks above pass; their own exceptions would propagate
                // first.
                throw new IllegalStateException("Unexpected call on client side");
            case 5:
                UriLoaderConfig config = UriLoader.DEFAULT_CONFIG;
                UriLoader service = AppGlobals.instance.uriLoader;
                return UriLoader.load((Uri) p);
            // Covers every kind outside 0 to 5, including negative ones.
            default:
                ClientFactory factory = (ClientFactory) p;
                String packageName = factory.options.packageName;
                Context context = factory.context;
                // Initialization runs before the connection for the factory's package is built.
                ClientConnection.initialize(context, false);
                ClientConnection client = new ClientConnection(context, packageName, false);
                return new ConnectionHolder(client);
        }
    }
}
