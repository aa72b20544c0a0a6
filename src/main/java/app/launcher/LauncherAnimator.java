package app.launcher;

/** The animator an {@link AnimatorProvider} hands out. */
public interface LauncherAnimator {
}
