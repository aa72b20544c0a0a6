/*
 * Static pass-throughs that look up theme attributes of a context through Material's
 * MaterialAttributes; the class keeps no state and its private constructor blocks instances.
 */
package app.launcher;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Theme attribute lookups, handed to Material's MaterialAttributes. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /**
     * defaultValue comes back when the theme does not define attr.
     */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /**
     * Callers get null when the theme does not define attr.
     */
    public static TypedValue resolveAttribute(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }
}
