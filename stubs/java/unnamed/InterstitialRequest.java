// Stand-in for the ads SDK's interstitial request: only the field the app's code names.
package unnamed;

public class InterstitialRequest {
    /** The SDK version info (a zzcbt). */
    public Object versionInfo;
}
