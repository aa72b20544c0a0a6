package app.launcher;

/** The state of a data store: not read yet ({@link SharedInstance2}), read, failed, or closed. */
public abstract class DefaultInstanceBase {
}
