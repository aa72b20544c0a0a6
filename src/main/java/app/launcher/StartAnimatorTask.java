package app.launcher;

import android.animation.Animator;

/** Starts an animator once the view it was posted to is laid out. */
public final class StartAnimatorTask implements Runnable {
    public final int kind;
    public final Object target;

    public StartAnimatorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((Animator) target).start();
    }
}
