// Stand-in for the ads SDK's consumer callback: only the member the app's code names.
package unnamed;

public interface AdActionCallback {
    void onAction(Object value);
}
