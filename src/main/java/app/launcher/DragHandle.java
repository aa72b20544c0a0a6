package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * A handle the user drags to resize part of the home screen (the widget area, the favorites' top padding).
 * Positions are the y of the handle's centre. Subclasses give the bounds and react to moves; the files name
 * the calls twice: getMinSize/getTopPosition, getMaxSize/getScrollLimit, clampSize/clampHeight and
 * moveBy/applyHeightAnimation are the same.
 */
public abstract class DragHandle implements View.OnTouchListener {
    public final Object host;
    public final View view;
    /** The position the handle was last moved to. */
    public int pendingHeight;
    private float downY;
    private int downPosition;
    private VelocityTracker velocityTracker;

    public DragHandle(Object host, View view) {
        this.host = host;
        this.view = view;
    }

    public void onAttach() {
        view.setOnTouchListener(this);
    }

    public int getMinSize() {
        return getTopPosition();
    }

    public int getTopPosition() {
        return 0;
    }

    public int getMaxSize() {
        return getScrollLimit();
    }

    public int getScrollLimit() {
        return Integer.MAX_VALUE;
    }

    public int clampSize(int size) {
        return clampHeight(size);
    }

    public int clampHeight(int height) {
        return Math.max(getMinSize(), Math.min(height, getMaxSize()));
    }

    /** Moves the handle towards {@code position}, kept within the bounds; returns the position it took. */
    public int moveBy(int position, float velocity) {
        return applyHeightAnimation(position, velocity);
    }

    public int applyHeightAnimation(int position, float velocity) {
        int clamped = clampSize(position);
        pendingHeight = clamped;
        view.setY(clamped - view.getHeight() / 2.0f);
        return clamped;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                downPosition = (int) (view.getY() + view.getHeight() / 2.0f);
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                moveBy(downPosition + (int) (event.getRawY() - downY), 0.0f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float velocity = 0.0f;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                moveBy(downPosition + (int) (event.getRawY() - downY), velocity);
                return true;
            }
            default:
                return false;
        }
    }
}
