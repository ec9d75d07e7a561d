/*
 * Identifies one picture load by id, width and height, so two requests for the same picture at the
 * same size compare equal in the hash maps that key each request by itself.
 */
package unnamed;

/**
 * A picture of the photo service at one size, as ImageLoader loads it.
 */
public final class ImageKey extends LoadRequest {
    public long imageId;
    public int width;
    public int height;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageKey)) {
            return false;
        }
        ImageKey key = (ImageKey) obj;
        return imageId == key.imageId && width == key.width && height == key.height;
    }

    @Override
    public final int hashCode() {
        // The 64-bit id is folded to an int by xoring its halves, then weighted by 961 and the
        // width by 31. For id 1 at 10x20, that is 961 + 310 + 20 = 1291.
        return (int) (imageId ^ imageId >>> 32) * 31 * 31 + width * 31 + height;
    }

    @Override
    public final String toString() {
        return "image " + imageId + " " + width + "x" + height;
    }
}
