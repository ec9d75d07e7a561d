// Stand-in for Guava's NaturalOrdering singleton: only the members the app's kind-switch classes call.
package unnamed;

public final class NaturalOrder {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }
}
