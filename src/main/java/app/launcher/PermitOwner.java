package app.launcher;

/** The options of an image request as its key formatters and transformations read them: target size and scale. */
public final class PermitOwner {
    public final int width;
    public final int height;
    public final int scale;

    public PermitOwner(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
