// Stand-in for the HTTP client library's Route: only what the app's code names.
package unnamed;

public class ConnectionRoute {
}
