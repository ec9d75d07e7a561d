package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Told by a {@link com.renlano.client.android.views.GiftInfoView} when its gift changes.
 */
public interface GiftProgressListener {

    /**
     * The gift now offered (null when none is) and whether it was given automatically.
     */
    void onGiftProgress(IGiftInfo giftInfo, boolean isAutoGift);
}
