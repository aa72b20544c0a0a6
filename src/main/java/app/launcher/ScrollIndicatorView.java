/*
 * Animates and draws a small scene held in a shared DialPhysics object: two pill-shaped bars, a
 * circle, and the tick count written inside the circle. On each Choreographer frame, doFrame moves
 * the circle by its velocities and bounces it off the side edges. It also steps the circle
 * vertically to test for hits on the top and bottom bars, and resets the state when the circle
 * leaves the view. Every frame invalidates the view so onDraw paints the new state, and the
 * callback is posted again only while running is false. onSizeChanged passes the view size into
 * DialPhysics, and detaching from the window removes any pending callback.
 */
package app.launcher;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;
import android.view.Choreographer;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

public final class ScrollIndicatorView extends View implements Choreographer.FrameCallback {
    public static final ScrollIndicatorCompanion Companion = new ScrollIndicatorCompanion();
    public final Choreographer choreographer;
    public final Paint fillPaint;
    /**
     * Last text that was laid out; it starts empty so the first onDraw measures and caches a
     * layout.
     */
    public String lastText;
    /**
     * Timestamp of the previous frame in Choreographer nanoseconds; the next frame measures its
     * elapsed time from it.
     */
    public long lastFrameTimeNanos = 0;
    public final DialPhysics state;
    public final Paint textPaint = new Paint();
    /**
     * Cached x and y offsets from the circle center to the text origin, recomputed only when the
     * text changes.
     */
    public Pair textPosition = new Pair(Float.valueOf(0.0f), Float.valueOf(0.0f));

    public ScrollIndicatorView(HomeActivity homeActivity, DialPhysics dialPhysics, AlertTimeSource alertTimeSource) {
        super(homeActivity);
        this.state = dialPhysics;
        this.choreographer = Choreographer.getInstance();
        this.fillPaint = new Paint();
        this.lastText = "";
        // Reads three theme attributes in order: fill color, shadow color and whether the
        // wallpaper is dark. The finally block recycles the array even if a lookup throws.
        TypedArray obtainStyledAttributes = homeActivity.obtainStyledAttributes(new int[]{R.attr.onWallpaperColor, R.attr.shadowColorOnWallpaper, R.attr.isOnWallpaperDark});
        try {
            TypedArrayIndexes.validate(obtainStyledAttributes, 0);
            this.fillPaint.setColor(obtainStyledAttributes.getColor(0, 0));
            this.fillPaint.setStyle(Paint.Style.FILL);
            TypedArrayIndexes.validate(obtainStyledAttributes, 1);
            int color = obtainStyledAttributes.getColor(1, 0);
            // A fully transparent shadow color adds no shadow layer.
            if (Color.alpha(color) > 0) {
                this.fillPaint.setShadowLayer(getResources().getInteger(R.integer.shadow_radius), 0.0f, getResources().getInteger(R.integer.shadow_dy), color);
            }
            TypedArrayIndexes.validate(obtainStyledAttributes, 2);
            // -1 is opaque white and -16777216 is opaque black, so the text is white when the
            // theme marks the wallpaper as dark.
            this.textPaint.setColor(obtainStyledAttributes.getBoolean(2, false) ? -1 : -16777216);
            this.textPaint.setAntiAlias(true);
            // The AlertTimeSource argument must be a FontManager or the cast throws; the typeface
            // of its clock font styles the count text.
            FontSet fontSet = ((FontManager) alertTimeSource).fonts;
            if (fontSet == null) {
                fontSet = null;
            }
            this.textPaint.setTypeface(fontSet.clockFont.typeface);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        DialPhysics dialPhysics;
        long j2 = j - this.lastFrameTimeNanos;
        DialPhysics dialPhysics2 = this.state;
        // Physics advances only while running is false; once running is set, the frame still
        // invalidates the view but is not posted again.
        if (!dialPhysics2.running) {
            // Velocities are scaled by the elapsed frame time in milliseconds
            float f = dialPhysics2.velocityX * ((float) j2);
            float f2 = 1000000;
            float f3 = f / f2;
            float f4 = (dialPhysics2.velocityY * ((float) j2)) / f2;
            float f5 = dialPhysics2.edgeGap;
            float f6 = dialPhysics2.width - f5;
            float f7 = dialPhysics2.centerX + f3;
            Notifier observerList = dialPhysics2.observers;
            // A bounce happens only when the step would cross an edge while moving toward it, so a
            // circle already past the edge and heading back in is not flipped again. The left
            // bounce clamps centerX to edgeGap.
            if (f7 < f5 && f3 < 0.0f) {
                observerList.forEachReversed(new RedrawEvent(16));
                dialPhysics2.velocityX = -dialPhysics2.velocityX;
            } else if (f7 > f6 && f3 > 0.0f) {
                observerList.forEachReversed(new RedrawEvent(16));
                dialPhysics2.velocityX = -dialPhysics2.velocityX;
                // The right bounce clamps centerX to the right limit, width - edgeGap.
                f5 = f6;
            } else {
                f5 = f7;
            }
            dialPhysics2.centerX = f5;
            // Vertical movement is applied in steps so that collisions with the bars are not skipped
            int ceil2 = (int) ((float) Math.ceil(Math.abs(f4) / dialPhysics2.trackHeight));
            // Example: f4 = 25 with trackHeight 10 gives 3 steps of about 8.33 each. When f4 is 0
            // there are no steps, so the 0/0 step size is never used.
            float f8 = f4 / ceil2;
            int i = 0;
            while (true) {
                dialPhysics = this.state;
                if (i >= ceil2) {
                    break;
                }
                // radius serves as the circle's vertical center, since onDraw passes it to
                // drawCircle as the y coordinate.
                dialPhysics.radius += f8;
                RectF rectF = dialPhysics.topRect;
                if (DialPhysics.hitTestArc(rectF, true, dialPhysics.centerX, dialPhysics.radius, dialPhysics.edgeGap)) {
                    DialPhysics dialPhysics3 = this.state;
                    // On a top-bar hit, the circle is placed edgeGap below the bar's center line
                    // and fling gets the bar's center x. The loop then stops, so the remaining
                    // steps do not run.
                    dialPhysics3.radius = rectF.centerY() + dialPhysics3.edgeGap;
                    this.state.fling(rectF.centerX(), true);
                    break;
                }
                RectF rectF2 = dialPhysics.bottomRect;
                if (DialPhysics.hitTestArc(rectF2, false, dialPhysics.centerX, dialPhysics.radius, dialPhysics.edgeGap)) {
                    DialPhysics dialPhysics4 = this.state;
                    // A bottom-bar hit places the circle edgeGap above that bar's center line.
                    dialPhysics4.radius = rectF2.centerY() - dialPhysics4.edgeGap;
                    this.state.fling(rectF2.centerX(), false);
                    break;
                }
                i++;
            }
            float f9 = dialPhysics.radius;
            float f10 = dialPhysics.edgeGap;
            // Leaving the view vertically by more than edgeGap resets the state and centers the
            // circle horizontally at a third of the height. It also stops the loop by setting
            // running to true and notifies observers with event 14.
            if (f9 < (-f10) || f9 > dialPhysics.height + f10) {
                DialPhysics dialPhysics5 = this.state;
                dialPhysics5.reset();
                dialPhysics5.centerX = dialPhysics5.width / 2.0f;
                dialPhysics5.radius = dialPhysics5.height / 3.0f;
                dialPhysics5.running = true;
                observerList.forEachReversed(new RedrawEvent(14));
            }
        }
        // The timestamp is stored even when physics is skipped, so the next frame measures only
        // its own interval.
        this.lastFrameTimeNanos = j;
        invalidate();
        if (this.state.running) {
            return;
        }
        this.choreographer.postFrameCallback(this);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Removing the callback keeps the frame loop from touching this view after it leaves the
        // window.
        this.choreographer.removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        DialPhysics dialPhysics = this.state;
        // Nothing is drawn while running is true.
        if (dialPhysics.running) {
            return;
        }
        RectF rectF = dialPhysics.topRect;
        RectF rectF2 = dialPhysics.bottomRect;
        // Corner radii of half the bar height give each bar fully rounded ends.
        canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, this.fillPaint);
        canvas.drawRoundRect(rectF2, rectF2.height() / 2, rectF2.height() / 2, this.fillPaint);
        float f = dialPhysics.centerX;
        float f2 = dialPhysics.radius;
        // edgeGap serves as the circle radius, the same offset the edge and bar collision checks
        // use.
        canvas.drawCircle(f, f2, dialPhysics.edgeGap, this.fillPaint);
        int i = dialPhysics.tickCount;
        float f3 = dialPhysics.centerX;
        float f4 = dialPhysics.radius;
        float f5 = dialPhysics.edgeGap;
        String valueOf = String.valueOf(i);
        boolean equalStrings = Objects2.equalStrings(valueOf, this.lastText);
        Paint paint = this.textPaint;
        if (!equalStrings) {
            this.lastText = valueOf;
            // The text size starts at 80% of the circle diameter and shrinks by the overflow ratio
            // if the text is wider. Example: edgeGap 20 gives 32; a 40 px wide string is scaled by
            // 32/40 = 0.8, and f6 stays 32 as the width.
            float f6 = f5 * 2 * 0.8f;
            paint.setTextSize(f6);
            float measureText = paint.measureText(valueOf);
            if (measureText <= f6) {
                f6 = measureText;
            } else {
                paint.setTextSize((f6 / measureText) * paint.getTextSize());
            }
            Rect rect = new Rect();
            paint.getTextBounds(valueOf, 0, valueOf.length(), rect);
            // The offsets center the text: x moves left by half its width, and y shifts the
            // baseline so the middle of the glyph bounds sits on the circle center.
            this.textPosition = new Pair(Float.valueOf(-(f6 / 2.0f)), Float.valueOf((rect.height() / 2.0f) - rect.bottom));
        }
        canvas.drawText(valueOf, ((Number) this.textPosition.first).floatValue() + f3, (f4 + ((Number) this.textPosition.second).floatValue()), paint);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        DialPhysics dialPhysics = this.state;
        float f = getResources().getDisplayMetrics().density;
        // Density goes in with the new width and height so DialPhysics can size its geometry.
        dialPhysics.setDimensions(f, i, i2);
    }
}
