/*
 * A provider at stage 36 whose future completes immediately: with SignalValues.PRESENT when
 * options were given, and with null otherwise.
 */
package unnamed;

public final class ToggleProvider implements AsyncProvider {
    public final boolean enabled;

    public ToggleProvider(ProviderOptions options) {
        this.enabled = options != null;
    }

    @Override
    public final int getStage() {
        return 36;
    }

    @Override
    public final ConversionResult createFuture() {
        return FutureHelper.immediate(this.enabled ? SignalValues.PRESENT : null);
    }
}
