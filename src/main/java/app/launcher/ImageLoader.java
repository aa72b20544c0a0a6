/*
 * enqueue registers the request for its view, shows a cached thumbnail, and either hands a memory
 * hit straight to deliver or gives the download to the pool. The worker downloads, decodes and
 * caches, then posts deliver or fail to the main handler, where the pending map decides whether
 * the view still wants the image; the callback hears of every outcome.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads images from the network into views: downloads through OkHttp with a disk cache, decodes them
 * no larger than their view needs, keeps the decoded images in a memory cache and sets them on the main
 * thread. One loader serves the whole app.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    public final OkHttpClient client;
    public final LruCache<String, Bitmap> memoryCache;
    /**
     * At most two downloads run at once; further requests wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // The latest request for each view, used on the main thread only
    private final Map<ImageView, WeakReference<ImageRequestBuilder>> pending = new WeakHashMap<>();

    private ImageLoader(Context context) {
        this.client = new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "image_cache"), 64L * 1024 * 1024))
                .build();
        // The memory budget is an eighth of the heap, in KiB: a 256 MiB heap gives 262144 / 8 =
        // 32768.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        this.memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are weighed in KiB to match: a 100x100 ARGB_8888 bitmap is 40000 bytes,
                // weighed as 39.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    public final void enqueue(final ImageRequestBuilder request) {
        final ImageView target = request.targetView;
        Bitmap placeholder = request.thumbKey != null ? memoryCache.get(request.thumbKey.value) : null;
        if (target != null) {
            target.setTag(null);
            // This entry makes any earlier request for the same view stale; deliver compares
            // against it by identity.
            pending.put(target, new WeakReference<>(request));
            if (placeholder != null) {
                target.setImageBitmap(placeholder);
            }
        }
        final boolean fromPlaceholder = placeholder != null;
        Bitmap cached = request.memoryKey != null ? memoryCache.get(request.memoryKey) : null;
        // A memory hit is delivered at once, on the calling thread.
        if (cached != null) {
            deliver(request, cached, fromPlaceholder);
            return;
        }
        // A view not laid out yet reports 0 here, which makes sampleSize keep the image at full
        // size.
        final int width = target != null ? target.getWidth() : 0;
        final int height = target != null ? target.getHeight() : 0;
        executor.execute(() -> {
            try {
                Bitmap bitmap = download(request, width, height);
                if (request.memoryKey != null) {
                    memoryCache.put(request.memoryKey, bitmap);
                }
                mainHandler.post(() -> deliver(request, bitmap, fromPlaceholder));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> fail(request, e));
            }
        });
    }

    private Bitmap download(ImageRequestBuilder request, int width, int height) throws IOException {
        // The disk cache keeps responses by their address
        Request call = new Request.Builder().url(String.valueOf(request.data)).build();
        try (Response response = client.newCall(call).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + request.data);
            }
            byte[] bytes = body.bytes();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // Bytes that do not decode as an image give null, turned into a failure here.
            if (bitmap == null) {
                throw new IOException("Not an image: " + request.data);
            }
            return bitmap;
        }
    }

    /** The largest power of two that keeps the image at least as large as its view. */
    private static int sampleSize(int imageWidth, int imageHeight, int width, int height) {
        int sample = 1;
        if (width <= 0 || height <= 0) {
            return sample;
        }
        // E.g. a 1000x800 image for a 200x150 view: 500x400 still covers it (2), 250x200 does too
        // (4), 125 falls below 200, so 4.
        while (imageWidth / (sample * 2) >= width && imageHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    private void deliver(ImageRequestBuilder request, Bitmap bitmap, boolean fromPlaceholder) {
        ImageView target = request.targetView;
        WeakReference<ImageRequestBuilder> latest = target != null ? pending.get(target) : null;
        // Only the view's latest request sets its image; a stale one only reaches its callback.
        if (latest != null && latest.get() == request) {
            Drawable drawable = new BitmapDrawable(target.getResources(), bitmap);
            target.setImageDrawable(drawable);
            // The tag records the drawable and whether a thumbnail was shown before it.
            target.setTag(new ZoomableImageView(drawable, fromPlaceholder));
        }
        if (request.callback != null) {
            request.callback.onSuccess(request);
        }
    }

    private void fail(ImageRequestBuilder request, Throwable error) {
        ErrorLogger.log(error);
        if (request.callback != null) {
            request.callback.onError(request, error);
        }
    }
}
