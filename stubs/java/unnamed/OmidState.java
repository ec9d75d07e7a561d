// Stand-in for Google Mobile Ads' Open Measurement state: only the members the app's kind-switch classes call.
package unnamed;

public class OmidState {
    public boolean initialized;
}
