// Stand-in for Google Mobile Ads' ad response record: only the members the app's kind-switch classes call.
package unnamed;

public class AdResponseRecord {
    public Request request = new Request();
    public Object signals;
    public AdHttpResponse response = new AdHttpResponse();

    /** The ad request. */
    public static class Request {
        public String requestUrl;
        public String postBody;
        public String baseUrl;
        public Object flags;
    }
}
