package app.launcher;

import android.content.Context;

/** Where a setting is: the titles of the settings screens that lead to it, as one line. */
public final class CPSConstants {

    private CPSConstants() {
    }

    public static String getString(Context context, int... titleRes) {
        StringBuilder path = new StringBuilder();
        for (int res : titleRes) {
            if (path.length() > 0) {
                path.append(" › ");
            }
            path.append(context.getString(res));
        }
        return path.toString();
    }
}
