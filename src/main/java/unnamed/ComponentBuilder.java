/*
 * Collects modules and settings in public fields, then builds one of two component types chosen by
 * the variant fixed at construction. Both paths call requireNonNull on configCopy and
 * browserConnectionHolder, so those must be assigned before build. Each passes the same parent,
 * those fields and a fresh MessageWriter(29); fsModule and trModule are passed without any check.
 */
package unnamed;

public final class ComponentBuilder {
    public TrModule trModule;
    public FsModule fsModule;
    public ConfigCopy configCopy;
    public final int variant;
    public final ParentComponent parent;
    public BrowserConnectionHolder browserConnectionHolder;

    public ComponentBuilder(ParentComponent parentComponent, int i) {
        this.variant = i;
        this.parent = parentComponent;
    }

    public final Object build() {
        // Variant 0 gives a ServiceComponent; every other value, negatives included, gives a
        // ComponentImpl.
        switch (variant) {
            case 0:
                return buildPrimary();
            default:
                return buildSecondary();
        }
    }

    public ServiceComponent buildPrimary() {
        CurveFitBase.requireNonNull(configCopy, ConfigCopy.class);
        CurveFitBase.requireNonNull(browserConnectionHolder, BrowserConnectionHolder.class);
        return new ServiceComponent(parent, configCopy, browserConnectionHolder, new MessageWriter(29), fsModule, trModule);
    }

    public ComponentImpl buildSecondary() {
        CurveFitBase.requireNonNull(configCopy, ConfigCopy.class);
        CurveFitBase.requireNonNull(browserConnectionHolder, BrowserConnectionHolder.class);
        return new ComponentImpl(parent, configCopy, browserConnectionHolder, new MessageWriter(29), fsModule, trModule);
    }
}
