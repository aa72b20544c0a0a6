/*
 * Turns one image input into a load result, reading the input according to the mode given at
 * construction: 0 for a Bitmap, 1 for a ByteBuffer, any other value for a Drawable. All work
 * happens inline in load, which never uses its continuation; context, size and pixel format come
 * from the request options.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageLoadTask implements ResultLoader {
    /**
     * Selects the branch in load; data must match it, or the cast there throws ClassCastException.
     */
    public final int mode;
    public final Object data;
    public final ImageRequestOptions requestConfig;

    public ImageLoadTask(Object obj, ImageRequestOptions requestConfig, int mode) {
        this.mode = mode;
        this.data = obj;
        this.requestConfig = requestConfig;
    }

    @Override
    public final Object load(LoadContinuation continuation) {
        ImageRequestOptions config = this.requestConfig;
        boolean isVector = false;
        Object obj = this.data;
        switch (this.mode) {
            case 0: {
                // data is a Bitmap
                Resources resources = config.context.getResources();
                Bitmap bitmap = (Bitmap) obj;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                // The third argument is the flag the Drawable branch sets only for rasterized
                // vectors; a Bitmap is never rasterized here.
                return new LoadResult(2, bitmapDrawable, false);
            }
            case 1: {
                // data is a ByteBuffer; it is rewound after copying
                ByteBuffer buffer = (ByteBuffer) obj;
                ByteAccumulator accumulator;
                // The finally block rewinds the buffer even when copying throws, so the caller can
                // read it again from the start.
                try {
                    accumulator = new ByteAccumulator();
                    accumulator.write(buffer);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                Context context = config.context;
                AccumulatorSource source = new AccumulatorSource(accumulator, null);
                // The bytes are passed on as a source, not decoded here.
                return new SourceLoadResult(source, null, 2);
            }
            default: {
                // data is a Drawable; vector drawables are rasterized
                Drawable drawable = (Drawable) obj;
                Bitmap.Config[] configs = BitmapConfigs.configs;
                // Both platform and compat vector drawables count.
                if (drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable) {
                    isVector = true;
                }
                if (isVector) {
                    // Rasterized at the requested width, height and pixel config, so a vector
                    // comes back as a BitmapDrawable; other drawables pass through unchanged.
                    Bitmap decodeDrawable = CoroutineIntrinsics.decodeDrawable(drawable, config.width, config.height, config.pixelConfig, config.options);
                    Resources resources = config.context.getResources();
                    drawable = new BitmapDrawable(resources, decodeDrawable);
                }
                return new LoadResult(2, drawable, isVector);
            }
        }
    }
}
