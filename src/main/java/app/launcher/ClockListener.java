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

    /** Called once a minute while the clock runs (relative times shown by the listener may need updating). */
    default void onTick() {
    }

    /** Called when the widget in a slot of the home screen changed. */
    default void onWidgetSlotChanged(int order, MediaToken token) {
    }

    /** Called when the clock stops (the home screen is no longer shown). */
    default void onStop() {
    }

    /** Whether the listener's screen can be searched for query; screens without search answer false. */
    default boolean canSearch(ActionList items, CharSequence query) {
        return false;
    }
}
