/*
 * Keeps a rounded-rectangle path in step with the view's padded content area and clips drawing to
 * it. onSizeChanged recomputes left, width, height and clipPath, then refreshes the outline.
 * onDraw wraps the image drawing in save, clip and restore so the clip does not carry over to
 * later drawing on the same canvas.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.launcher.RoundedOutlineProvider;
import dralalio.launcher.R;

/**
 * An image view with rounded corners: its content is clipped to clipPath, a rounded rectangle of cornerRadius
 * over its padded area (left, width, height), and its outline (RoundedOutlineProvider) follows the same shape.
 */
public class RoundedImageView extends AppCompatImageView {
    public final Path clipPath = new Path();
    public float cornerRadius;
    public int left;
    public int width;
    public int height;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is read into clipPath only at the next onSizeChanged, so a later change to
        // cornerRadius does not reshape the clip by itself.
        this.cornerRadius = context.getResources().getDimension(R.dimen.corner_radius_default);
        setOutlineProvider(new RoundedOutlineProvider(this));
    }

    public static boolean isRounded(RoundedImageView view) {
        // A radius of zero or less counts as not rounded.
        return view.cornerRadius > 0f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.left = getPaddingLeft();
        // For w = 100 with 8 px padding on each side, width is 84 and the rectangle spans x from 8
        // to 92.
        this.width = w - getPaddingLeft() - getPaddingRight();
        this.height = h - getPaddingTop() - getPaddingBottom();
        // Resetting first keeps the previous size's rectangle from staying in the path.
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.left, getPaddingTop(), this.left + this.width, getPaddingTop() + this.height,
                this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        // Makes the outline provider query the view again for its new size.
        invalidateOutline();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
