/*
 * Turns the vertical over-scroll of a nested scrolling child into a damped translation of the
 * whole frame, and at the end of each gesture decides whether that drag dismisses it.
 * onNestedScroll feeds the child's unconsumed scroll into dragScale. onNestedPreScroll claims
 * scroll that runs back against an active drag before the child sees it. onStopNestedScroll either
 * notifies the Notifier's listeners or animates back. totalDrag, draggingDown and draggingUp are
 * the state these callbacks share.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A FrameLayout that follows the vertical over-scroll of its nested scrolling child with a damped drag and,
 * once dragged past {@link #dragDismissDistance}, tells its listeners that it was dragged away; a shorter drag
 * springs back.
 */
public final class ElasticDragDismissFrameLayout extends FrameLayout {
    /** What hears about the drag: the card it belongs to. */
    public interface ElasticDragDismissCallback {
        void onDragDismissed();
    }

    /** The listeners of the frame's drag. */
    public static final class Notifier {
        public final ArrayList<ElasticDragDismissCallback> listeners = new ArrayList<>();

        public void addListener(ElasticDragDismissCallback listener) {
            // A listener added twice is kept once, so it hears each dismissal only once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(ElasticDragDismissCallback listener) {
            listeners.remove(listener);
        }

        void dispatchDismissed() {
            // Iterating a copy lets a listener remove itself inside onDragDismissed without
            // disturbing the loop.
            for (ElasticDragDismissCallback listener : new ArrayList<>(listeners)) {
                listener.onDragDismissed();
            }
        }
    }

    public final Notifier notifier = new Notifier();
    public float dragDismissDistance;
    public float dragElasticity = 0.5f;
    private float totalDrag;
    private boolean draggingDown;
    private boolean draggingUp;

    public ElasticDragDismissFrameLayout(Context context) {
        this(context, null);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 112 dp in pixels; at density 2.0 this is 224 px.
        dragDismissDistance = 112 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only scrolls with a vertical axis are accepted, so purely horizontal scrolls never reach
        // the other nested callbacks.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Take back a drag in the opposite direction before the child scrolls.
        if ((draggingDown && dy > 0) || (draggingUp && dy < 0)) {
            dragScale(dy);
            // Marking the whole dy as consumed keeps the child from also scrolling by it.
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // dyUnconsumed is what the child could not scroll. Pulling past its top gives a negative
        // value, which starts a downward drag.
        dragScale(dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        if (Math.abs(totalDrag) >= dragDismissDistance) {
            notifier.dispatchDismissed();
        } else {
            // A drag shorter than the threshold slides back over 200 ms and clears the state, so
            // the next gesture starts fresh.
            animate().translationY(0f).setDuration(200L).start();
            totalDrag = 0;
            draggingDown = false;
            draggingUp = false;
        }
    }

    private void dragScale(int scroll) {
        if (scroll == 0) {
            return;
        }
        totalDrag += scroll;
        // The first nonzero scroll fixes the direction: negative means down, positive means up. It
        // stays fixed until the state is reset.
        if (scroll < 0 && !draggingUp && !draggingDown) {
            draggingDown = true;
        } else if (scroll > 0 && !draggingDown && !draggingUp) {
            draggingUp = true;
        }
        float fraction = Math.min(1f, Math.abs(totalDrag) / dragDismissDistance);
        // The fraction is capped at 1, so the offset never exceeds log10(2)*distance*elasticity.
        // With 224 px and 0.5, a full drag moves about 33.7 px and a half drag (fraction 0.5)
        // about 19.7 px.
        float dragTo = (float) Math.log10(1 + fraction) * dragDismissDistance * dragElasticity;
        if (draggingUp) {
            dragTo = -dragTo;
        }
        setTranslationY(dragTo);
        // Once the total crosses back past zero against its direction, the drag ends and the frame
        // snaps back to its rest position.
        if ((draggingDown && totalDrag >= 0) || (draggingUp && totalDrag <= 0)) {
            totalDrag = 0;
            draggingDown = false;
            draggingUp = false;
            setTranslationY(0f);
        }
    }
}
