package app.launcher;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AnimationReset {

    public static final String TAG = "Launcher";

    /** A number value of the sort expressions as an int (fractions cut off). */
    public static int toIntValue(double value) {
        return (int) value;
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    /** Tints every shape under the animation layer named layerName with color. */
    public static void setProperty(LottieAnimationView view, String layerName, int color) {
        view.addValueCallback(new KeyPath(layerName, "**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)));
    }

    /** Completes the task with result when status is a success, else with the status' ApiException. */
    public static void onResult(Status status, Object result, TaskCompletionSource task) {
        TaskUtil.setResultOrApiException(status, result, task);
    }

    /** Points request at the API server (RequestBuilder.baseUrl). */
    public static RequestBuilder configure(RequestBuilder request, boolean useIPv4) {
        return request.baseUrl(useIPv4);
    }

    public static RequestBuilder apply(RequestBuilder request, boolean useIPv4) {
        return configure(request, useIPv4);
    }

    /** Signs request with the credentials: the fetched value as bearer token, the extra as the accepted languages. */
    public static HttpRequestBuilder authorize(HttpRequestBuilder request, ApiResponse credentials) {
        request.header("Authorization", "Bearer " + credentials.value);
        request.header("Accept-Language", credentials.extra);
        return request;
    }
}
