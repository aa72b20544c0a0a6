package app.launcher;

/** A corner of a fixed size in pixels (Material's AbsoluteCornerSize). */
public final class CornerSize implements Corner {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
