package app.launcher;

/** Base of {@link ValidatedResult}; nothing calls members through it. */
public abstract class ResultBase {
}
