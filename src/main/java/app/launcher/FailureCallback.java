package app.launcher;

/** A context entry that is told of a coroutine's uncaught failure (kotlinx's CoroutineExceptionHandler). */
public interface FailureCallback extends ContextElement {
    void onFailure(Transformer context, Throwable error);
}
