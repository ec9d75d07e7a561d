// Stand-in for the HTTP client library's builder (OkHttpClient.Builder): only what the app's code names.
package unnamed;

public class HttpClientBuilder {
    /** The disk cache of responses. */
    public Object cache;
}
