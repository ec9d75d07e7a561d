// Stand-in for Google Mobile Ads' mediation adapter listener: only the type the app's kind-switch classes name.
package unnamed;

public interface xr3 {
}
