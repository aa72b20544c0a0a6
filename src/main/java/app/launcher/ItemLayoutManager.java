package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Edges and sizes of a list's child views as its layout manager sees them (with item decorations),
 * for code that holds the child view only.
 */
public final class ItemLayoutManager {
    private ItemLayoutManager() {
    }

    /** The layout manager of the RecyclerView the child is laid out in. */
    private static RecyclerView.LayoutManager layoutManagerOf(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager();
    }

    public static int getDecoratedTop(View child) {
        return layoutManagerOf(child).getDecoratedTop(child);
    }

    public static int getDecoratedLeft(View child) {
        return layoutManagerOf(child).getDecoratedLeft(child);
    }

    public static int getDecoratedRight(View child) {
        return layoutManagerOf(child).getDecoratedRight(child);
    }

    public static int getDecoratedBottom(View child) {
        return layoutManagerOf(child).getDecoratedBottom(child);
    }

    public static int getDecoratedMeasuredWidth(View child) {
        return layoutManagerOf(child).getDecoratedMeasuredWidth(child);
    }

    public static int getDecoratedMeasuredHeight(View child) {
        return layoutManagerOf(child).getDecoratedMeasuredHeight(child);
    }

    public static int getLeft(View child) {
        return child.getLeft();
    }

    public static int getTop(View child) {
        return child.getTop();
    }

    public static int getWidth(View child) {
        return child.getWidth();
    }

    public static int getHeight(View child) {
        return child.getHeight();
    }
}
