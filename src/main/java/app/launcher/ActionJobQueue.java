package app.launcher;

/** The queue of UI actions that run on the current activity (the injector hands out UsageRepository). */
public interface ActionJobQueue {
}
