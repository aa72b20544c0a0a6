package app.launcher;

/** Marks a subscriber of the launcher's clock and scroll events; nothing is called on it as such. */
public interface ClockListener {
    /** Called when the config the listener follows has settled; nothing to do by default. */
    default void onIdle() {
    }

    /** Called when a scroll has come to rest. */
    default void onScrollIdle() {
    }

    /** Called when a running alphabet scroll is given up. */
    default void cancelAlphabetScroll() {
    }
}
