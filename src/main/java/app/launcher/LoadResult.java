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

    public LoadResult(int dataSource, Drawable drawable, boolean isSampled) {
        this.dataSource = dataSource;
        this.drawable = drawable;
        this.isSampled = isSampled;
    }

    @Override
    public final String toString() {
        return "DrawableResult(drawable=" + this.drawable + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
