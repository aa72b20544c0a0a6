package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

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
    /** The items that FetchCoordinator loaded from a source, with the context and the error reporter they came with. */
    public final Context context;
    public final ItemSource source;
    public final ErrorReporter reporter;
    public final List items;

    public LoadResult(int dataSource, Drawable drawable, boolean isSampled) {
        this.dataSource = dataSource;
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.secondary = null;
        this.context = null;
        this.source = null;
        this.reporter = null;
        this.items = null;
    }

    /** A drawable that a brush renderer drew in memory (the marble style's icon), with the one that goes with it. */
    public LoadResult(Drawable drawable, Drawable secondary, boolean isSampled) {
        this.dataSource = 0;
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.secondary = secondary;
        this.context = null;
        this.source = null;
        this.reporter = null;
        this.items = null;
    }

    public LoadResult(Context context, ItemSource source, ErrorReporter reporter, List items) {
        this.dataSource = 0;
        this.drawable = null;
        this.isSampled = false;
        this.secondary = null;
        this.context = context;
        this.source = source;
        this.reporter = reporter;
        this.items = items;
    }

    @Override
    public final String toString() {
        return "DrawableResult(drawable=" + this.drawable + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
