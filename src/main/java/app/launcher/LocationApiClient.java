/*
 * Client for a location API registered under the name "LocationServices.API". getCurrentLocation
 * checks the priority and builds a one-shot location query. It issues the query through the base
 * class's doApiCall. When a cancellation token is supplied, it returns a relay task tied to that
 * token instead of the raw API task.
 */
package app.launcher;

import android.content.Context;
import android.os.WorkSource;

public final class LocationApiClient extends ApiClientBase {
    public static final ZoXHbqvKkZGrge6CfeEvcA9Ki locationApi;

    static {
        ApiKeyBuilder clientKey = new ApiKeyBuilder(13);
        ApiClientFactory clientFactory = new ApiClientFactory(3);
        locationApi = new ZoXHbqvKkZGrge6CfeEvcA9Ki("LocationServices.API", clientFactory, clientKey);
    }

    public LocationApiClient(Context originalContext, LogSession logSessionId, ZoXHbqvKkZGrge6CfeEvcA9Ki locationApiInstance, ApiCallbackHandler apiCallback, ApiSettings settings) {
        super(originalContext, logSessionId, locationApiInstance, apiCallback, settings);
    }

    public final O002gjZmvb1d3 getCurrentLocation(int priority, CancelSignal cancellationToken) {
        // The priority is checked before any request object is built, so a rejected priority
        // creates nothing.
        CoroutineLauncher.checkPriority(priority);
        CurrentLocationQuery locationRequest = new CurrentLocationQuery(10000L, 0, priority, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
        CancelSignal token = cancellationToken;
        if (token != null) {
            // This check runs before the call is built or sent, so a rejected token means no
            // request goes out.
            DimenUtils.checkArgument("cancellationToken may not be already canceled", !((O002gjZmvb1d3) token.task).cyLAlCgD4r());
        }
        ApiCallBuilder builder = ApiCallBuilder.createImmediate();
        builder.callback = new ResponseList(locationRequest, 21, cancellationToken);
        builder.durationMillis = 2415;
        // With no token, this API task is returned to the caller unchanged.
        O002gjZmvb1d3 task = doApiCall(0, builder.build());
        if (cancellationToken != null) {
            CompletionRelay completionRelay = new CompletionRelay(cancellationToken);
            // Links the API task to the relay through Channel2, with the listener running on
            // ExecutorHolder.executor.
            task.A3ETvsnwE0HQ10iQEkmDyn6C(ExecutorHolder.executor, new Channel2(completionRelay));
            // The caller gets the relay's task, which also completes when the token is cancelled.
            task = completionRelay.task;
        }
        return task;
    }
}
