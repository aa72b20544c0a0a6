package app.launcher;

/**
 * Tracks whether a class's element missing from the input is a required nullable one (kotlinx.serialization
 * json's element marker): FunctionAdapter2 kind 1 sets it for the element it is asked about.
 */
public final class ElementNullTracker {
    public boolean requiredNullable;
}
