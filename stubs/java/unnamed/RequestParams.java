// Stand-in for the ads SDK's request parameters: only the members the app's kind-switch classes
// call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public final Map values = new HashMap();
}
