package unnamed;

import java.util.LinkedHashMap;

/**
 * The picture requests waiting while the loader is paused, in arrival order (each request keyed by itself).
 */
public final class ImageRequestQueue extends LinkedHashMap {
}
