package app.launcher;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

/** Animates the next layout changes of a view group (a plain view: of its parent). */
public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void begin(View view) {
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        TransitionManager.beginDelayedTransition(group);
    }
}
