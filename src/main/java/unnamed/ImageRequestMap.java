package unnamed;

import java.util.HashMap;

/**
 * The picture requests being loaded (each request keyed by itself).
 */
public final class ImageRequestMap extends HashMap {
}
