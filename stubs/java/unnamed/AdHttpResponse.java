// Stand-in for Google Mobile Ads' ad HTTP response: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Map;

public class AdHttpResponse {
    public String body;
    public Map headers;
    public int responseCode;
    public long latency;
}
