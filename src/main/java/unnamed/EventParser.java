package unnamed;

import android.os.Bundle;

/**
 * Reads the bundle of a place event (what Table and TPTable send for one place) through a
 * MultiTypeHolder: place number, hand, timers.
 */
public final class EventParser {

    public static final int PLACE_BUNDLE_KIND = 9;

    public static MultiTypeHolder parse(Bundle bundle) {
        return new MultiTypeHolder(bundle != null ? bundle : new Bundle(), PLACE_BUNDLE_KIND);
    }
}
