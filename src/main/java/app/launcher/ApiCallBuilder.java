package app.launcher;

/**
 * Play services' TaskApiCall.Builder as the folded location client uses it: the remote call to run
 * ({@code callback}) and the method key the call is logged under ({@code durationMillis}, 2415 for
 * getCurrentLocation).
 */
public final class ApiCallBuilder {
    public Object callback;
    public int durationMillis;

    public static ApiCallBuilder createImmediate() {
        return new ApiCallBuilder();
    }

    /** The finished call; the remote call must be set. */
    public final ApiCallBuilder build() {
        if (this.callback == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
