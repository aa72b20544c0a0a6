package app.launcher;

import android.os.WorkSource;

import com.google.android.gms.location.CurrentLocationRequest;

/**
 * A request for one current location fix (Play services' CurrentLocationRequest, whose constructor is not
 * public): how old a cached fix may be, its granularity and priority, and how long to wait for it.
 */
public final class CurrentLocationQuery {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    /** The client the request is made for (null: the app itself). */
    public final Object impersonation;

    public CurrentLocationQuery(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    /** The library's request with these values (bypass, throttling and work source are left at its defaults). */
    public final CurrentLocationRequest toRequest() {
        return new CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(this.maxUpdateAgeMillis)
                .setGranularity(this.granularity)
                .setPriority(this.priority)
                .setDurationMillis(this.durationMillis)
                .build();
    }
}
