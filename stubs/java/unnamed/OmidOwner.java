// Stand-in for Google Mobile Ads' Open Measurement owner: only the members the app's kind-switch classes call.
package unnamed;

public enum OmidOwner {
    NATIVE, JAVASCRIPT, NONE
}
