/*
 * Mutable record of a Feature array, a status code and a parent link. The four-argument
 * constructor marks it available only when the array is non-null and the flag is true. The empty
 * constructor leaves available false, code 0 and both references null.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureAvailability {
    public boolean available;
    public int code;
    public Feature[] features;
    public Object parent;

    public FeatureAvailability(FeatureAvailability featureAvailability, Feature[] featureArr, boolean z, int i) {
        this.parent = featureAvailability;
        this.features = featureArr;
        this.available = featureArr != null && z;
        this.code = i;
    }

    public FeatureAvailability() {
    }
}
