/*
 * Reflection handle for a method, built from a receiver, owner class, name, signature and flags;
 * it returns itself as its reflected form and calls that form through callReflected.
 */
package unnamed;

public final class ReflectedMethod extends ReflectedBase implements Reflectable {

    public ReflectedMethod(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Reflected computeReflected() {
        return this;
    }

    public final void callReflected() {
        ((ReflectedMethod) getReflected()).callReflected();
        return;
    }

    @Override
    public final Object invoke(Object argL, Object argR) {
        callReflected();
        throw null;
    }
}
