/*
 * load reads the view's progressDrawable attribute, rebuilds it through tileify and sets the
 * result back on the RatingBar. tile keeps the first bitmap met in layer order.
 */
package app.launcher;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RatingBar;

/**
 * Makes a rating bar's star bitmaps repeat across its width (appcompat's AppCompatProgressBarHelper): the
 * progress drawable's bitmaps become tiled shapes, and {@link #tile} is the first of them, one star wide.
 */
public final class RatingBarHelper {
    private static final int[] ATTRS = {android.R.attr.progressDrawable};

    public final RatingBar view;
    public Bitmap tile;

    public RatingBarHelper(RatingBar view) {
        this.view = view;
    }

    public final void load(AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets a theme style supply the drawable. The array is recycled at the end.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(0);
        // Without a drawable, the view keeps its current progress drawable.
        if (drawable != null) {
            view.setProgressDrawable(tileify(drawable, false));
        }
        a.recycle();
    }

    private Drawable tileify(Drawable drawable, boolean clip) {
        // Layers are rebuilt recursively. Only the progress and secondaryProgress layers get clip
        // set, so other layers, such as the background, draw at full width.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int count = layers.getNumberOfLayers();
            Drawable[] tiled = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layers.getId(i);
                tiled[i] = tileify(layers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiled);
            // Copies the ids so that the ProgressBar can still find its progress layers in the new
            // LayerDrawable.
            for (int i = 0; i < count; i++) {
                result.setId(i, layers.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Set only once. If a background layer comes first, tile is the background's bitmap.
            if (tile == null) {
                tile = bitmap;
            }
            // The eight values are x/y radii, rounding all four corners by 5.
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(new float[] {5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            // REPEAT copies the star across the width. CLAMP extends the edge pixels vertically.
            shape.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Keeps the original paint's color filter so that tinting still applies.
            shape.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // The clip shows only the left fraction matching the drawable's level.
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        // Drawables of any other type are returned unchanged.
        return drawable;
    }
}
