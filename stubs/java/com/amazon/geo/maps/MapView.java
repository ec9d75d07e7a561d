// Stand-in for the Amazon maps' MapView: an empty view with its overlays.
package com.amazon.geo.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws no map; its projection spreads a fixed world map across the view.
 */
public class MapView extends FrameLayout {

    private final List<Overlay> overlays = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            if (overlay.onTouchEvent(event, this)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
