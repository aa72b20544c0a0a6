package app.launcher;

/** A transition (androidx.transition's Transition) that its listeners take themselves off once it is over. */
public interface ViewTransition {
    void removeListener(TransitionCallbacks listener);
}
