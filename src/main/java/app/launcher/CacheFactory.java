package app.launcher;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    /** buildSerialDescriptor(serialName, kind, typeParameters): a descriptor with no elements. */
    public static kotlinx.serialization.descriptors.SerialDescriptor create(String serialName, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    /** Tasks.call: the task of callable run on executor. */
    public static Task runAsync(Executor executor, Callable callable) {
        return Tasks.call(executor, callable);
    }

    /** Tasks.forResult: a task completed with value. */
    public static Task forResult(Object value) {
        return Tasks.forResult(value);
    }

    /** Map.equals as the Map contract states it (Guava's Maps.equalsImpl): the same entries. */
    public static boolean mapEquals(Map map, Object other) {
        if (map == other) {
            return true;
        }
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }

    /** A read-only view of the list. */
    public static List wrapList(List list) {
        return Collections.unmodifiableList(list);
    }
}
