package unnamed;

import java.util.ArrayList;

/**
 * One thing an AsyncLoader loads. Equal requests (subclasses define equals and hashCode on what
 * they load) are loaded once; every listener that asked for it gets the result.
 */
public abstract class LoadRequest {
    public final ArrayList listeners = new ArrayList();
}
