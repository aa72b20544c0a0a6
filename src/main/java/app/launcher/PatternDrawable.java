/*
 * Draws a mirrored 5x5 block pattern taken from an integer seed. The constructor keeps 13 bits of
 * the seed, shifted left by two, as the pattern. It uses the low two bits of the seed to pick one
 * of four palette colors. onBoundsChange turns the pattern into rectangles inside an inset area of
 * the bounds. draw paints those rectangles with the single paint, and the alpha and color-filter
 * setters change that paint and request a redraw.
 */
package app.launcher;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class PatternDrawable extends Drawable {

    public static final PatternDrawableCompanion Companion = new PatternDrawableCompanion();

    public final Paint paint;
    public final int pattern;
    /**
     * Holds the rectangles built by onBoundsChange. It is typed as Object and cast to Iterable in
     * draw.
     */
    public Object rects;

    public PatternDrawable(final android.content.Context context, final int i) {
        super();
        this.paint = new Paint();
        this.rects = CoroutineState.EMPTY;
        // Only bits 0 to 12 of i are kept and then shifted up by two, so pattern bits 0 and 1 are
        // always zero. As a result, the first two cells of row 0, and their mirrors, are never
        // filled. For example, i = 5 gives (5 & 0x1fff) << 2 = 20.
        this.pattern = (i & 0x1fff) << 2;
        // the low two bits of i pick the color
        this.paint.setColor(ColorResolver.getColor(context, ((Number) ListFactory.listOf(Integer.valueOf(R.color.niagara_ocean), Integer.valueOf(R.color.niagara_river_variant), Integer.valueOf(R.color.niagara_river), Integer.valueOf(R.color.niagara_sunset)).get(i & 3)).intValue()));
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(final android.graphics.Canvas canvas) {
        final java.util.Iterator it = ((Iterable) this.rects).iterator();
        while (it.hasNext()) {
            canvas.drawRect((android.graphics.Rect) it.next(), this.paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Returns -3, the value of PixelFormat.TRANSLUCENT, since the area between blocks is left
        // undrawn.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(final android.graphics.Rect rect) {
        super.onBoundsChange(rect);
        final float gridSize = 5.0f;
        // About 27.8% of each dimension is removed, half on each side. For example, bounds 180
        // pixels wide give insetX = round(180 * 0.2777778 / 2) = 25, leaving a grid 130 pixels
        // wide.
        final float insetRatio = 0.2777778f;
        final int insetX = ErrorLogger.roundToInt((rect.width() * insetRatio) / 2.0f);
        final int insetY = ErrorLogger.roundToInt((rect.height() * insetRatio) / 2.0f);
        final android.graphics.Rect inner = new android.graphics.Rect(rect.left + insetX, rect.top + insetY, rect.right - insetX, rect.bottom - insetY);
        // cells is indexed as [column][row] and every cell starts as FALSE, so mirrored lookups
        // and the fill check never see null.
        final java.lang.Boolean[][] cells = new java.lang.Boolean[5][];
        for (int i = 0; i < 5; i = i + 1) {
            final java.lang.Boolean[] cellColumn = new java.lang.Boolean[5];
            for (int j = 0; j < 5; j = j + 1) {
                cellColumn[j] = java.lang.Boolean.FALSE;
            }
            cells[i] = cellColumn;
        }
        final java.util.ArrayList rectList = new java.util.ArrayList(25);
        final float width = inner.width() / gridSize;
        final float height = inner.height() / gridSize;
        // bit advances only for columns 0 to 2, so 15 bits are read row by row: row 0 uses bits 0
        // to 2, row 1 uses bits 3 to 5, and so on.
        int bit = 0;
        float top = inner.top;
        for (int row = 0; row < 5; row = row + 1) {
            float left = inner.left;
            for (int column = 0; column < 5; column = column + 1) {
                // columns right of the middle mirror the left ones
                if (column > 2) {
                    cells[column][row] = cells[4 - column][row];
                } else {
                    if ((this.pattern >> bit & 1) == 1) {
                        cells[column][row] = java.lang.Boolean.TRUE;
                    }
                    bit++;
                }
                if (cells[column][row].booleanValue()) {
                    // Edges come from rounding the running float positions, so neighbouring blocks
                    // share the same rounded edge and leave no gap between them.
                    rectList.add(new android.graphics.Rect(ErrorLogger.roundToInt(left), ErrorLogger.roundToInt(top), ErrorLogger.roundToInt(left + width), ErrorLogger.roundToInt(top + height)));
                }
                left += width;
            }
            top += height;
        }
        this.rects = rectList;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(final int i) {
        this.paint.setAlpha(i);
        // invalidateSelf asks for a redraw so the new alpha takes effect.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(final android.graphics.ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
