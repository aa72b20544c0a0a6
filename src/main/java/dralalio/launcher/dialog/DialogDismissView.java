/*
 * An invisible view, since drawing is skipped, that turns one gesture into a click. DOWN records
 * the position and marks a tap candidate, MOVE clears the mark once the pointer strays past the
 * slop, and UP clicks if the mark survived. The fields carry this state between the events of one
 * gesture.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Consumes all touches and performs a click when a tap stays within the touch slop
public final class DialogDismissView extends View {
    public boolean tapCandidate;
    public final float touchSlop;
    public float downX;
    public float downY;

    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The slop is scaled to the display density, so it is measured in pixels like the event
        // coordinates.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(true);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Codes 0, 1 and 2 are MotionEvent DOWN, UP and MOVE. Any other code, such as CANCEL,
        // returns true without touching the state.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return true;
                }
                float distanceX = Math.abs(event.getX() - this.downX);
                float touchSlop = this.touchSlop;
                // Exceeding the slop on either axis cancels the tap. With a slop of 24 and an x
                // offset of 30, no click follows. Once cleared, the flag stays false until the
                // next DOWN.
                if (distanceX > touchSlop || Math.abs(event.getY() - this.downY) > touchSlop) {
                    this.tapCandidate = false;
                }
            } else {
                if (this.tapCandidate) {
                    performClick();
                    return true;
                }
                return true;
            }
        } else {
            this.downX = event.getX();
            this.downY = event.getY();
            this.tapCandidate = true;
            return true;
        }
        return true;
    }
}
