// Stand-in for a library's URI loader configuration: only the members the app's kind-switch classes call.
package unnamed;

public class UriLoaderConfig {
}
