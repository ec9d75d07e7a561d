// Stand-in for Google Play services' pending result that is given its result at once.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult extends BasePendingResult {

    public final SignInApiClient apiClient;
    public final int kind;

    public ImmediatePendingResult(SignInApiClient apiClient, int kind) {
        this.apiClient = apiClient;
        this.kind = kind;
    }
}
