/*
 * Callback that receives an animation handle, a flag and a float value.
 */
package app.launcher;

public interface ChangeListener {
    void onChanged(AnimationHandle animationHandle, boolean b, float val);
}
