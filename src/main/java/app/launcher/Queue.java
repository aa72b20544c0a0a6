package app.launcher;

/** The listener registry as a secondary Koin binding. */
public interface Queue {
}
