/*
 * Ad result callback that keeps an index and ignores every result: onRequestResult only reads the
 * index, and both private handlers are empty.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class EmptyAdListener extends AdResultCallback {
    public final int index;

    public EmptyAdListener(int index) {
        this.index = index;
    }

    private final void handleError(zze response) {
    }

    private final void handleResult(zze response) {
    }

    @Override
    public final void onRequestResult(zze response) {
        int i = this.index;
    }
}
