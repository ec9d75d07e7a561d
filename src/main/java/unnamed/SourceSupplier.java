/*
 * Provider that returns the wrapped MultiCallback's target cast to RemoteProxyHandle for kind 0,
 * and the MultiCallback itself for any other kind.
 */
package unnamed;

public final class SourceSupplier
implements InstanceProvider {
    public final int kind;
    public final MultiCallback source;

    public SourceSupplier(MultiCallback source, int n) {
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return (RemoteProxyHandle)this.source.target;
            }
        }
        return this.source;
    }
}
