package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * A player's marker on a map: placed at the player's position (rate is the longitude, limit the
 * latitude), titled with the name. Once the image service is known the player's avatar is asked
 * for; when it arrives it becomes the marker's icon (TaskRunner3 kind 25) and the map screen
 * draws the marker again.
 */
public class MapMarkerPresenter extends Binder implements AvatarListener {

    public static final int AVATAR_SIZE = 96;

    public final Activity activity;
    public final PlayerStatsMessage markerInfo;
    public final AppServiceFragment fragment;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Marker marker;
    public MarkerOptions markerOptions;
    public ImageService imageService;
    /** True once the avatar is the icon: no further avatar is asked for. */
    public boolean isDisabled;

    public MapMarkerPresenter(Activity activity, PlayerStatsMessage markerInfo, AppServiceFragment fragment) {
        this.activity = activity;
        this.markerInfo = markerInfo;
        this.fragment = fragment;
        attachInterface(this, "com.renlano.client.android.services.photo.aidl.IAvatarListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public MarkerOptions getMarkerOptions() {
        if (markerOptions == null) {
            markerOptions = buildMarkerOptions();
        }
        return markerOptions;
    }

    /** The marker of the player: at his position, titled with his name. */
    public MarkerOptions buildMarkerOptions() {
        return new MarkerOptions()
                .position(new LatLng(markerInfo.limit, markerInfo.rate))
                .title(markerInfo.name);
    }

    /** Puts the marker on the map unless it is there already. */
    public void placeOn(GoogleMap map) {
        if (marker == null) {
            marker = map.addMarker(getMarkerOptions());
        }
    }

    /** Takes the marker off the map; asking for no avatar more, nothing can put it back. */
    public void removeFromMap() {
        setRemoteMarker(null);
        if (marker != null) {
            marker.remove();
        }
    }

    /**
     * Sets the image service the avatar comes from (null when the service goes); a new service
     * asks for the avatar unless it is already the icon.
     */
    public void setRemoteMarker(ImageService service) {
        if (imageService != null && imageService != service) {
            try {
                imageService.cancelAvatarRequest(markerInfo.id, AVATAR_SIZE, this);
            } catch (RemoteException e) {
            }
        }
        imageService = service;
        if (service != null && !isDisabled) {
            try {
                service.requestAvatar(markerInfo.id, AVATAR_SIZE, this, false);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onAvatarLoaded(long userId, int width, int height, Bitmap bitmap) {
        if (bitmap != null && userId == markerInfo.id) {
            handler.post(new TaskRunner3(25, this, bitmap));
        }
    }
}
