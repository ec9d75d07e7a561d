package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The application's registry of the open cashier lists ({@link VideoBonusListener}) and of the
 * current video bonus, which a list shows when it joins.
 */
public final class ActivityRegistry {

    private static ActivityRegistry registry;

    /** The registered lists, each at most once. */
    public final ArrayList listeners = new ArrayList();
    /** The bonus for one watched video; 0 while none is offered. */
    public int bonus;

    private ActivityRegistry() {
    }

    /** The one registry of the application the context belongs to. */
    public static synchronized ActivityRegistry getRegistry(Context context) {
        if (registry == null) {
            registry = new ActivityRegistry();
        }
        return registry;
    }
}
