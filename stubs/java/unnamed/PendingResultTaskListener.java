// Stand-in for Google Play services' PendingResultUtil listener: when the pending sign-in result
// arrives, the task gets the converted account, or the failure made from the status.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultTaskListener implements BasePendingResult.StatusListener {

    public final PendingResultHolder holder;
    public final TaskCompletionSource2 completionSource;
    public final SignInResultConverter converter;

    public PendingResultTaskListener(PendingResultHolder holder, TaskCompletionSource2 completionSource,
            SignInResultConverter converter) {
        this.holder = holder;
        this.completionSource = completionSource;
        this.converter = converter;
    }

    @Override
    public void onComplete(Object result) {
        SilentSignInResult signInResult = (SilentSignInResult) result;
        if (signInResult == null) {
            completionSource.trySetException(ApiExceptions.fromStatus(
                    com.google.android.gms.common.api.Status.g));
        } else if (signInResult.isSuccess()) {
            completionSource.trySetResult(converter.convert(signInResult));
        } else {
            completionSource.trySetException(ApiExceptions.fromStatus(signInResult.status));
        }
    }
}
