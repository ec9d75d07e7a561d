// Stand-in for Google Mobile Ads' native ad options listener: only the type the app's kind-switch classes name.
package unnamed;

public interface NativeOptionsListener {
}
