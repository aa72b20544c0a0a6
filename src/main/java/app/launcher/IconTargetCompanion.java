package app.launcher;

/** The type of IconTarget's companion object as Java callers hold it. */
public interface IconTargetCompanion {
}
