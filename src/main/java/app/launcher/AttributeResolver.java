package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Theme attribute, dimension and string helpers on a Context, plus the argument checks that the
 * shipped build folded in beside them.
 */
public final class AttributeResolver {

    // --- theme attributes ---

    // The color a theme attribute points at: a color resource or a color literal.
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute 0x" + Integer.toHexString(attr) + " is not set");
        }
        if (value.resourceId != 0 && value.type != TypedValue.TYPE_NULL
                && !(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    // The 4-argument form is the defaults bridge of resolveColor(context, attr, typedValue, resolveRefs).
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr);
    }

    public static int resolve(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr);
    }

    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr);
    }

    public static int resolveAttribute(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr);
    }

    public static int resolveAttrColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        return resolveColor(context, attr);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // An activity is recreated to show a new theme only while it is still alive.
    public static boolean shouldRecreate(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    // --- dimensions ---

    public static int getDimenPixels(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimenPixels(Context context, int dimenRes) {
        return getDimenPixels(context, dimenRes);
    }

    public static int resolveDimen(Context context, int dimenRes) {
        return getDimenPixels(context, dimenRes);
    }

    public static int INSTANCE_PROJECTION(Context context, int dimenRes) {
        return getDimenPixels(context, dimenRes);
    }

    public static float dimenSize(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static float resolveDimension(Context context, int dimenRes) {
        return dimenSize(context, dimenRes);
    }

    // --- two parts joined by a template string such as "%1$s · %2$s" ---

    /**
     * Defaults bridge of join(context, template, firstRes = 0, secondRes = 0, first = null, second = null):
     * bit 1 of the mask stands for firstRes, bit 2 secondRes, bit 3 first, bit 4 second. A part given
     * as a resource id is read from the resources, else the text is used.
     */
    public static String format(Context context, int templateRes, int firstRes, int secondRes,
                                CharSequence first, CharSequence second, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            firstRes = 0;
        }
        if ((defaultsMask & 4) != 0) {
            secondRes = 0;
        }
        if ((defaultsMask & 8) != 0) {
            first = null;
        }
        if ((defaultsMask & 16) != 0) {
            second = null;
        }
        CharSequence firstText = firstRes != 0 ? context.getText(firstRes) : first;
        CharSequence secondText = secondRes != 0 ? context.getText(secondRes) : second;
        return context.getString(templateRes, firstText, secondText);
    }

    public static String resolve(Context context, int templateRes, int firstRes, int secondRes,
                                 CharSequence first, CharSequence second, int defaultsMask) {
        return format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    public static String formatSummary(Context context, int templateRes, int firstRes, int secondRes,
                                       CharSequence first, CharSequence second, int defaultsMask) {
        return format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    public static String buildMessage(Context context, int templateRes, int firstRes, int secondRes,
                                      CharSequence first, CharSequence second, int defaultsMask) {
        return format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    public static String resolveSummary$default(Context context, int templateRes, int firstRes, int secondRes,
                                                CharSequence first, CharSequence second, int defaultsMask) {
        return format(context, templateRes, firstRes, secondRes, first, second, defaultsMask);
    }

    // --- argument checks ---

    public static void validate(Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter must not be null");
        }
    }

    public static void requireApi(Object api) {
        if (api == null) {
            throw new IllegalStateException("API is not available");
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
