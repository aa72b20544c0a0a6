package dralalio.launcher.ui;

import app.launcher.AnimationHandle;

/** Springs a rubber band layout's overscroll from {@code from} to {@code to} (the bounce when home is pressed). */
public final class OffsetAnimator {
    public final AnimationHandle spring;
    public float from;
    public float to;
    public boolean isRunning;

    public OffsetAnimator(AnimationHandle spring) {
        this.spring = spring;
        spring.addListener((handle, canceled, value) -> this.isRunning = false);
    }

    public final void start() {
        this.isRunning = true;
        this.spring.value = this.from;
        this.spring.startValueSet = true;
        this.spring.start(this.to);
    }
}
