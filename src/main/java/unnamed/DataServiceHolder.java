package unnamed;

import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The Photo Service (id 13): users' avatars and other pictures from the server, kept in two
 * caches (avatars, images). Its binder is ImageServiceStub; avatarLoader fetches missing avatars.
 */
public final class DataServiceHolder extends AppServiceBase {
    public ImageCache avatarCache;
    public ImageCache imageCache;
    public AvatarLoader avatarLoader;
    public ImageLoader imageLoader;
    public final ListenerList listeners = new ListenerList(0);

    public DataServiceHolder(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
    }

    public void registerListener(PhotoListener listener) {
        listeners.register(listener);
    }

    public void unregisterListener(PhotoListener listener) {
        listeners.unregister(listener);
    }

    /** Tells the listeners that the user's avatar changed. */
    public void notifyAvatarChanged(long userId) {
        for (Object listener : listeners.snapshot()) {
            try {
                ((PhotoListener) listener).onAvatarChanged(userId);
            } catch (Exception e) {
                Log.e("PhotoService", "dispatch onAvatarChanged to " + listener, e);
            }
        }
    }

    @Override
    public Object createStub() {
        return new ImageServiceStub(this);
    }

    @Override
    public ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        RequestBuilder message = new RequestBuilder();
        message.mergeFrom(data.toByteArray());
        return message;
    }

    /** The photo service has no events of its own; answers go to their requests. */
    @Override
    public boolean handleMessage(ProtoMessage2 message) {
        return false;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        if (avatarLoader != null) {
            if (active) {
                avatarLoader.resume();
            } else {
                avatarLoader.pause();
            }
        }
    }

    @Override
    public void onLowMemory() {
        if (avatarCache != null) {
            avatarCache.trimMemory();
        }
        if (imageCache != null) {
            imageCache.trimMemory();
        }
    }
}
