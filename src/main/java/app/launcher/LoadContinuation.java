package app.launcher;

import kotlin.coroutines.Continuation;

/** The continuation an image load resumes when it had to suspend. */
public interface LoadContinuation extends Continuation {
}
