package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A home-list row that shows a pinned widget and can be given a fixed height: while the widget-area handle
 * is dragged (DensityHolder) the row takes the height it is set to, measured and laid out again at once.
 */
public final class ResizableWidgetView extends FrameLayout {
    /** The height in pixels the row is laid out with; -1 while it follows its layout params. */
    public int cachedViewHeightPixels = -1;

    public ResizableWidgetView(Context context) {
        super(context);
    }

    public ResizableWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCachedViewHeightPixels(int height) {
        this.cachedViewHeightPixels = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (cachedViewHeightPixels >= 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cachedViewHeightPixels, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Measures the row again at its cached height within {@code parent}'s width and lays it out in place. */
    public final void updateLayout(ViewGroup parent) {
        int width = getWidth() > 0 ? getWidth() : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int heightSpec = cachedViewHeightPixels >= 0
                ? MeasureSpec.makeMeasureSpec(cachedViewHeightPixels, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        layout(getLeft(), getTop(), getLeft() + getMeasuredWidth(), getTop() + getMeasuredHeight());
        parent.requestLayout();
    }
}
