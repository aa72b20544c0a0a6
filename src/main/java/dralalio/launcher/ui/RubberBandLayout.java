/*
 * Draws a FrameLayout's children shifted by a damped rubber-band offset. The offset comes from a
 * signed overscroll value. setOverscroll(int) accumulates scroll deltas into that value, clamps it
 * and redraws; drawChild turns it into a canvas translation along the configured axis.
 * releaseWithVelocity hands the current overscroll and a fling velocity to overscrollSpring so the
 * offset animates back. A release at the extreme with a velocity also launches a coroutine that
 * gets a 0..1 strength derived from that velocity. A second spring, leaveHomeSpring, is wrapped by
 * offsetAnimator and paired with a fixed negative resting offset.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.launcher.ActionRegistry;
import app.launcher.AnimationAwaiter;
import app.launcher.AnimationHandle;
import app.launcher.AnimationThreshold;
import app.launcher.CoroutineLauncher;
import app.launcher.DelayHelper;
import app.launcher.DependencyContainer;
import app.launcher.DimenUtils;
import app.launcher.KoinComponentLike;
import app.launcher.LaunchScope;
import app.launcher.LazyFactory;
import app.launcher.LazyInitializer;
import app.launcher.LazyValue;
import app.launcher.OverscrollSuspendLambda;
import app.launcher.RubberBandLayoutCompanion;
import app.launcher.RubberBandStyleable;
import app.launcher.SpringConfig;
import app.launcher.SpringPreset;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

public class RubberBandLayout extends FrameLayout implements KoinComponentLike {
    public static final RubberBandLayoutCompanion Companion = new RubberBandLayoutCompanion();
    /**
     * A single preset shared by both springs built in the constructor.
     */
    public static final SpringPreset springConfig = new SpringPreset(1);

    /**
     * With 0 children move horizontally and with 1 vertically; the styled attribute defaults to 1,
     * and any other value makes drawChild throw.
     */
    public final int orientation;
    /**
     * The clamp bound for setOverscroll(int) and the scale for the drawn offset.
     */
    public final float maxOverscroll;
    public final AnimationHandle overscrollSpring;

    /**
     * The signed accumulated pull; at zero the children draw untranslated.
     */
    public float overscroll;

    /**
     * Both values are built on first use through LazyInitializer: index 0 gives the haptics
     * manager and index 1 the coroutine scope.
     */
    public final Object hapticsManager$delegate = LazyFactory.lazy(1, new LazyInitializer(this, 0));
    public final Object coroutineScope$delegate = LazyFactory.lazy(1, new LazyInitializer(this, 1));
    public final AnimationHandle leaveHomeSpring;
    public final float leaveHomeOffset;
    // the leave-home spring as the home button drives it (HomeActivity.onHomePressed)
    public final OffsetAnimator offsetAnimator;

    private static final void getOverscrollSpring$annotations() {
    }

    private static final void getLeaveHomeSpring$annotations() {
    }

    private static final void getReturnToHomeSpring$annotations() {
    }

    @Override
    public DependencyContainer getKoin() {
        return DelayHelper.koin();
    }

    public final float getOverscroll() {
        return this.overscroll;
    }

    public final void setOverscroll(float overscroll) {
        this.overscroll = overscroll;
    }

    /** The offset the home button bounces the layout to. */
    public final float getRestingOffset() {
        return this.leaveHomeOffset;
    }

    public final float getScrollOffset() {
        return this.overscroll;
    }

    public final void setScrollOffset(float offset) {
        setOverscroll(offset);
    }

    public final void setOverscroll(int x) {
        // The scroll delta is subtracted, so a positive scroll moves overscroll negative. Example
        // with maxOverscroll 100: overscroll 90 and x -30 give 120, which is clamped to 100.
        this.overscroll -= (float)x;
        // Keep the overscroll within [-maxOverscroll, maxOverscroll]
        this.overscroll = LazyFactory.min(LazyFactory.max(this.overscroll, -this.maxOverscroll), this.maxOverscroll);
        // The redraw makes drawChild apply the new offset.
        this.invalidate();
    }

    private final ActionRegistry getHapticsManager() {
        LazyValue delegate = (LazyValue)this.hapticsManager$delegate;
        return (ActionRegistry)delegate.getValue();
    }

    private final LaunchScope getCoroutineScope() {
        LazyValue delegate = (LazyValue)this.coroutineScope$delegate;
        return (LaunchScope)delegate.getValue();
    }

    public final void releaseWithVelocity(float velocity, boolean releaseAtExtreme) {
        // There is nothing to animate when both the velocity and the offset are zero.
        if (velocity != 0.0F || this.overscroll != 0.0F) {
            boolean triggerHaptics;
            if (releaseAtExtreme && velocity != 0.0F) {
                triggerHaptics = true;
            } else {
                triggerHaptics = false;
            }

            if (triggerHaptics) {
                Context context = this.getContext();
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // The velocity is made density-independent, scaled by 12000, raised to 0.8 and
                // clamped to 0..1. Example: 6000 px/s at density 2 gives 0.25, and 0.25^0.8 ≈ 0.33
                // is passed to OverscrollSuspendLambda.
                float normalizedVelocity = velocity / metrics.density / 12000.0F;
                float pitch = LazyFactory.clamp((float)Math.pow((double)Math.abs(normalizedVelocity), 0.8F), 0.0F, 1.0F);
                CoroutineLauncher.launch(this.getCoroutineScope(), null, 0, new OverscrollSuspendLambda(this, pitch, null), 3);
            }

            AnimationHandle handle = this.overscrollSpring;
            // The spring restarts from the current overscroll with the release velocity, so the
            // motion carries on without a jump.
            handle.velocity = velocity;
            handle.value = this.overscroll;
            handle.startValueSet = true;
            handle.start();
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (this.overscroll == 0.0F) {
            return super.drawChild(canvas, child, drawingTime);
        } else {
            // The save and restoreToCount pair keeps this child's translation off the canvas for
            // the children drawn after it.
            int sc = canvas.save();
            float ratio = Math.abs(this.overscroll / this.maxOverscroll);
            boolean beyondMax;
            if (ratio > 1.0F) {
                beyondMax = true;
            } else {
                beyondMax = false;
            }

            // Damped rubber-band curve, capped at a fifth of the maximum overscroll
            float rawOffset;
            if (beyondMax) {
                // 0.2 is the curve's own value at ratio 1 (0.8 × (1.25 − 1)), so the offset stays
                // continuous at the cap. Example: ratio 0.5 gives 0.8 × (0.625 − 0.420) ≈ 0.164 of
                // maxOverscroll.
                rawOffset = 0.19999999F;
            } else {
                rawOffset = 0.8F * (ratio * 1.25F - (float)Math.pow((double)ratio, 1.25F));
            }

            float boundedOffset = this.maxOverscroll * rawOffset;
            // The sign of overscroll picks the direction; the curve's slope shrinks toward zero as
            // ratio nears 1, so each extra unit of pull moves the children less.
            float translate = Math.signum(this.overscroll) * boundedOffset;
            switch(this.orientation) {
                case 0:
                    canvas.translate(translate, 0.0F);
                    break;
                case 1:
                    canvas.translate(0.0F, translate);
                    break;
                default:
                    throw new SwitchCaseException(this.orientation);
            }

            boolean drawn = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(sc);
            return drawn;
        }
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RubberBandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attrList = this.getContext().obtainStyledAttributes(attrs, RubberBandStyleable.context, 0, 0);
        this.orientation = attrList.getInt(0, 1);
        attrList.recycle();
        this.maxOverscroll = DimenUtils.getDimension(context, R.dimen.scrollbar_max_overscroll);
        Object defaultProperty = AnimationHandle.DEFAULT_PROPERTY;
        SpringPreset preset = springConfig;
        Float startValue = 0.0F;
        AnimationHandle spring = new AnimationHandle(this, preset);
        // Both springs start from 0 and get 0.75; they differ in the 525 versus 200 passed to
        // configure.
        AnimationAwaiter.configure(spring, 525.0F, 0.75F, startValue);
        this.overscrollSpring = spring;
        spring = new AnimationHandle(this, preset);
        AnimationAwaiter.configure(spring, 200.0F, 0.75F, startValue);
        this.leaveHomeSpring = spring;
        // offsetAnimator wraps the same object as leaveHomeSpring, so driving one moves the other.
        this.offsetAnimator = new OffsetAnimator(spring);
        new ArrayList<>();
        new ArrayList<>();
        if (preset != AnimationHandle.ROTATION && preset != AnimationHandle.ROTATION_X
                && preset != AnimationHandle.ROTATION_Y
                && preset != AnimationHandle.SCALE_X
                && preset != AnimationHandle.SCALE_Y) {
            AnimationThreshold threshold = AnimationHandle.PIXEL_THRESHOLD;
        }
        new SpringConfig(0.0F);
        SpringConfig returnSpring = new SpringConfig();
        returnSpring.setStiffness(45.0F);
        returnSpring.setDampingRatio(0.75F);
        returnSpring.initialVelocity = 0.0F;
        // Negated, so the resting offset lies one material72 dimension on the negative side of the
        // axis.
        this.leaveHomeOffset = -DimenUtils.getDimension(context, R.dimen.material72);
        float density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Static accessor that lets code outside this class reach the private lazy haptics getter.
     */
    public static final ActionRegistry access$getHapticsManager$p(RubberBandLayout $this) {
        return $this.getHapticsManager();
    }
}
