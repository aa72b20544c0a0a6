package app.launcher;

import android.view.View;

/** An action scheduled on an action registry, run on the view it is attached to once that view can run it. */
public final class SchedulerPair {
    public final int delayKind;
    public final ActionFunction action;

    public SchedulerPair(int delayKind, ActionFunction action) {
        this.delayKind = delayKind;
        this.action = action;
    }

    public final void attach(View view) {
        view.post(() -> action.apply(view));
    }
}
