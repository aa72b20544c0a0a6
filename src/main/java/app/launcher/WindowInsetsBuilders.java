/*
 * Static factories for WindowInsets.Builder: one starts empty, the other starts as a copy of the
 * given insets.
 */
package app.launcher;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
