package app.launcher;

/** The default layout policy of a LayoutCursor: nothing beyond the cursor's own hints. */
public final class LayoutPolicy {
    public static final LayoutPolicy INSTANCE = new LayoutPolicy();

    private LayoutPolicy() {
    }
}
