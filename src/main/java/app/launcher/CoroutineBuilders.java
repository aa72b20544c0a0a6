/*
 * Java-facing static entry points that pass their arguments unchanged to CoroutineLauncher, which
 * decodes the start ordinal and the defaults mask.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch and withContext in the files' shapes; the work is CoroutineLauncher's. */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    /**
     * In flags, bit 0 defaults the context and bit 1 defaults start. For example, flags 3 launches
     * with an empty context and CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, start, block, flags);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withContext(CoroutineContext context, Object block, Continuation completion) {
        return CoroutineLauncher.withContext(context, block, completion);
    }
}
