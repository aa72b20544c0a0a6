/*
 * Holds a mode and a mutable left and top pair, set by a constructor or copied from a result's
 * item view, with ZERO as a shared all-zero instance of mode 0.
 */
package app.launcher;

import android.view.View;

public final class ViewOffsets {
    public final int mode;
    public int left;
    public int top;

    public ViewOffsets(int mode) {
        this.mode = mode;
    }

    public ViewOffsets(int left, int top, int mode) {
        this.mode = mode;
        this.left = left;
        this.top = top;
    }

    public void captureFrom(DialogResult result) {
        View eventView = result.itemView;

        left = eventView.getLeft();
        top = eventView.getTop();
        eventView.getRight();
        eventView.getBottom();
    }

    @Override
    public String toString() {
        // Only mode 0 gets the custom format, so left 4 and top 10 print as ViewOffsets[position =
        // 4, length = 10]; other modes use Object.toString.
        switch (mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(ViewOffsets.class.getSimpleName());
                sb.append("[position = ");
                sb.append(left);
                sb.append(", length = ");
                sb.append(top);
                sb.append(']');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Maps selected top values to fixed results; any unlisted top, including the default 0,
     * returns 0.
     */
    public int getFlagValue() {
        switch (top) {
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 2:
                return 10;
            case 5:
                return 11;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    static {
        ViewOffsets defaultOffset;
        defaultOffset = new ViewOffsets(0, 0, 0);
        ZERO = defaultOffset;
    }

    public static final ViewOffsets ZERO;
}
