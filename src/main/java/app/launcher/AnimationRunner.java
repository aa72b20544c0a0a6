package app.launcher;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * androidx.transition's TransitionManager.beginDelayedTransition under the names the files call it by: the
 * changes made to the scene root's views next are animated with the transition (null: the default one).
 */
public final class AnimationRunner {

    private AnimationRunner() {
    }

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public static void run(ViewGroup sceneRoot, Transition transition) {
        beginTransition(sceneRoot, transition);
    }

    public static void context(ViewGroup sceneRoot, Transition transition) {
        beginTransition(sceneRoot, transition);
    }
}
