// Stand-in for Google Mobile Ads' unified native ad mapper interface: only the type the app's kind-switch classes name.
package unnamed;

public interface ProtoTypeC {
}
