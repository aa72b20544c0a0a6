package app.launcher;

/** Told when an animated value has changed (Lottie's keyframe animation listener). */
public interface UpdateListener {
    void dispatchUpdate();

    /** The same notification under the name the split-dimension animation calls. */
    default void onUpdate() {
        dispatchUpdate();
    }
}
