package app.launcher;

/** The in-app review prompt as the container binds it beside {@link InAppReviewManager}. */
public interface SuspendedUsageLoader {
}
