/*
 * A CompletedRoot bound to a parent job whose shouldCatch always returns false.
 */
package app.launcher;

public final class NonFatalErrorHandler extends CompletedRoot {

	@Override
    public final boolean shouldCatch(Throwable th) {
        return false;
    }

    public NonFatalErrorHandler(ParentJob parentJob) {
        super(parentJob);
    }

}
