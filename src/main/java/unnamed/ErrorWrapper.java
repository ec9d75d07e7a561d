/*
 * Passes a message and two ints unchanged to its superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhj;

public final class ErrorWrapper extends zzhj {
    public ErrorWrapper(String message, int requestId, int responseId) {
        super(message, requestId, responseId);
    }
}
