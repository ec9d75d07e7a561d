/*
 * Loads user avatars in the background and hands them to waiting listeners. loadInBackground asks
 * the data service for one user's avatar at one size. deliverResult then either decodes and caches
 * the returned image and notifies the key's listeners, or, when only avatar info came back,
 * records the avatar id for the user and loads that image from the image cache instead. In that
 * second case it may first prompt the signed-in user to set an avatar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;
import com.renlano.client.android.services.JagServiceBase;

import java.util.ArrayList;

public final class AvatarLoader extends AsyncLoader {
    public DataServiceHolder connection;
    // reused to look a request up under the lock of this object
    public final LongIntKey lookupKey = new LongIntKey();
    public ImageCache imageCache;
    public LongIntKey pendingRequest;
    public AvatarIdCache avatarTarget;
    /**
     * Set once the avatar prompt has been raised and never cleared here, so this loader raises it
     * at most once.
     */
    public boolean dialogShown;

    @Override
    public final Object loadInBackground(LoadRequest loadRequest) {
        LongIntKey key = (LongIntKey) loadRequest;
        PlayerRequestParams playerRequestParams = new PlayerRequestParams(3, false);
        // The key's index carries the avatar size and its timestamp the user id; both go into the
        // request with their presence flags set.
        int size = key.index;
        playerRequestParams.hasSize = true;
        playerRequestParams.size = size;
        long userId = key.timestamp;
        playerRequestParams.hasUserId = true;
        playerRequestParams.userId = userId;
        AvatarResult avatarResult = null;
        // A busy channel is not treated as an error here: the load just yields null.
        try {
            RequestBuilder request = new RequestBuilder();
            request.hasParams = true;
            request.params = playerRequestParams;
            avatarResult = (AvatarResult) this.connection.request(request, AvatarResult.class);
        } catch (JagServiceBase.ChannelBusyException ignored) {
        }
        return avatarResult;
    }

    @Override
    public final void deliverResult(LoadRequest request, Object obj) {
        AvatarResult avatarResult = (AvatarResult) obj;
        byte[] bs = avatarResult.image.toByteArray();
        LongIntKey key = (LongIntKey) request;
        Bitmap decodeBitmap = AppUtils.decodeBitmap(bs);
        AvatarInfo avatarInfo = avatarResult.info;
        int size = key.index;
        long userId = key.timestamp;
        if (decodeBitmap == null && avatarInfo != null) {
            // No image data: load the image stored under the negated avatar id instead
            long avatarKey = -avatarInfo.value;
            // Worked case: avatar info value 42 gives key -42, which is recorded for the user and
            // then loaded at size by size.
            this.avatarTarget.put(userId, Long.valueOf(avatarKey));
            long requestedUserId = key.timestamp;
            DataServiceHolder appServiceHolder = this.connection;
            // The prompt is considered only when the missing avatar is the signed-in user's own,
            // and only if the rate-based check on the two settings keys passes.
            if (requestedUserId == appServiceHolder.getBaseApplication().getRequestState().userId) {
                AppService appService = appServiceHolder.appService;
                BaseApplication baseApplication = (BaseApplication) appService.getApplication();
                if (baseApplication.shouldShowRateDialog(baseApplication.getResources().getInteger(R.integer.show_avatar_motivation_dialog_rate), "key_settings_is_avatar_motivation_dialog_consumed", "key_settings_avatar_motivation_dialog_show_attempt") && !this.dialogShown) {
                    this.dialogShown = true;
                    appService.notificationHelper.showDialog(SetAvatarMotivationDialogFragment.class, null, "", appService.getString(R.string.set_avatar_motivation_dialog_title), EventFormatter.getDialogId(12), Long.MAX_VALUE);
                }
            }
            // Returns without notifying listeners here; the LoadCallback is handed the key, size,
            // info and avatar key.
            this.imageCache.load(avatarKey, size, size, new LoadCallback(this, key, size, avatarInfo, avatarKey));
            return;
        }
        if (decodeBitmap != null) {
            this.imageCache.put(userId, size, size, decodeBitmap, bs);
        }
        // Listeners are told even when no bitmap could be decoded and no info came back, in which
        // case they get null.
        notifyListeners(key, decodeBitmap);
    }

    public static void notifyListeners(LongIntKey key, Bitmap bitmap) {
        long userId = key.timestamp;
        int size = key.index;
        // Size is passed as both width and height, and a RemoteException from one listener is
        // dropped so the rest are still called.
        for (AvatarListener listener : (ArrayList<AvatarListener>) key.listeners) {
            try {
                listener.onAvatarLoaded(userId, size, size, bitmap);
            } catch (RemoteException ignored) {
            }
        }
    }
}
