/*
 * Measures and positions a rectangle beside one edge of a target view in a LoopingLayoutManager,
 * with side choosing the edge: 0 works from the decorated top, 1 from the decorated left, 2 from
 * the decorated right and any other value from the decorated bottom. getType gives the target's
 * extent along that axis including margins, getBoundsFor and getRectForPosition place a rectangle
 * of such an extent, and getLayoutId reports a non-negative gap between the target and a layout
 * edge.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class ViewAnchorSpec extends ViewAnchor {
    public final int side;
    public final LoopingLayoutManager layoutManager;

    public ViewAnchorSpec(LoopingLayoutManager loopinglayoutManager, View view, int side) {
        super(5, view);
        this.side = side;
        this.layoutManager = loopinglayoutManager;
    }

    /**
     * Mutates and returns the passed rect, sized by renderer.getType() rather than this anchor's
     * own extent; for side 0 a decorated top of 300 and extent 50 give 250 to 300, and the last
     * case places it below the decorated bottom.
     */
    @Override
    public final Rect getBoundsFor(ViewAnchor renderer, Rect rect) {
        switch (this.side) {
            case 0:
                View view = (View) this.target;
                this.layoutManager.getClass();
                rect.bottom = ItemLayoutManager.getDecoratedTop(view);
                rect.top = rect.bottom - renderer.getType();
                return rect;
            case 1:
                View view2 = (View) this.target;
                this.layoutManager.getClass();
                rect.left = ItemLayoutManager.getDecoratedLeft(view2);
                rect.right = rect.left + renderer.getType();
                return rect;
            case 2:
                View view3 = (View) this.target;
                this.layoutManager.getClass();
                rect.right = ItemLayoutManager.getDecoratedRight(view3);
                rect.left = rect.right - renderer.getType();
                return rect;
            default:
                View view4 = (View) this.target;
                this.layoutManager.getClass();
                rect.top = ItemLayoutManager.getDecoratedBottom(view4);
                rect.bottom = rect.top + renderer.getType();
                return rect;
        }
    }

    @Override
    public final int getType() {
        // Side 0 and the default measure height plus top and bottom margins, sides 1 and 2 width
        // plus left and right margins; a height of 100 with margins of 8 and 8 returns 116. The
        // layout params must be ItemLayoutParams or the cast throws.
        switch (this.side) {
            case 0: {
                View view = (View) this.target;
                ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            }
            case 1: {
                View view = (View) this.target;
                ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            case 2: {
                View view = (View) this.target;
                ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            default: {
                View view = (View) this.target;
                ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public final Rect getRectForPosition(int i, Rect rect) {
        // For side 0 with bottomEdge 500, scroll offset 100 and i 20 the bottom is 420 and the top
        // is 420 minus getType(); side 1 and the default instead subtract i from the layout width
        // or height.
        switch (this.side) {
            case 0:
                rect.bottom = this.layoutManager.bottomEdge - this.layoutManager.getScrollOffset() + i;
                rect.top = rect.bottom - getType();
                return rect;
            case 1:
                rect.left = this.layoutManager.getWidth() - i;
                rect.right = rect.left + getType();
                return rect;
            case 2:
                rect.right = this.layoutManager.rightEdge - this.layoutManager.getScrollOffsetHorizontal() + i;
                rect.left = rect.right - getType();
                return rect;
            default:
                rect.top = this.layoutManager.getHeight() - i;
                rect.bottom = rect.top + getType();
                return rect;
        }
    }

    @Override
    public final int getLayoutId() {
        // Negative distances are clamped to 0; for side 2 a width of 1080 and a decorated right of
        // 900 give 180, while a right of 1200 gives 0.
        switch (this.side) {
            case 0:
                int height = this.layoutManager.getHeight() - ItemLayoutManager.getDecoratedTop((View) this.target);
                return height < 0 ? 0 : height;
            case 1:
                int decoratedLeft = ItemLayoutManager.getDecoratedLeft((View) this.target) - (this.layoutManager.rightEdge - this.layoutManager.getScrollOffsetHorizontal());
                return decoratedLeft < 0 ? 0 : decoratedLeft;
            case 2:
                int width = this.layoutManager.getWidth() - ItemLayoutManager.getDecoratedRight((View) this.target);
                return width < 0 ? 0 : width;
            default:
                int decoratedBottom = ItemLayoutManager.getDecoratedBottom((View) this.target) - (this.layoutManager.bottomEdge - this.layoutManager.getScrollOffset());
                return decoratedBottom < 0 ? 0 : decoratedBottom;
        }
    }
}
