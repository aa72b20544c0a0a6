/*
 * Static forwarders to CursorUtil: each method passes its arguments through unchanged and returns
 * CursorUtil's result, so all behaviour lives in CursorUtil.
 */
package app.launcher;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/** Another name for {@link CursorUtil}, used by other DAOs and modules. */
public final class CursorUtils {
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * extractLabel and sanitize both reach the same normalize call, so a CharSequence label and a
     * String label come out normalized alike.
     */
    public static String extractLabel(CharSequence label) {
        return CursorUtil.normalize(label);
    }

    public static String sanitize(String label) {
        return CursorUtil.normalize(label);
    }

    public static BindingPair bind(BindingPair pair, Function1 options) {
        return CursorUtil.bind(pair, options);
    }
}
