package app.launcher;

import android.view.View;

/** androidx.transition's ViewUtils: a view's visibility as a transition sets it, without the view's own bookkeeping. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
