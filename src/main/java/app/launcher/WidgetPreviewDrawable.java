/*
 * Draws a placeholder preview for an app widget: a rounded rectangle in the secondary background
 * color, shaped to the widget's minimum width and height, with an icon centered over it.
 * updateBounds recomputes both the rectangle and the icon bounds. It runs once in the constructor
 * and again on every bounds change, so draw only paints what was last stored. Alpha and color
 * filters are not supported and throw.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class WidgetPreviewDrawable extends Drawable {
    public static final PreviewCompanion Companion = new PreviewCompanion();
    public final float cornerRadius;
    public final float iconSize;
    public final IconResult icon;
    public final Paint paint;
    public RectF previewBounds;
    public final AppWidgetProviderInfo providerInfo;

    public WidgetPreviewDrawable(Context context, IconResult icon, AppWidgetProviderInfo appWidgetProviderInfo) {
        super();
        this.icon = icon;
        this.providerInfo = appWidgetProviderInfo;
        float f = AttributeResolver.resolveDimension(context, R.dimen.corner_radius_default);
        this.cornerRadius = f;
        this.iconSize = context.getResources().getDimension(R.dimen.medium_icon_size);
        // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG.
        Paint paint = new Paint(3);
        paint.setColor(AttributeResolver.resolveAttrColor(context, R.attr.backgroundColorSecondary, null, 6));
        this.paint = paint;
        // Copies this drawable's visibility, state and level to the icon so it starts out
        // matching.
        this.icon.setVisible(this.isVisible(), true);
        this.icon.setState(this.getState());
        this.icon.setLevel(this.getLevel());
        this.updateBounds(this.getBounds());
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF rectF = this.previewBounds;
        if (rectF == null) {
            rectF = null;
        }
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, this.paint);
        this.icon.draw(canvas);
    }

    @Override
    public final int getAlpha() {
        return 255;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.updateBounds(rect);
    }

    @Override
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    public final void updateBounds(Rect rect) {
        // The widget's minimum size sets the aspect ratio, and CENTER fitting scales it inside the
        // bounds while keeping that ratio. For example, a 200x100 widget in 100x100 bounds maps to
        // 100x50 with its top at 25.
        RectF rectF = new RectF(0.0F, 0.0F, (float) this.providerInfo.minWidth, (float) this.providerInfo.minHeight);
        RectF targetRect = new RectF(rect);
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(rectF, targetRect, Matrix.ScaleToFit.CENTER);
        matrix2.mapRect(rectF);
        this.previewBounds = rectF;
        float exactCenterX = rect.exactCenterX();
        float exactCenterY = rect.exactCenterY();
        // The icon is limited to about 79% of the preview's shorter side.
        float min = Math.min(rectF.width(), rectF.height()) * 0.7878788F;
        // The size from scaleToRatio, computed from the configured icon size and that limit, is
        // halved to give the half-width of a square icon.
        float scaledSize = LazyFactory.scaleToRatio(this.iconSize, min) / 2.0F;

        // The icon square is centered on the drawable's own bounds; CENTER fitting gives
        // previewBounds the same center. The int casts truncate toward zero.
        int left = (int) (exactCenterX - scaledSize);
        int top = (int) (exactCenterY - scaledSize);
        int right = (int) (exactCenterX + scaledSize);
        int bottom = (int) (exactCenterY + scaledSize);
        Rect rect2 = new Rect(left, top, right, bottom);
        this.icon.setBounds(rect2);
    }
}
