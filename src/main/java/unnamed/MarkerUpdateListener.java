package unnamed;

/**
 * A map screen that shows player markers: a presenter whose picture changed asks it to draw its
 * marker again.
 */
public interface MarkerUpdateListener {
    void refreshMarker(MapMarkerPresenter presenter);
}
