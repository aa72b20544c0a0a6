/*
 * Maps finger drags on a view to two offsets in a SwipeState and release velocity to a fling. A
 * down records the touch anchors and the starting offsets, each move sets the offsets from the
 * distance to those anchors, and up or cancel computes velocity and starts a fling. It returns
 * false, so the view's other touch handling still gets the event.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeState state;
    public final FloatHolder xAnchor;
    public final FloatHolder yAnchor;
    public final FloatHolder xOffset;
    public final FloatHolder yOffset;
    public final float scale;

    public SwipeTouchListener(SwipeState swipeState,
                              FloatHolder xAnchor, FloatHolder yAnchor,
                              FloatHolder xOffset, FloatHolder yOffset, float scale) {
        this.state = swipeState;
        this.xAnchor = xAnchor;
        this.yAnchor = yAnchor;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.scale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SwipeState state = this.state;
        FloatHolder xAnchor = this.xAnchor;
        FloatHolder yAnchor = this.yAnchor;
        FloatHolder xOffset = this.xOffset;
        FloatHolder yOffset = this.yOffset;

        // Every event goes into the tracker, so the velocity computed on release covers the whole
        // gesture.
        state.velocityTracker.addMovement(event);

        View view = state.view;
        ViewUpdater updater = state.updater;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xAnchor.value = event.getX();
                yAnchor.value = event.getY();
                // The holders are crossed: xOffset saves state.y and yOffset saves state.x,
                // matching how the move case adds them back to the same fields.
                xOffset.value = state.y;
                yOffset.value = state.x;
                state.pressCallback.onPress();
                state.releaseCallback.onRelease();
                updater.update(state.view);
                // Cleared so the state reads as dragging rather than flinging while the finger is
                // down.
                state.flinging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal motion is inverted and vertical is not; with scale 1, 100 px right
                // makes state.x 0.25 smaller, and 40 px down makes state.y 0.1 larger.
                float dx = (event.getX() - xAnchor.value) * -0.0025F;
                float dy = (event.getY() - yAnchor.value) * 0.0025F;
                float xOffsetValue = xOffset.value;
                float yOffsetValue = yOffset.value;
                float xValue = dy / scale + xOffsetValue;
                state.y = xValue;
                float yValue = dx / scale + yOffsetValue;
                state.x = yValue;
                state.update();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                VelocityTracker vt = state.velocityTracker;
                float maxVelocityValue = state.maxVelocity;
                // Units of 1000 give pixels per second, capped at the state's maxVelocity.
                vt.computeCurrentVelocity(1000, maxVelocityValue);

                // Uses the same factors as a drag, times five; an x velocity of 400 px/s gives 400
                // × -0.0025 × 5 = -5.
                float yDelta = state.velocityTracker.getXVelocity() * -0.0025F * 5.0F;
                float xDelta = state.velocityTracker.getYVelocity() * 0.0025F * 5.0F;

                // The value from horizontal velocity goes in first, then the one from vertical
                // velocity.
                state.fling(
                        yDelta,
                        xDelta
                );

                updater.update(view);
                // Set after the fling starts and cleared again by the next down.
                state.flinging = true;
                break;
        }
        // The event is never consumed here.
        return false;
    }
}
