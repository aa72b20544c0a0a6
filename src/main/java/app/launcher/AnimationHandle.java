package app.launcher;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.ArrayList;

/**
 * A spring animation of one property of a target (handed to androidx SpringAnimation). Callers set the
 * spring, the start value and the start velocity in the fields, then start it towards a final value.
 */
public final class AnimationHandle {
    public static final AnimationThreshold PIXEL_THRESHOLD = new AnimationThreshold(DynamicAnimation.MIN_VISIBLE_CHANGE_PIXELS);
    public static final AnimationThreshold ROTATION_THRESHOLD = new AnimationThreshold(DynamicAnimation.MIN_VISIBLE_CHANGE_ROTATION_DEGREES);
    public static final AnimationThreshold ALPHA_THRESHOLD = new AnimationThreshold(DynamicAnimation.MIN_VISIBLE_CHANGE_ALPHA);
    public static final AnimationThreshold SCALE_THRESHOLD = new AnimationThreshold(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE);

    public static final AnimationProperty TRANSLATION_X = new AnimationProperty("translationX", 0, PIXEL_THRESHOLD);
    public static final AnimationProperty TRANSLATION_Y = new AnimationProperty("translationY", 1, PIXEL_THRESHOLD);
    public static final AnimationProperty ALPHA = new AnimationProperty("alpha", 2, ALPHA_THRESHOLD);
    public static final AnimationProperty ROTATION = new AnimationProperty("rotation", 3, ROTATION_THRESHOLD);
    public static final AnimationProperty ROTATION_X = new AnimationProperty("rotationX", 4, ROTATION_THRESHOLD);
    public static final AnimationProperty ROTATION_Y = new AnimationProperty("rotationY", 5, ROTATION_THRESHOLD);
    public static final AnimationProperty SCALE_X = new AnimationProperty("scaleX", 6, SCALE_THRESHOLD);
    public static final AnimationProperty SCALE_Y = new AnimationProperty("scaleY", 7, SCALE_THRESHOLD);
    // a press bounce springs both axes: one handle each
    public static final AnimationProperty SCALE_PRESS = SCALE_X;
    public static final AnimationProperty SCALE_RELEASE = SCALE_Y;
    // DynamicAnimation's UNSET: no start value given
    public static final Object DEFAULT_PROPERTY = Float.MAX_VALUE;

    public final Object target;
    public final AnimationProperty property;
    public final SpringAnimation animation;
    public final ArrayList<ChangeListener> listeners = new ArrayList<>();
    public SpringConfig spring;
    public float velocity;
    public float value;
    public boolean startValueSet;
    public boolean finished = true;
    public boolean running;

    public AnimationHandle(Object target, AnimationProperty property) {
        this.target = target;
        this.property = property;
        this.animation = new SpringAnimation(target, property);
        this.animation.setMinimumVisibleChange(property.threshold.minVisibleChange);
        this.animation.addEndListener((animation, canceled, endValue, endVelocity) -> {
            this.finished = true;
            this.running = false;
            for (ChangeListener listener : new ArrayList<>(this.listeners)) {
                listener.onChanged(this, canceled, endValue);
            }
        });
    }

    /** Springs from the set start value and velocity to the spring's own final position. */
    public final void start() {
        prepare();
        this.animation.start();
    }

    /** Springs to {@code finalValue}. */
    public final void start(float finalValue) {
        prepare();
        this.animation.animateToFinalPosition(finalValue);
    }

    public final void animateTo(float finalValue) {
        start(finalValue);
    }

    public final void setValue(float finalValue) {
        start(finalValue);
    }

    private void prepare() {
        if (this.spring != null) {
            this.animation.setSpring(this.spring.force);
        }
        if (this.startValueSet) {
            this.animation.setStartValue(this.value);
            this.startValueSet = false;
        }
        this.animation.setStartVelocity(this.velocity);
        this.finished = false;
        this.running = true;
    }

    /** The spring under the name the Pro screen's highlight sets it. */
    public final void setTranslationSpec(SpringConfig spring) {
        this.spring = spring;
    }

    public final SpringConfig getTranslationSpec() {
        return this.spring;
    }

    public final void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(ChangeListener listener) {
        this.listeners.remove(listener);
    }

    /** Stops the animation where it is; listeners hear it as canceled. */
    public final void cancel() {
        this.animation.cancel();
    }

    public final void clear() {
        cancel();
    }
}
