package app.launcher;

/**
 * The end of a {@link SlideUpItemAnimator} animation: kind 0 an added item, 1 a moved item; the holder
 * leaves the animator's list of running ones and is reported finished.
 */
public final class AnimationCallback implements Runnable {
    public final SlideUpItemAnimator animator;
    public final DialogResult holder;
    public final int kind;

    public AnimationCallback(SlideUpItemAnimator animator, DialogResult holder, int kind) {
        this.animator = animator;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SlideUpItemAnimator animator = this.animator;
        boolean running = this.kind == 0
                ? animator.pendingChanges.remove(this.holder)
                : animator.pendingRemovals.remove(this.holder);
        if (running) {
            animator.dispatchFinished(this.holder);
        }
    }
}
