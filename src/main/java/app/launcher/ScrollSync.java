package app.launcher;

import android.view.View;

/** Shows the top and bottom scroll indicators of a list while it can still scroll that way (as AlertController does). */
public final class ScrollSync {

    public static void sync(View view, View top, View bottom) {
        if (top != null) {
            top.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
