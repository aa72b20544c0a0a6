package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine scope factories (kotlinx's MainScope() and CoroutineScope(context)). */
public class CacheFactory {

    /** MainScope(): a supervisor job on the main dispatcher. */
    public static CoroutineScopeWrapper create() {
        return new CoroutineScopeWrapper(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain()));
    }

    /** CoroutineScope(context): the context, with a job of its own where it has none. */
    public static CoroutineScopeWrapper ofDispatcher(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job((Job) null));
        }
        return new CoroutineScopeWrapper(context);
    }
}
