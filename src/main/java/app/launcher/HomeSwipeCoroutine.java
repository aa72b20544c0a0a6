/*
 * A two-argument suspend block that tries to start a drag of the SwipeViewHolder it was built
 * with. Calling invoke creates a copy bound to the given BaseActivity and continuation, then runs
 * its body at once. The body does anything only when that scope is a HomeActivity with an
 * AppsController. It then reads the movement flags from the controller's TouchHelper and starts a
 * drag when they allow it and the holder's item view is still a child of the RecyclerView.
 */
package app.launcher;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import core.AppsController;

import dralalio.launcher.ui.HomeActivity;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HomeSwipeCoroutine extends SuspendBlock implements ScopedAction {
    public final SwipeViewHolder holder;
    public Object scopeValue;

    public HomeSwipeCoroutine(SwipeViewHolder swipeViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = swipeViewHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scopeValue) {
        // Each call gets a fresh instance carrying its own scopeValue, while all copies share the
        // same holder.
        HomeSwipeCoroutine copy = new HomeSwipeCoroutine(this.holder, continuation);
        copy.scopeValue = scopeValue;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the drag logic runs only after a successful resume.
        ResultUtils.throwOnFailure(result);
        BaseActivity scope = (BaseActivity) this.scopeValue;
        // Any other BaseActivity, or a missing controller, leaves the body a no-op that still
        // returns Unit.
        HomeActivity activity = scope instanceof HomeActivity ? (HomeActivity) scope : null;
        if (activity != null) {
            AppsController appsController = activity.getAppsController();
            if (appsController != null) {
                AppsController controller = appsController;
                SwipeViewHolder viewHolder = this.holder;
                TouchHelper touchHelper = controller.getComponents();
                SwipeCallback callback = touchHelper.touchCallback;
                RecyclerView recyclerView = touchHelper.recyclerView;

                int movementFlags = callback.getMovementFlags(recyclerView, (DialogResult) viewHolder);
                WeakHashMap viewMap = ViewStateRegistry.views;

                // Only start a drag when drag directions are allowed and the item is still attached.
                if ((TouchCallback.convertToRelativeDirection(movementFlags, recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                    if (((DialogResult) viewHolder).itemView.getParent() == touchHelper.recyclerView) {
                        // The previous tracker is recycled before a new one is obtained, so each
                        // drag starts with fresh velocity data.
                        VelocityTracker tracker = touchHelper.velocityTracker;
                        if (tracker != null) {
                            tracker.recycle();
                        }
                        touchHelper.velocityTracker = VelocityTracker.obtain();
                        // The initial touch point is reset to zero, so offsets are measured from
                        // the origin rather than from an earlier gesture.
                        touchHelper.initialTouchX = 0.0f;
                        touchHelper.initialTouchY = 0.0f;
                        touchHelper.select((DialogResult) viewHolder, 2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope and the second the continuation. The body runs
        // synchronously with Unit as its result.
        return ((HomeSwipeCoroutine) create((Continuation) obj2, (BaseActivity) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
