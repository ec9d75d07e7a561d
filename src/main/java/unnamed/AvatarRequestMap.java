package unnamed;

import java.util.HashMap;

/**
 * The avatar requests being loaded (each request keyed by itself).
 */
public final class AvatarRequestMap extends HashMap {
}
