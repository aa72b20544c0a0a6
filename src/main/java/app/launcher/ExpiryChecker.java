/*
 * Decides whether a SessionToken needs renewal by comparing its expiry, in epoch seconds, with the
 * current clock plus a one-hour margin. It also holds a compiled pattern for token ids.
 */
package app.launcher;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final long ONE_HOUR_SECONDS;
    public static final Pattern ID_PATTERN;
    public static ExpiryChecker instance;
    public final CollectionJoiner timeSource;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        ONE_HOUR_SECONDS = timeUnit.toSeconds(1L);
        ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public ExpiryChecker(CollectionJoiner timeSource) {
        this.timeSource = timeSource;
    }

    // A token counts as expired once it has less than an hour of validity left
    public final boolean isExpired(SessionToken sessionToken) {
        // A null or empty id counts as expired without checking any times.
        if (TextUtils.isEmpty(sessionToken.id)) {
            return true;
        }
        // Example: a token issued at 1000 that is valid for 3600 expires at 4600. At current time
        // 1100 the cutoff is 4700, so it counts as expired.
        return sessionToken.issuedAt + sessionToken.validFor < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS;
    }
}
