// Stand-in for the ads SDK's request builder: only the members the app's kind-switch classes call.
package unnamed;

public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    /** The request as the loader service takes it: the request itself, its configuration aside. */
    public static Object create(Object request, Object config) {
        return request;
    }
}
