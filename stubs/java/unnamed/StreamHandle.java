// Stand-in for OkHttp's HTTP/2 stream: only the members the app's kind-switch classes call.
package unnamed;

public class StreamHandle {
}
