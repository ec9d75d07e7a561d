// Stand-in for Google Mobile Ads' Open Measurement session: only the members the app's kind-switch classes call.
package unnamed;

public class OmidSession {
}
