package app.launcher;

public final class RowLayoutInfo {
    public static final RowLayoutHelper Companion = new RowLayoutHelper();
    public final ViewToken token;
    public final int index;

    public RowLayoutInfo(ViewToken viewToken, int index) {
        this.token = viewToken;
        this.index = index;
    }
}
