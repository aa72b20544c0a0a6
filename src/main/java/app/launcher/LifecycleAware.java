package app.launcher;

import kotlin.Unit;

/** A component that follows the host's resume/pause and is cleared when the launcher's data is reset. */
public interface LifecycleAware {
    default void onResume() {
    }

    default void onPause() {
    }

    /** Suspend call: drops what the component keeps. */
    default Object onClear(SuspendContinuation completion) {
        return Unit.INSTANCE;
    }
}
