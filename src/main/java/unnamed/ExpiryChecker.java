/*
 * Tells whether a token event's auth token must be treated as expired, counting a token as expired
 * from one hour before its real expiry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static ExpiryChecker instance;

    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final MoveResult clock;

    public ExpiryChecker(MoveResult clock) {
        this.clock = clock;
    }

    public boolean isExpired(TokenEvent event) {
        if (TextUtils.isEmpty(event.authToken)) {
            return true;
        } else {
            // E.g. creation 1000 plus 3600 gives 4600; at now 1000 the bound is also 4600, so it
            // is not expired, while at 1001 it is.
            return ((event.tokenCreationEpochInSecs + event.expiresInSecs) <
                    (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + HOUR_IN_SECONDS));
        }
    }
}
