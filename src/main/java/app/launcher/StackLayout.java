/*
 * Layout that only looks at its first child. onLayout resets that child, sets both biases to 0.5
 * and connects it to the parent on four anchors. onMeasure sizes the layout to that child plus
 * padding, raised to the minimum size and then fitted to the measure mode. With no children, only
 * padding and the minimum size count.
 */
package app.launcher;

public final class StackLayout extends BaseLayout {

    @Override
    public final void onLayout(LayoutPass data, boolean north) {
        super.onLayout(data, north);
        if (this.childCount > 0) {
            ChildInfo head = this.children[0];
            head.reset();
            head.horizontalBias = 0.5f;
            head.verticalBias = 0.5f;
            head.connect(2, this, 2, 0);
            head.connect(4, this, 4, 0);
            head.connect(3, this, 3, 0);
            head.connect(5, this, 5, 0);
        }
    }

    @Override
    public final void onMeasure(int widthMode, int width, int heightMode, int height) {
        int padSpacingX = this.paddingLeft + this.paddingRight;
        int padSpacingY = this.paddingTop + this.paddingBottom;
        int maxWidth = padSpacingX;
        int maxHeight = padSpacingY;
        if (this.childCount > 0) {
            ChildInfo child = this.children[0];
            int childWidth = child.getMeasuredWidth();
            maxWidth = padSpacingX + childWidth;
            int childHeight = child.getMeasuredHeight();
            maxHeight = padSpacingY + childHeight;
        }
        int newWidth = Math.max(this.minWidth, maxWidth);
        int newHeight = Math.max(this.minHeight, maxHeight);
        int measuredWidth = 0;
        // 1073741824 is MeasureSpec.EXACTLY, which keeps the given width. Integer.MIN_VALUE is
        // AT_MOST, which caps the content width: content 300 with a limit of 200 gives 200. Mode 0
        // keeps the content width, and any other mode gives 0.
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                newWidth = Math.min(newWidth, width);
            } else if (widthMode != 0) {
                newWidth = measuredWidth;
            }
            width = newWidth;
        }
        // Height follows the same rules as width, so a content height of 120 under AT_MOST 100
        // becomes 100.
        if (heightMode != 1073741824) {
            int measuredHeight = 0;
            if (heightMode == Integer.MIN_VALUE) {
                newHeight = Math.min(newHeight, height);
            } else if (heightMode != 0) {
                newHeight = measuredHeight;
            }
            height = newHeight;
        }
        this.measuredWidth = width;
        this.measuredHeight = height;
        this.setMeasuredWidth(width);
        this.setMeasuredHeight(height);
        // Records whether a child was present for this measure pass.
        this.hasChildren = this.childCount > 0;
    }
}
