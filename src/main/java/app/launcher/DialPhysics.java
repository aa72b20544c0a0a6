/*
 * Holds the geometry and motion of a ball moving between two horizontal bars. setDimensions sizes
 * the bars from the view size and scale factor, then gives the ball a random downward heading.
 * fling re-aims the ball from where it met a bar and notifies observers, and reset starts a new
 * round. hitTestArc tests whether a point lies within epsilon of a bar on one side. Velocity is
 * always rebuilt from an angle and a speed as sin and negative cos, so angle 0 points up the
 * screen.
 */
package app.launcher;

import android.graphics.RectF;

public final class DialPhysics {
    public static final DialCompanion Companion = new DialCompanion();

    public final Notifier observers;
    public final Notifier listeners;
    public final RectF topRect = new RectF();
    public final RectF bottomRect = new RectF();

    public float width;
    public float height;
    public float edgeGap;
    public float thumbWidth;
    public float trackHeight;
    public float topMargin;
    public int tickCount;
    public boolean running;
    public float friction = 1.05f;
    public float centerX;
    public float radius;
    public float velocityX;
    public float velocityY;

    public DialPhysics() {
        this.observers = new Notifier();
        // Both fields refer to the same Notifier, so anything registered through either one is
        // notified by fling.
        this.listeners = this.observers;
    }

    public static boolean hitTestArc(RectF rect, boolean below, float touchX, float touchY, float epsilon) {
        boolean result = false;

        float dy = touchY - rect.centerY();
        float absDy = Math.abs(dy);
        // Rejects points more than epsilon above or below the bar's vertical center before the
        // side is checked.
        if (absDy > epsilon) {
            return false;
        }
        // With below set, only points at or beneath the center count; otherwise only points at or
        // above it count.
        if (below) {
            if (dy < 0.0F) {
                return false;
            }
        } else if (dy > 0.0F) {
            return false;
        }
        // dx is the horizontal distance to the nearest point of the bar, zero when touchX lies
        // between left and right; e.g. left 100, right 300, touchX 320 gives dx 20.
        float dx = touchX - Math.max(rect.left, Math.min(touchX, rect.right));
        // It is a hit when the squared distance is below epsilon squared; with epsilon 24, dy 10
        // and dx 20 give 500 < 576, a hit.
        return dy * dy + dx * dx < epsilon * epsilon ? true : result;
    }

    public final void setDimensions(float scaleFactor, int width, int height) {
        float revWidth = width;
        this.width = revWidth;
        this.height = height;
        this.edgeGap = 12 * scaleFactor;
        float gapMin = 96 * scaleFactor;
        // 0.14285715 and 0.33333334 are one seventh and one third of the width; a width of 1050
        // gives 150 and 350.
        float gapMinWidth = 0.14285715f * revWidth;
        float gapMaxWidth = revWidth * 0.33333334f;
        this.thumbWidth = LazyFactory.clamp(gapMin, gapMinWidth, gapMaxWidth);
        this.trackHeight = 4 * scaleFactor;
        this.topMargin = 32 * scaleFactor;
        this.tickCount = 0;
        this.running = false;
        this.layoutRects();
        this.centerX = this.width / 2.0F;
        this.radius = this.height / 3.0F;
        // Start heading straight down, tilted randomly by up to 75 degrees to either side
        float angle = (9.424778F - (AppContext2.EVENT_PROJECTION.getRandomSource()
                .nextFloat() * 2.0F - 1.0F) * 1.308997F) % 6.2831855F;
        float speed = scaleFactor * 0.3F;
        double d = angle;
        this.velocityX = (float) Math.sin(d) * speed;
        this.velocityY = speed * -(float) Math.cos(d);
    }

    public final void layoutRects() {
        // Both bars share one horizontal span centered in the width; e.g. width 1080 and
        // thumbWidth 200 give left 440 and right 640.
        float l = (this.width - this.thumbWidth) / 2.0F;
        float r = l + this.thumbWidth;
        RectF topRect = this.topRect;
        topRect.set(l, this.topMargin, r, this.topMargin + this.trackHeight);
        RectF bottomRect = this.bottomRect;
        // The bottom bar mirrors the top one, with its lower edge topMargin above the bottom.
        bottomRect.set(l, this.height - this.topMargin - this.trackHeight, r, this.height - this.topMargin);
    }

    public final void fling(float touchX, boolean angleFromUp) {
        // Maps the hit position across the bar to -1..1: centerX gives 0, the bar's left end 1 and
        // its right end -1, which is then scaled to at most 75 degrees.
        float clamped = LazyFactory.clamp((centerX - touchX) / (thumbWidth / 2), -1.0F, 1.0F);
        float angle = clamped * 1.308997F;
        float angleNorm = (angle + 6.2831855F) % 6.2831855F;
        // With angleFromUp the angle is mirrored around pi, so velocityY comes out positive;
        // otherwise it stays near 0 and velocityY is negative. A hit at centerX sends the ball
        // straight down or straight up.
        float newAngle = angleFromUp ? (9.424778F - angle) % 6.2831855F : angleNorm;
        // Friction starts at 1.05, so early flings speed the ball up; each fling lowers it by
        // 0.0008 before clampMax bounds it against 1.
        friction = LazyFactory.clampMax(friction - 0.0008F, 1.0F);
        float speed = (float) Math.hypot(velocityX, velocityY);
        // Keeps the current speed, scaled by friction, and replaces only the direction.
        speed *= friction;
        double d = newAngle;
        float result = (float) Math.sin(d);
        velocityX = result * speed;
        result = (float) Math.cos(d);
        velocityY = speed * -result;
        tickCount += 1;
        RedrawEvent notifyBlock = new RedrawEvent(15);
        // Each observer is sent a RedrawEvent, with the list walked from its end.
        observers.forEachReversed(notifyBlock);
    }

    /** A new round (ScrollIndicatorView, once the ball left the screen): the count and the speed start again, heading off in a new random direction. */
    public final void reset() {
        tickCount = 0;
        // Restores the starting friction of 1.05 that fling wears down.
        friction = 1.05F;
        float angle = (9.424778F - (AppContext2.EVENT_PROJECTION.getRandomSource().nextFloat() * 2.0F - 1.0F) * 1.308997F) % 6.2831855F;
        // The starting speed: 0.3 times the scale factor, which the edge gap is 12 times
        float speed = edgeGap / 12 * 0.3F;
        velocityX = (float) Math.sin(angle) * speed;
        velocityY = speed * -(float) Math.cos(angle);
    }
}
