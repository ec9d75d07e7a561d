// Stand-in for Google Play services' PendingResult wrapper that a Task is made from.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHolder {

    public final BasePendingResult pendingResult;

    public PendingResultHolder(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }
}
