/*
 * Declares, as a binder interface, the ad lifecycle callbacks a listener receives, covering load
 * failures, display events, video playback and rewards.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface {
    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdImpression();

    void onAdLoadedWithError(zze error);

    void onVideoStart();

    void onVideoEnd();

    void onRewarded();
}
