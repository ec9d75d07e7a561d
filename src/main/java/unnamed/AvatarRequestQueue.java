package unnamed;

import java.util.LinkedHashMap;

/**
 * The avatar requests waiting while the loader is paused, in arrival order (each request keyed by itself).
 */
public final class AvatarRequestQueue extends LinkedHashMap {
}
