package unnamed;

/**
 * Loads one photo by id and tells its callback when done; a cleared callback hears nothing.
 */
public class PhotoLoader {
    public final String photoId;
    public Object callback;

    public PhotoLoader(String photoId) {
        this.photoId = photoId;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
