/*
 * Builds an ads component on demand from a context and a config that are pulled from the two
 * providers at every call, so each get returns a new object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class ComponentSupplier implements Supplier3 {
    public final int kind;
    public final Provider2 contextProvider;
    public final Provider2 configProvider;

    public ComponentSupplier(Provider2 contextProvider, Provider2 configProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public AdRequestTracker createComponent() {
        Provider2 contextProvider = this.contextProvider;
        Context context = contextProvider.getContext();
        zzcbt config = this.configProvider.getConfig();
        return new AdRequestTracker(context, config);
    }

    @Override
    public final Object get() {
        // Kind 0 yields an AdRequestManager; every other kind yields an AdRequestTracker through
        // createComponent.
        switch (this.kind) {
            case 0:
                Provider2 provider2 = this.contextProvider;
                Context context = provider2.getContext();
                return new AdRequestManager(context, this.configProvider.getConfig());
            default:
                return createComponent();
        }
    }
}
