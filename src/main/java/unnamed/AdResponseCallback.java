/*
 * Declares three callbacks: a response with its code and payload, which may throw zzcf, a signal
 * handoff with its source and callback, and zzc.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcf;

public interface AdResponseCallback {

    void handleResponse(int responseCode, EventPayload payload) throws zzcf;

    void handleSignal(TimestampAdjuster timestampAdjuster,
                      SignalSource signalSource,
                      SignalCallback callback);

    void zzc();
}
