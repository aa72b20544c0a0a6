/*
 * Continuation frame for SaveDataMigrator.migrate: on resume it stores the delivered value, sets
 * the top bit of memoFlags, then re-enters migrate passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class DeferredValue extends SuspendStep {
    public int memoFlags;
    public Object value;
    public SaveDataMigrator owner;

    public DeferredValue(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.memoFlags |= Integer.MIN_VALUE;
        Object result = this.owner.migrate(null, this);
        return result;
    }
}
