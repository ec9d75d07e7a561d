// Stand-in for Google Mobile Ads' mediation adapter state: only the type the app's kind-switch classes name.
package unnamed;

public class AdapterState {
}
