/*
 * Passes the result of `a()` on the given root node, a field name and a label to its ft1 super
 * constructor together with hn.NO_RECEIVER. `computeReflected()` returns this object itself, and
 * `invoke()` never returns normally.
 */
package unnamed;

public final class OwnerFunction extends ft1 implements y51 {
    public OwnerFunction(final jr rootFocusNode, final String fieldName, final String label) {
        super(hn.NO_RECEIVER, rootFocusNode.a(), fieldName, label, 0);
    }

    public final void invokeBridge() {
        ((OwnerFunction) (y51) getReflected()).invokeBridge();
    }

    @Override
    public final s51 computeReflected() {
        ix1.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(final Object request) {
        invokeBridge();
        throw null;
    }
}
