/*
 * Derives a value from an AdTypeInfo's name, choosing by the kind fixed at construction. Kind 0
 * maps the name to a StatusCode, kind 1 returns the name in lowercase, and any other kind returns
 * a new HashSet holding that lowercase name. The only state is the two final fields, so each
 * resolve call computes a fresh result.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

public final class AdTypeValueSupplier implements Supplier3 {
    public final int kind;
    public final AdTypeInfo source;

    public AdTypeValueSupplier(AdTypeInfo info, int kind) {
        this.kind = kind;
        this.source = info;
    }

    @Override
    public final Object resolve() {
        switch (this.kind) {
            case 0:
                AdTypeInfo info = this.source;
                int code;
                String name = info.name;
                // Switching on a String throws NullPointerException for a null name. Matching is
                // case-sensitive, so "banner" falls to the default of -1.
                switch (name) {
                    case "NATIVE":
                        code = 2;
                        break;
                    case "INTERSTITIAL":
                        code = 1;
                        break;
                    case "REWARDED":
                        code = 3;
                        break;
                    case "BANNER":
                        code = 0;
                        break;
                    default:
                        code = -1;
                        break;
                }
                // The nested tests pick the StatusCode. For example, "REWARDED" gives code 3,
                // passes the first three tests and yields REWARD_BASED_VIDEO_AD, while an unknown
                // name gives -1 and AD_INITIATER_UNSPECIFIED.
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            return code != 3 ? StatusCode.AD_INITIATER_UNSPECIFIED : StatusCode.REWARD_BASED_VIDEO_AD;
                        }
                        return StatusCode.AD_LOADER;
                    }
                    return StatusCode.INTERSTITIAL;
                }
                return StatusCode.BANNER;
            case 1:
                String actionName = this.source.name;
                String lowerCase = actionName.toLowerCase(Locale.ROOT);
                CurveFit.checkNotNull(lowerCase);
                return lowerCase;
            default:
                AdTypeInfo info2 = this.source;
                // Dereferencing here makes a null source fail before the set is built.
                info2.getClass();
                HashSet set = new HashSet();
                String lower2 = info2.name.toLowerCase(Locale.ROOT);
                set.add(lower2);
                return set;
        }
    }
}
