// Stand-in for Gson's ToNumberPolicy: only the members the app's kind-switch classes call.
package unnamed;

public enum NumberPolicy {
    DOUBLE, LAZILY_PARSED_NUMBER
}
