package app.launcher;

/** Follows the home screen's touch gestures: told when a drag is released or cancelled; nothing to do by default. */
public interface GestureListener {
    default void onReleased() {
    }

    default void onCancelled() {
    }
}
