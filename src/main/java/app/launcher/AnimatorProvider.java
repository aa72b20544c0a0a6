/*
 * Declares one method through which implementers supply a LauncherAnimator.
 */
package app.launcher;

public interface AnimatorProvider {

    public abstract LauncherAnimator getAnimator();
}
