package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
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
        Paint paint = new Paint(3);
        paint.setColor(color);
        this.paint = paint;
        this.pathState = new PathState(path);
    }

    @Override
    public final boolean isClipped() {
        return true;
    }

    @Override
    public final Region getTransparentRegion() {
        Rect bounds = getBounds();
        PathState state = this.pathState;
        if (state.region.isEmpty()) {
            Path path = state.path;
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
    }
}
