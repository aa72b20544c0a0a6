/*
 * Joins several spring handles behind a single callback by listening to the end of each one.
 */
package app.launcher;

/** Springs that run together: once every one of them has ended, the callback runs. */
public final class AnimationSet implements ChangeListener {
    public final AnimationCallback callback;
    public final AnimationHandle[] animations;

    public AnimationSet(AnimationCallback callback, AnimationHandle... animations) {
        this.callback = callback;
        this.animations = animations;
        for (AnimationHandle animation : animations) {
            animation.addListener(this);
        }
    }

    @Override
    public final void onChanged(AnimationHandle animationHandle, boolean canceled, float value) {
        // This runs on every handle's end, cancelled or not. A handle clears running before it
        // notifies listeners, so the last one to end finds none running.
        for (AnimationHandle animation : this.animations) {
            if (animation.running) {
                return;
            }
        }
        // This detaches from every handle, so the callback fires once per set. Removing is fine
        // mid-dispatch because each handle notifies from a copy of its listener list.
        for (AnimationHandle animation : this.animations) {
            animation.removeListener(this);
        }
        this.callback.run();
    }
}
