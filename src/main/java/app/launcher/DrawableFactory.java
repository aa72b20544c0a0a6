package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

/** Static helpers the build folded under one name: drawables by id, player logging, rank comparison, Lottie reset. */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    /** The drawable of a resource id in the given context's theme. */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The media player's info log line. */
    public static void log(String message) {
        Log.i("ExoPlayerImpl", message);
    }

    /** Compares the two scores a ranker gave (first, second): the higher score sorts first. */
    public static float rankOf(Object scores) {
        List list = (List) scores;
        float first = ((Number) list.get(0)).floatValue();
        float second = ((Number) list.get(1)).floatValue();
        return Float.compare(second, first);
    }

    /** Stops a running animation and rewinds it to its first frame. */
    public static void reset(LottieAnimationView view) {
        view.cancelAnimation();
        view.setProgress(0f);
    }
}
