// Stand-in for Google Mobile Ads' Open Measurement impression type: only the members the app's kind-switch classes call.
package unnamed;

public enum OmidImpressionType {
    BEGIN_TO_RENDER, DEFINED_BY_JAVASCRIPT, ONE_PIXEL, UNSPECIFIED
}
