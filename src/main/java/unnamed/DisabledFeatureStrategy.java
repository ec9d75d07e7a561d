/*
 * A FeatureBase over the given ComponentHost that reports itself as never cancelable.
 */
package unnamed;

public final class DisabledFeatureStrategy extends FeatureBase {
    public DisabledFeatureStrategy(final ComponentHost componentHost) {
        super(componentHost);
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }
}
