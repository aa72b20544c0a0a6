package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.media.session.MediaController;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;

/**
 * Small context, view, span and comparison helpers that the shipped build folded into one class:
 * colors and services from a Context, lifecycle scopes of activities, span appenders and
 * null-safe comparisons.
 */
public final class ColorResolver {

    // --- colors ---

    /**
     * Hands the view, its system bar insets, the padding it had before them and the window insets to
     * [callback] whenever the insets change.
     */
    public static void attach(View view, kotlin.jvm.functions.Function4 callback) {
        Rect padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
            callback.invoke(target, LayoutMetrics.of(insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())), padding, insets);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** Hands the view's system bar insets and its padding before them to callback whenever the insets change. */
    public static void setInsetsListener(View view, InsetsCallback callback) {
        attach(view, (target, metrics, padding, insets) -> {
            callback.applyInsets((View) target, (LayoutMetrics) metrics, (Rect) padding, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static ColorStateList resolveColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static void applyTint(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    // --- services, permissions, receivers, inflation ---

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return getSystemService(context, serviceClass);
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // The launcher's receivers listen to system broadcasts only.
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        return ContextCompat.registerReceiver(context, receiver, filter, null, handler, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    // --- views ---

    public static Rect boundsOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    // Tints the button with the palette's primary color and its icon with the color drawn on it.
    public void apply(FloatingActionButton fab, ColorPalette palette) {
        fab.setBackgroundTintList(ColorStateList.valueOf(palette.primary));
        fab.setImageTintList(ColorStateList.valueOf(palette.onPrimary));
    }

    // --- springs ---

    private static final WeakHashMap<View, Map<AnimationProperty, AnimationHandle>> SPRINGS = new WeakHashMap<>();

    // One spring per view and property, so a later call steers the running animation.
    public static AnimationHandle createAnimation(View view, AnimationProperty property) {
        Map<AnimationProperty, AnimationHandle> springs = SPRINGS.get(view);
        if (springs == null) {
            springs = new HashMap<>();
            SPRINGS.put(view, springs);
        }
        AnimationHandle handle = springs.get(property);
        if (handle == null) {
            handle = new AnimationHandle(view, property);
            springs.put(property, handle);
        }
        return handle;
    }

    // --- lifecycle scopes ---

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope resolve(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeFor(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeContext(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    // --- text ---

    public static void appendSeparator(SpannableStringBuilder builder) {
        builder.append(" • ");
    }

    // Ends the current paragraph of a multi-paragraph text.
    public static void apply(SpannableStringBuilder builder) {
        builder.append("\n\n");
    }

    // Puts the image span on one placeholder character at the end of the text.
    public static void applySpan(SpannableStringBuilder builder, Object span) {
        builder.append(" ", span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // A colored dot that leads a header.
    public static void render(SpannableStringBuilder builder, int color) {
        builder.append("● ", new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static String formatRewardDuration(Context context, int days) {
        return context.getResources().getQuantityString(R.plurals.days, days, days);
    }

    public static String describe(MediaController controller) {
        return controller == null ? "null" : controller.getPackageName() + "@" + Integer.toHexString(System.identityHashCode(controller));
    }

    public static String resolve(MediaController controller) {
        return describe(controller);
    }

    // --- comparisons (nulls first, as kotlin.comparisons.compareValues) ---

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    @SuppressWarnings("rawtypes")
    public static int compareValues(Comparable a, Comparable b) {
        return compare(a, b);
    }

    public static int compareValues(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }
}
