/*
 * Runs or cancels the animation of a pending operation's fragment view inside a container, then
 * reports back through completeEffect on the operation's target. execute completes at once when
 * the operation says to skip; otherwise it loads the animation and starts it on the view. When
 * finalState is 1, the view is held by a container view transition and the animation is wrapped,
 * with a listener built from the target, container, view and this effect. cancel stops the view's
 * animation, ends the transition and completes the effect.
 */
package app.launcher;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class FragmentAnimationEffect extends ContainerEffect {

    public final AnimationRequest operation;

    public FragmentAnimationEffect(final AnimationRequest operation) {
        super();
        this.operation = operation;
    }

    @Override
    public final void execute(final ViewGroup container) {
        final AnimationRequest operation = this.operation;
        final PendingOperation fragmentStateManager =
                (PendingOperation)
                        operation.target;
        // When skipping, the view is never touched and the effect is completed immediately.
        if (operation.shouldSkipAnimation()) {
            fragmentStateManager.completeEffect(this);
        } else {
            final Context context = container.getContext();
            final View viewToAnimate =
                    fragmentStateManager.
                            fragment.view;
            final AnimationResult
                    anim = operation.loadAnimation(context);
            // A missing animation result or missing primary animation is an error here, not a
            // reason to skip.
            if (anim == null) {
                throw new IllegalStateException( "Required value was null.");
            }
            final Animation animation = (Animation)
                    anim.primary;
            if (animation == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // For any final state other than 1, the effect completes right after the animation
            // starts, without waiting for it to end.
            if (fragmentStateManager.finalState != 1) {
                viewToAnimate.startAnimation(animation);
                fragmentStateManager.completeEffect(this);
            } else {
                // startViewTransition keeps the container drawing the view until
                // endViewTransition; this branch never calls completeEffect itself, leaving that
                // to the listener.
                container.startViewTransition(viewToAnimate);
                final Animation animation1 =
                        new hiMCJcILe5vl0EWM1tp
                                (animation, container, viewToAnimate);
                animation1.setAnimationListener(new roIvDcsrIDqhD1
                        (fragmentStateManager, container, viewToAnimate, this));
                viewToAnimate.startAnimation(animation1);
                if (Log.isLoggable("FragmentManager", Log.VERBOSE))
                    fragmentStateManager.toString();
            }
        }
    }

    @Override
    public final void cancel(final ViewGroup container) {
        final OperationHolder operation = this.operation;
        final PendingOperation fragmentStateManager =
                (PendingOperation)
                        operation.target;
        final View viewToAnimate =
                fragmentStateManager.
                        fragment.view;
        viewToAnimate.clearAnimation();
        // This pairs with startViewTransition in execute, and the effect is completed whichever
        // branch execute took.
        container.endViewTransition(viewToAnimate);
        ((PendingOperation)
                operation.target).completeEffect(this);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE))
            fragmentStateManager.toString();
    }

}
