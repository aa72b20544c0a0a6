package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An image that a fetcher produced directly as a drawable: where it came from (the ordinal of the image
 * loader's data source, 2 for disk), the drawable, and whether it was sampled down from a larger image.
 */
public final class LoadResult {
    public final int dataSource;
    public final Drawable drawable;
    public final boolean isSampled;
    /** A second drawable that goes with the first (none for the image loader). */
    public final Drawable secondary;

    public LoadResult(int dataSource, Drawable drawable, boolean isSampled) {
        this.dataSource = dataSource;
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.secondary = null;
    }

    /** A drawable that a brush renderer drew in memory (the marble style's icon), with the one that goes with it. */
    public LoadResult(Drawable drawable, Drawable secondary, boolean isSampled) {
        this.dataSource = 0;
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.secondary = secondary;
    }

    @Override
    public final String toString() {
        return "DrawableResult(drawable=" + this.drawable + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
