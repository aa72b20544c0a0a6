package app.launcher;

/** The home scroll view model ({@link HomeScrollViewModel}, the Look screen's parent screen) as Workflow and the sets take it. */
public interface LifecycleTracker {
}
