/*
 * DialogQueue subclass built from a view, an ad configuration, an executor and a weak-reference
 * handler. collectSignals ignores the set it is given and returns an AdScheduler over an empty
 * set.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzchk;

import java.util.Collections;
import java.util.Set;

public final class ViewSignalCollector extends DialogQueue {
    public ViewSignalCollector(View view, zzchk acsConfiguration, SignalExecutor executorService, ViewRefHandler weakReferenceHandler) {
        super(view, acsConfiguration, executorService, weakReferenceHandler);
    }

    @Override
    public final AdScheduler collectSignals(Set set) {
        return new AdScheduler(Collections.emptySet());
    }
}
