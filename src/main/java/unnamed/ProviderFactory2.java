/*
 * Creates a new AdContextComponent on every get, using one of two constructor shapes chosen by
 * providerId. The context comes from the double-check provider, the zzcbt value from b() on the
 * second provider, and the config or options from the Optional's value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class ProviderFactory2 implements Supplier3 {
    public final int providerId;
    public final DoubleCheckProvider contextProvider;
    public final Provider2 zzcbtProvider;
    public final Optional valueProvider;

    public ProviderFactory2(DoubleCheckProvider context, Provider2 zzcbt, Optional value) {
        this.providerId = 0;
        this.contextProvider = context;
        this.zzcbtProvider = zzcbt;
        this.valueProvider = value;
    }

    /**
     * The parameter order differs from the first constructor, and that difference is how a caller
     * gets providerId 1 instead of 0.
     */
    public ProviderFactory2(DoubleCheckProvider provider, Optional optionalValue, Provider2 provider2) {
        this.providerId = 1;
        this.contextProvider = provider;
        this.zzcbtProvider = provider2;
        this.valueProvider = optionalValue;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                Context context = (Context) this.contextProvider.get();
                zzcbt info = this.zzcbtProvider.b();
                ComponentConfig config = (ComponentConfig) this.valueProvider.value;
                TaskExecutor executor = TaskExecutors.background;
                // The shared background executor is checked before it is handed to the component.
                Checks.checkNotNull(executor);
                return new AdContextComponent(context, info, config, executor);
            }
            default: {
                Context context = (Context) this.contextProvider.get();
                ComponentOptions options = (ComponentOptions) this.valueProvider.value;
                zzcbt info = this.zzcbtProvider.b();
                return new AdContextComponent(context, options, info);
            }
        }
    }
}
