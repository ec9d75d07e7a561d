// Stand-in for Google Mobile Ads' mediation adapter info interface: only the type the app's kind-switch classes name.
package unnamed;

public interface ProtoTypeB {
}
