/*
 * Describes an AES-GCM configuration by key size and variant. equals compares just those two.
 * hashCode mixes in the fixed 12-byte IV and 16-byte tag with the class, so equal objects still
 * hash alike. toString renders the same values as text.
 */
package unnamed;

import java.util.Arrays;

/**
 * Parameters for AES-GCM: the key size and the variant, with a 12-byte IV and a 16-byte tag.
 */
public final class AesGcmParameters extends BaseParameters {

    /**
     * Key length in bytes, stored as given.
     */
    public final int keySizeBytes;
    public final SeatPool variant;

    public AesGcmParameters(int keySizeBytes, SeatPool variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    @Override
    public final boolean hasNonDefaultVariant() {
        SeatPool defaultValue = SeatPool.DEFAULT;
        // A reference comparison, so any variant other than the DEFAULT constant counts as
        // non-default.
        return this.variant != defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AesGcmParameters)) {
            return false;
        }

        AesGcmParameters withoutIdRequirement = (AesGcmParameters) other;
        // Variants compare by identity, so equal parameters need the same SeatPool constant.
        boolean equalKeySize = withoutIdRequirement.keySizeBytes == this.keySizeBytes;
        boolean equalVariant = withoutIdRequirement.variant == this.variant;

        return equalKeySize && equalVariant;
    }

    @Override
    public final int hashCode() {
        Integer keySizeBytes = this.keySizeBytes;
        // The IV and tag sizes are fixed, so only the key size and variant make hashes differ,
        // matching what equals compares.
        Integer ivSizeBytes = 12;
        Integer tagSizeBytes = 16;
        return Arrays.hashCode(new Object[] {
                AesGcmParameters.class,
                keySizeBytes,
                ivSizeBytes,
                tagSizeBytes,
                this.variant
        });
    }

    @Override
    public final String toString() {
        // The fixed description is built around the variant; appendSuffix adds the key size and
        // the closing "-byte key)".
        StringBuilder builder = ArrayUtils.concat(
                "AesGcm Parameters (variant: ", String.valueOf(this.variant), ", 12-byte IV, 16-byte"
                        + " tag, and ");
        return EventFormatter.appendSuffix(this.keySizeBytes, "-byte key)", builder);
    }
}
