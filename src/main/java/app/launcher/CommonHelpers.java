/*
 * Collects static helpers that each forward to Helpers, CoroutineLauncher or a platform call, or
 * build a string, map or preference write in one step. No method keeps state between calls; the
 * only field is the single instance, and the dialog and coroutine entries pass their
 * default-argument masks through untouched.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

/**
 * Small shared helpers: dependency registration, string building, preferences, toasts, and the
 * dialog content and coroutine builders that CoroutineLauncher also carries (these delegate to it).
 */
public final class CommonHelpers {
    /**
     * The only instance, since the constructor is private; every helper is static, so it carries
     * no state.
     */
    public static final CommonHelpers defaultInstance = new CommonHelpers();

    private CommonHelpers() {
    }

    // Creates the binding of a definition and indexes it in the module.
    public static Binding createAndRegister(InjectionState state, RegistrationSession session) {
        return Helpers.createConfigured(state, session);
    }

    // Ordinal of an enum kept as ordinal + 1.
    public static int minusOne(int value) {
        return value - 1;
    }

    /**
     * Integer.compare returns the sign without subtracting, so compare(Integer.MIN_VALUE, 1) is
     * negative.
     */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Plain int subtraction, which wraps on overflow: Integer.MIN_VALUE - 1 gives
     * Integer.MAX_VALUE.
     */
    public static int subtractChecked(int first, int second) {
        return first - second;
    }

    public static int hashAppend(String value, int hash, int multiplier) {
        return Helpers.combineHash(value, hash, multiplier);
    }

    /**
     * Appends to the caller's builder, so the result includes what it already held: a builder with
     * "a" and the pair "b", "c" returns "abc", and the builder keeps it.
     */
    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendIntAndText(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatPair(String first, String second) {
        return Helpers.concat(first, second);
    }

    /**
     * Starts a fresh builder, so none of the inputs is changed.
     */
    public static String joinThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    // prefix + index + separator + other, e.g. "Unpaired surrogate at index 3 of 7".
    public static String buildSurrogateMessage(int index, int other, String prefix, String separator) {
        return Helpers.appendMixed(index, other, prefix, separator, "").toString();
    }

    public static String formatIndexMessage(int index, int other, String prefix, String separator) {
        return buildSurrogateMessage(index, other, prefix, separator);
    }

    public static StringBuilder newBuilderWith(String start) {
        return new StringBuilder(start);
    }

    /**
     * A mutable HashMap, unlike Collections.singletonMap, so callers may add further entries.
     */
    public static <K, V> HashMap<K, V> singletonMap(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Copies before wrapping, so later changes to the source map do not show through, while writes
     * to the result throw UnsupportedOperationException.
     */
    public static <K, V> Map<K, V> unmodifiableCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void putBooleanPref(SharedPreferences preferences, String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        putBooleanPref(preferences, key, value);
    }

    // Shows the text of textRes from context as a toast in toastContext.
    public static void showToast(Context context, int textRes, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getText(textRes), duration).show();
    }

    /**
     * In these $default methods each set bit of mask marks a parameter that takes its Kotlin
     * default; the mask reaches CoroutineLauncher unchanged, so its bits keep the target's
     * parameter order.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return CoroutineLauncher.launch$default(scope, context, start, block, mask);
    }

    public static void setMessage$default(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void addButtons$default(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    public static void addDismissButton$default(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }

    public static void setIcon$default(DialogHost2 host, int iconRes, boolean tinted, int mask) {
        CoroutineLauncher.setIcon(host, iconRes, tinted, mask);
    }

    /**
     * Named show, but it forwards to CoroutineLauncher.showLoading.
     */
    public static void show(DialogHost2 host) {
        CoroutineLauncher.showLoading(host);
    }
}
