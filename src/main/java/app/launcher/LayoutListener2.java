/*
 * Waits for a view's next global layout pass and then resumes a pending continuation with Unit. It
 * unregisters itself from the view's tree observer before resuming, so one registration resumes
 * the owner at most once.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.Unit;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final PendingContinuation owner;

    public LayoutListener2(View view, PendingContinuation owner) {
        super();
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        final ViewTreeObserver vto = view.getViewTreeObserver();
        // Removing the listener first keeps later layout passes from resuming an already-resumed
        // continuation.
        vto.removeOnGlobalLayoutListener(this);
        final Unit value = Unit.INSTANCE;
        owner.resume(value);
    }
}
