// Stand-in for a library's fallback value: only the members the app's kind-switch classes call.
package unnamed;

public interface FallbackValueSource {
    Object getFallbackValue();
}
