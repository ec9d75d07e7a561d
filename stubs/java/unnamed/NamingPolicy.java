// Stand-in for Gson's FieldNamingPolicy: only the members the app's kind-switch classes call.
package unnamed;

public enum NamingPolicy {
    IDENTITY
}
