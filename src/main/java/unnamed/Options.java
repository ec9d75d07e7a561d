/*
 * Immutable value holding three boolean capability flags copied from an AudioOffloadBuilder, and
 * compared and hashed by those flags alone.
 */
package unnamed;

public final class Options {

    /** The default set of capabilities. */
    public static final Options DEFAULT = new AudioOffloadBuilder().build();

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public Options(AudioOffloadBuilder builder) {
        super();
        // firstFlag holds formatSupported, secondFlag holds gaplessSupported and thirdFlag holds
        // variableRateSupported.
        firstFlag = builder.formatSupported;
        secondFlag = builder.gaplessSupported;
        thirdFlag = builder.variableRateSupported;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Options.class != other.getClass()) {
            return false;
        }
        final Options options = (Options) other;
        return firstFlag == options.firstFlag && secondFlag == options.secondFlag && thirdFlag == options.thirdFlag;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into bits 2, 1 and 0, so the eight combinations hash to 0 through 7
        // without collisions; true, false, true gives 4+0+1=5.
        return ((firstFlag ? 1 : 0) << 2) + ((secondFlag ? 1 : 0) << 1) + (thirdFlag ? 1 : 0);
    }
}
