// Stand-in for Google Play services' remote call of an API client: only the members the app's kind-switch classes call.
package unnamed;

public interface RemoteCall {
    void sendAppSetRequest(Object client, Object completion);
}
