package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** Redraws views that move over a root view (the arcade game, swipe gestures). */
public interface ViewUpdater {
    void setRoot(ViewGroup root);

    void update(View view);
}
