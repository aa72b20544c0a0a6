/*
 * Lazily creates one RateLimiterState over the SharedPreferences named "FirebaseAppHeartBeat" plus
 * key. Later calls to get return that same instance.
 */
package app.launcher;

import android.content.Context;

/** The heartbeat storage of a Firebase app (kind 1), made on first use. */
public final class RateLimitStore implements Provider3 {
    public final Context context;
    public final int kind;
    public final String key;
    public RateLimiterState value;

    public RateLimitStore(Context context, int kind, String key) {
        this.context = context;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public synchronized Object get() {
        if (this.value == null) {
            this.value = new RateLimiterState(this.context.getSharedPreferences("FirebaseAppHeartBeat" + this.key, Context.MODE_PRIVATE));
        }
        return this.value;
    }
}
