// Stand-in for OkHttp's request: only the members the app's kind-switch classes call.
package unnamed;

public class HttpRequest {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
