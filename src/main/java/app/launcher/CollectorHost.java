package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Keeps the job of the current collection so that a new collection can replace it; as the source of
 * that collection it hands the view model it runs for to the handler.
 */
public final class CollectorHost implements CollectSource {
    public Job job;

    @Override
    public Object collect(CollectRequest request, CollectHandler handler, Continuation continuation) {
        return handler.emit(request, continuation);
    }
}
