package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Drawable helpers: tinting (androidx DrawableCompat) and rendering drawables to bitmaps. */
public final class BitmapRenderer {
    private BitmapRenderer() {
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    /** A tintable copy that doesn't share state with other users of the same resource. */
    public static Drawable prepare(Drawable drawable) {
        return DrawableCompat.wrap(drawable).mutate();
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void tint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void applyTint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void draw(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    /**
     * Renders the drawable at the given width; bits of {@code defaults} pick the intrinsic size
     * instead (1: width, 2: height), as androidx's {@code Drawable.toBitmap} defaults.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int defaults) {
        int w = (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : width;
        return bitmapOf(drawable, w, h);
    }

    public static Bitmap drawToBitmap(Drawable drawable, int width, int defaults) {
        return toBitmap(drawable, width, defaults);
    }

    public static Bitmap render(Drawable drawable, int width, int defaults) {
        return toBitmap(drawable, width, defaults);
    }

    public static Bitmap render(Drawable drawable) {
        return toBitmap(drawable, 0, 3);
    }

    public static Bitmap renderBitmap(Drawable drawable) {
        return toBitmap(drawable, 0, 3);
    }

    /** The drawable drawn into a square bitmap of {@code size}; filtered when {@code filter}. */
    public static Bitmap render(int size, Drawable drawable, boolean filter) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect old = new Rect(drawable.getBounds());
        if (filter && drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).setFilterBitmap(true);
        }
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        drawable.setBounds(old);
        canvas.setBitmap(null);
        return bitmap;
    }

    private static Bitmap bitmapOf(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap source = bitmapDrawable.getBitmap();
            if (source != null) {
                if (width == source.getWidth() && height == source.getHeight()) {
                    return source;
                }
                return Bitmap.createScaledBitmap(source, width, height, true);
            }
        }
        Rect old = new Rect(drawable.getBounds());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(old);
        return bitmap;
    }

    /** Celsius to Fahrenheit. */
    public static float convertTemperature(float celsius) {
        return celsius * 9f / 5f + 32f;
    }

    /**
     * Runs the server call on the calling thread for its status only (the custom icon upload); the handler
     * reads nothing of the answer. A failing call throws a ServerConnectionException.
     */
    public static void execute(AppContextHolder client, okhttp3.Request request, Object handler) {
        BackendCallsKt.execute(client, new HttpRequest(request));
    }

    /** Runs the server call on the calling thread and returns its answer as the parser reads it (the sign-in). */
    public static Object render(AppContextHolder client, HttpRequest request, ResponseParser parser) {
        return BackendCallsKt.execute(client, request, parser);
    }

    /** The same as render, under the name the Play purchase sign-in calls. */
    public static Object send(AppContextHolder client, HttpRequest request, ResponseParser parser) {
        return render(client, request, parser);
    }

    /** A POST of the body as JSON to the url (BackendCalls' op); bit 16 of the mask leaves the session out. */
    public static HttpRequest makeRequest(AppContextHolder client, okhttp3.HttpUrl url, Object body,
            kotlinx.serialization.SerializationStrategy serializer, Object session, int mask) {
        return BackendCallsKt.op(client, (mask & 16) != 0 ? null : (ApiResponse) session, url, body, serializer);
    }

    /**
     * kotlinx's updateUndispatchedCompletion (the dispatch code's resume in place): the nearest calling frame
     * that is an undispatched coroutine keeps the thread context to restore when it completes; null when none.
     */
    public static UndispatchedCoroutine updateUndispatchedCompletion(ContinuationBase continuation, Transformer context, Object oldState) {
        Object frame = continuation.getCallerFrame();
        while (frame != null) {
            if (frame instanceof UndispatchedCoroutine) {
                UndispatchedCoroutine completion = (UndispatchedCoroutine) frame;
                completion.saveThreadContext(context, oldState);
                return completion;
            }
            frame = frame instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? ((kotlin.coroutines.jvm.internal.CoroutineStackFrame) frame).getCallerFrame() : null;
        }
        return null;
    }
}
