/*
 * Most methods are thin static wrappers: several names each forward to one AttributeResolver call
 * (pixel size, float size, theme color, string format or argument check), so callers get the same
 * result under any of the names. A few do their own work: night mode from the configuration's
 * uiMode, a tablet flag from a boolean resource, a settings path joined from string resources, a
 * memory-mapped font file and a scrim check from SdkFlags and ResourceUtils.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.TypedValue;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

import dralalio.launcher.R;

/** Dimension, theme and string helpers on a Context; the resolving is done by AttributeResolver. */
public final class DimenUtils {

    // --- dimensions ---

    public static int getDimenPixels(Context context, int dimenRes) {
        // Whole pixels as an int, from getDimenPixels; the float wrappers further down return
        // dimenSize's value instead.
        return AttributeResolver.getDimenPixels(context, dimenRes);
    }

    public static int dimenPx(Context context, int dimenRes) {
        return AttributeResolver.getDimenPixels(context, dimenRes);
    }

    public static int getDimen(Context context, int dimenRes) {
        return AttributeResolver.getDimenPixels(context, dimenRes);
    }

    public static float getDimension(Context context, int dimenRes) {
        return AttributeResolver.dimenSize(context, dimenRes);
    }

    public static float dimen(Context context, int dimenRes) {
        return AttributeResolver.dimenSize(context, dimenRes);
    }

    public static float getStrokeWidth(Context context, int dimenRes) {
        return AttributeResolver.dimenSize(context, dimenRes);
    }

    // --- theme ---

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        // typedValue and defaultsMask are ignored here and in getThemeColor; only context and attr
        // reach the resolver.
        return AttributeResolver.resolveColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return AttributeResolver.resolveColor(context, attr);
    }

    public static int resolveColorAttr(Context context, int attr) {
        return AttributeResolver.resolveColor(context, attr);
    }

    public static int color(Context context, int attr) {
        return AttributeResolver.resolveColor(context, attr);
    }

    public static boolean isDark(Context context) {
        // Masks out the other uiMode bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // count as not dark.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isLargeScreen(Context context) {
        // isWide answers the same, as it just calls this method.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static boolean isWide(Context context) {
        return isLargeScreen(context);
    }

    // --- strings ---

    public static String concatStrings(Context context, int templateRes, int firstRes, int secondRes,
                                       CharSequence first, CharSequence second, int defaultsMask) {
        // The three format names pass every argument, defaultsMask included, straight through, so
        // they give identical strings.
        return AttributeResolver.format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    public static String formatText(Context context, int templateRes, int firstRes, int secondRes,
                                    CharSequence first, CharSequence second, int defaultsMask) {
        return AttributeResolver.format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    public static String format(Context context, int templateRes, int firstRes, int secondRes,
                                CharSequence first, CharSequence second, int defaultsMask) {
        return AttributeResolver.format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    public static String formatSecondaryText(Context context, int templateRes, Object arg) {
        // arg fills the template's format argument through getString; a template with no
        // placeholder leaves it unused.
        return context.getString(templateRes, arg);
    }

    // Where a setting lives, e.g. "Settings › Look › Theme color".
    public static String prefPath(Context context, int... titleRes) {
        StringBuilder path = new StringBuilder();
        // Example: ids for "Settings", "Look" and "Theme color" give "Settings › Look › Theme
        // color". No ids give an empty string, and the separator only goes between entries.
        for (int res : titleRes) {
            if (path.length() > 0) {
                path.append(" › ");
            }
            // The StringBuilder keeps just the characters of getText's result, so any styling of
            // the resource is lost in the returned String.
            path.append(context.getText(res));
        }
        return path.toString();
    }

    // --- fonts ---

    public static MappedByteBuffer fontBuffer(Context context, Uri uri) {
        // The cancellation signal is null, so the mapping cannot be cancelled.
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }

    // --- argument checks ---

    public static void checkNotNull(Object value) {
        AttributeResolver.validate(value);
    }

    public static void requireNonNull(Object value) {
        AttributeResolver.validate(value);
    }

    public static void validate(Object value) {
        AttributeResolver.validate(value);
    }

    public static void checkArgument(String message, boolean condition) {
        // The message comes first and the condition second; both go to AttributeResolver.require
        // as given.
        AttributeResolver.require(message, condition);
    }

    /** No scrim behind an overlay where the system bars are light (light wallpaper), as on the home screen. */
    public static boolean isScrimDisabled(Context context) {
        // Both must hold; hasLightStatusBar is checked first, so hasLightWallpaper is not called
        // when it is false.
        return core.SdkFlags.hasLightStatusBar && core.ResourceUtils.hasLightWallpaper(context);
    }
}
