package core;

/** Layout facts shared by the home screen's views; HomeActivity sets them from its configuration. */
public final class LayoutState {
    /** Whether the layout runs right to left. */
    public static boolean isRtl;

    private LayoutState() {
    }
}
