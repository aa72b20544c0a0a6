package app.launcher;

/**
 * androidx.transition's Transition.TransitionListener as the visibility listener implements it; the pause and
 * resume steps that take no transition hide the view again and show it while the transition runs.
 */
public interface TransitionCallbacks {
    void onTransitionStart(ViewTransition transition);

    void onTransitionEnd(ViewTransition transition);

    void onTransitionCancel(ViewTransition transition);

    void onTransitionPause(ViewTransition transition);

    void onTransitionResume(ViewTransition transition);

    void onTransitionStart();

    void onTransitionEnd();
}
