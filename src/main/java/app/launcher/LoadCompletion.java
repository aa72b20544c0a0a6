package app.launcher;

import kotlin.coroutines.Continuation;

/** The continuation that ItemRepository.loadOnBackground resumes with the looked-up result. */
public interface LoadCompletion extends Continuation<Object> {
}
