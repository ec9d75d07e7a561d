// Stand-in for Google Mobile Ads' Open Measurement creative type: only the members the app's kind-switch classes call.
package unnamed;

public enum OmidCreativeType {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
