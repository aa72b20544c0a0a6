/*
 * A view that draws the current section centred in its bounds: either a text label or a menu
 * entry's leading icon. setCurrentSection stores the section, switches visibility and requests a
 * redraw; onDraw then chooses what to draw by the section's runtime type. The view starts
 * invisible until a non-null section is set.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.BindingRef;
import app.launcher.MenuEntry;
import app.launcher.TextSection;

/** The round handle that follows the finger on the scrollbar and shows the section under it. */
public final class ScrollbarHandle extends View {
    public int handleColor = Color.BLACK;
    public final Paint paint;
    public BindingRef currentSection;

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The paint takes handleColor's value once, here; a later assignment to the field leaves
        // the paint's colour as it was.
        textPaint.setColor(handleColor);
        this.paint = textPaint;
        setVisibility(INVISIBLE);
    }

    /** Shows the section (a letter, or a menu entry's icon); null hides the handle. */
    public final void setCurrentSection(BindingRef section) {
        this.currentSection = section;
        setVisibility(section == null ? INVISIBLE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BindingRef section = currentSection;
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        if (section instanceof TextSection) {
            // The text size is half the view's height, so the label scales with the handle.
            paint.setTextSize(getHeight() / 2.0f);
            // Shifts from the centre by half of (descent + ascent); ascent is negative, so ascent
            // -40 and descent 10 give centerY + 15, which puts the glyphs' vertical middle on
            // centerY.
            float baseline = centerY - (paint.descent() + paint.ascent()) / 2.0f;
            canvas.drawText(((TextSection) section).text, centerX, baseline, paint);
        } else if (section instanceof MenuEntry) {
            Drawable icon = ((MenuEntry) section).leadingIcon;
            if (icon != null) {
                // Half the icon's side is a quarter of the width, giving a square as wide as half
                // the view. For example, a 100×100 view gets bounds 25..75. The square depends
                // only on the width, even when the height differs.
                int half = getWidth() / 4;
                icon.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half, (int) centerY + half);
                icon.draw(canvas);
            }
        }
    }
}
