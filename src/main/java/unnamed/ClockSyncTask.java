/*
 * Runs a static method held by reflection on two long values from a shared map, then splits its
 * four results between that map and a ClockSyncMessage builder. The inputs are read from map keys
 * 1 and 2. Results 1 and 3 go back under those same keys, and results 0 and 2 go into the message.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class ClockSyncTask extends SyncTask {

    public final HashMap values;
    public final View view;
    public final Context context;

    public ClockSyncTask(SyncEnvironment environment, SyncSession session, int type, HashMap values, View view, Context context) {
        super(environment, "7qOZVP58PfP3kLkbSBo98onihlohkIEpZC40FvE5nnCJ8ryn0NERK9JAnlww55zq",
                "SMlMtXlmmVOvXq6duZH+7FPPUFZIDE9Q3ePFHB1yo/r=", session, type, 85);
        this.values = values;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Missing entries are passed as Long.MIN_VALUE.
        long[] values = {this.values.containsKey(1) ? ((Long) this.values.get(1)).longValue() : Long.MIN_VALUE, this.values.containsKey(2) ? ((Long) this.values.get(2)).longValue() : Long.MIN_VALUE};
        Context context = this.context;
        // When the constructor was given no context, the shared AppContextHolder context is passed
        // in its place.
        if (context == null) {
            context = AppContextHolder.context;
        }
        Context context2 = context;
        // The returned array needs at least four entries, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        long[] results = (long[]) method.invoke(null, new Object[]{values, context2, this.view});
        long firstValue = results[0];
        this.values.put(1, Long.valueOf(results[1]));
        long secondValue = results[2];
        this.values.put(2, Long.valueOf(results[3]));
        // Both values are set while holding the builder's lock, and copyOnWrite runs before each
        // setter.
        synchronized (this.builder) {
            this.builder.copyOnWrite();
            ClockSyncMessage.setFirstValue((ClockSyncMessage) this.builder.instance, firstValue);
            this.builder.copyOnWrite();
            ClockSyncMessage.setSecondValue((ClockSyncMessage) this.builder.instance, secondValue);
        }
    }
}
