package app.launcher;

import android.view.View;

/** Applies window insets to a view and returns the insets to hand on. */
public interface InsetsApplier {
    LayoutInfo apply(View view, LayoutInfo insets);
}
