/*
 * Single-method callback that receives a map together with one key.
 */
package unnamed;

import java.util.Map;

public interface MapConsumer {
    void accept(Map map, Object key);
}
