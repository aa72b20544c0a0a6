package app.launcher;

/** A suspend function compiled to take its continuation last; {@link DelegatingContinuation} resumes it. */
public interface SuspendFunction {
    Object invokeSuspend(Object argument, DelegatingContinuation continuation);
}
