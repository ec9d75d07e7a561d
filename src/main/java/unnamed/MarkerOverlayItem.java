/*
 * Map marker presenter that places its marker with markerInfo's limit as latitude and rate as
 * longitude. The marker's title is the count as text.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.AppServiceFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOverlayItem extends MapMarkerPresenter {
    public MarkerOverlayItem(Activity activity, PlayerStatsMessage app, AppServiceFragment googleMaps) {
        super(activity, app, googleMaps);
    }

    @Override
    public final MarkerOptions buildMarkerOptions() {
        return new MarkerOptions().position(new LatLng(this.markerInfo.limit, this.markerInfo.rate)).title(String.valueOf(this.markerInfo.count));
    }
}
