package unnamed;

import android.content.Intent;

/**
 * Listener of the photo service, by kind: 0 a user's avatar changed: its cached pictures are
 * dropped and the screens are told (ACTION_USER_AVATAR_CHANGED with "userId").
 */
public final class PhotoListener {
    public final DataServiceHolder service;
    public final int kind;

    public PhotoListener(DataServiceHolder service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    public void onAvatarChanged(long userId) {
        switch (kind) {
            case 0: {
                if (service.avatarCache != null) {
                    service.avatarCache.remove(userId);
                }
                Intent intent = IntentFactory.createIntent("ACTION_USER_AVATAR_CHANGED");
                intent.putExtra("userId", userId);
                intent.setPackage(service.appService.getPackageName());
                service.appService.sendBroadcast(intent);
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
