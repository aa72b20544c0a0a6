package app.launcher;

/**
 * Where the home screen's primary (or secondary) block sits: its horizontal span, its top position and
 * bottom offset, its height and the margin below it.
 */
public final class PrimaryLayout {
    public static final PrimaryLayout DEFAULT = new PrimaryLayout(0, 0, 0, 0, 0, 0);

    public final int startX;
    public final int endX;
    public final int position;
    public final int offset;
    public final int height;
    public final int margin;

    public PrimaryLayout(int startX, int endX, int position, int offset, int height, int margin) {
        this.startX = startX;
        this.endX = endX;
        this.position = position;
        this.offset = offset;
        this.height = height;
        this.margin = margin;
    }

    public int getTopOffset() {
        return this.position;
    }

    public int getBottomOffset() {
        return this.offset;
    }
}
