/*
 * Immutable value of two nullable strings, with equality, hashing and a readable form built from
 * both fields.
 */
package unnamed;

public final class OverlayDisplayDismissRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayDisplayDismissRequest(String str, String str2) {
        this.sessionToken = str;
        this.appId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayDismissRequest) {
            OverlayDisplayDismissRequest overlayDisplayDismissRequest = (OverlayDisplayDismissRequest) obj;
            String str = this.sessionToken;
            // Fields are compared null-safely: two nulls match, and a null never matches a
            // non-null value.
            if (str == null ? overlayDisplayDismissRequest.sessionToken == null : str.equals(overlayDisplayDismissRequest.sessionToken)) {
                String str2 = this.appId;
                if (str2 == null ? overlayDisplayDismissRequest.appId == null : str2.equals(overlayDisplayDismissRequest.appId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        // The hash is (h(sessionToken) ^ 1000003) * 1000003, then XOR h(appId), where a null field
        // hashes to 0; with both fields null the result is 1000003 * 1000003.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.appId;
        return (str2 != null ? str2.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        return StringUtil.appendTail(new StringBuilder("OverlayDisplayDismissRequest{sessionToken=").append(this.sessionToken).append(", appId="), this.appId, "}");
    }
}
