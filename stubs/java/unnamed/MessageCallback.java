// Stand-in for the ads SDK's web message callback: only the member the app's code names.
package unnamed;

public interface MessageCallback {
    void onMessage(String message);
}
