/*
 * Fills one path, shared from PathCache by default, with a paint. With a colour the shape is a
 * solid fill. With adaptive icon layers, those layers are flattened once into a bitmap and painted
 * through a BitmapShader, and onBoundsChange recomputes the shader's matrix. The transparent
 * region is the bounds minus the shape, computed lazily and kept in the path state.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class PathDrawable extends Drawable implements NonBadgeableDrawable, ThemedDrawable {
    public final Paint paint;
    public final PathState pathState;

    public float centerX;
    public float centerY;

    public PathDrawable(int color) {
        this(color, (Path) PathCache.SHARED_PATH.get());
    }

    public PathDrawable(int color, Path path) {
        // Flags 3 turn on anti-aliasing and bitmap filtering, smoothing the shape's edge and the
        // scaled layers.
        Paint paint = new Paint(3);
        paint.setColor(color);
        this.paint = paint;
        this.pathState = new PathState(path);
    }

    /** An adaptive icon's layers, drawn through the paint inside the shape; null for a plain colour. */
    public Bitmap layers;
    public boolean clipLayers;

    /** An adaptive icon ({@code background} under {@code foreground}) shown in the launcher's icon shape. */
    public PathDrawable(Drawable background, Drawable foreground, boolean clipLayers) {
        this(0, (Path) PathCache.SHARED_PATH.get());
        // The bitmap side is the largest intrinsic width or height of any non-null layer, e.g.
        // 108x108 and 72x90 give 108; a layer with no intrinsic size reports -1 and adds nothing,
        // and the side is at least 1.
        int size = 0;
        for (Drawable layer : new Drawable[]{background, foreground}) {
            if (layer != null) {
                size = Math.max(size, Math.max(layer.getIntrinsicWidth(), layer.getIntrinsicHeight()));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Drawable layer : new Drawable[]{background, foreground}) {
            if (layer != null) {
                // Both layers stretch to the whole bitmap, background first so the foreground
                // covers it.
                layer.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                layer.draw(canvas);
            }
        }
        this.layers = bitmap;
        this.clipLayers = clipLayers;
        // The paint colour's alpha still applies under a shader, so opaque black keeps the layers
        // at full strength.
        this.paint.setColor(0xFF000000);
        this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    public final boolean isClipped() {
        return true;
    }

    @Override
    public final Region getTransparentRegion() {
        Rect bounds = getBounds();
        PathState state = this.pathState;
        // An empty region means not yet computed; a shape covering the whole bounds leaves it
        // empty, so it is recomputed on each call.
        if (state.region.isEmpty()) {
            Path path = state.path;
            // Inverting the fill makes setPath keep the part of the bounds outside the shape; the
            // second toggle restores the path for drawing.
            path.toggleInverseFillType();
            state.region.set(bounds);
            state.region.setPath(path, state.region);
            path.toggleInverseFillType();
        }
        return state.region;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.pathState.path, this.paint);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        this.pathState.updateBounds(bounds);
        if (this.layers != null) {
            // The shape shows the middle two thirds of the layers, as an adaptive icon's mask does.
            float visible = this.layers.getWidth() * 2f / 3f;
            Matrix matrix = new Matrix();
            // With 108-pixel layers and 144-pixel bounds, visible is 72: the shift of -18 puts
            // layer pixel 18 at 0, a scale of 2 stretches 72 pixels to 144, and the last shift
            // moves this to the bounds' corner.
            matrix.setTranslate(-this.layers.getWidth() / 6f, -this.layers.getHeight() / 6f);
            matrix.postScale(bounds.width() / visible, bounds.height() / visible);
            matrix.postTranslate(bounds.left, bounds.top);
            this.paint.getShader().setLocalMatrix(matrix);
        }
    }
}
