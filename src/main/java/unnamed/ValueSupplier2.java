/*
 * A Supplier3 that on each create wraps the current task from its TaskHolder in a new
 * ProviderResult, tagged 0 for variant 0 and 1 for any other variant.
 */
package unnamed;

public final class ValueSupplier2 implements Supplier3 {
    public final int variant;
    public final TaskHolder provider;

    public ValueSupplier2(TaskHolder provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override // unnamed.Supplier3
    public final Object create() {
        // getTask is called again and a new ProviderResult is made on every call.
        switch (variant) {
            case 0:
                return new ProviderResult(this.provider.getTask(), 0);
            default:
                return new ProviderResult(this.provider.getTask(), 1);
        }
    }
}
