package app.launcher;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image to load into a view: its address ({@link #data}), the key it is cached under in memory
 * ({@link #memoryKey}), its key as the server's files go ({@link #cacheKey}), the memory key of a smaller
 * image to show until it is loaded ({@link #thumbKey}), and who hears how the load went ({@link #callback}).
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public ImageView targetView;
    public TextValue thumbKey;
    public TextValue cacheKey;
    public String memoryKey;
    public ImageCallback callback;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final ImageRequestBuilder target(ImageView view) {
        this.targetView = view;
        return this;
    }

    /** The request as it stands; it is handed to {@link ImageLoader#enqueue}. */
    public final ImageRequestBuilder build() {
        return this;
    }
}
