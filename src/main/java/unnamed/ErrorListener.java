/*
 * Callback receiving a failure's source, code, exception, body and headers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface ErrorListener {
    void onError(String source, int code, IOException error, byte[] body, Map headers);
}
