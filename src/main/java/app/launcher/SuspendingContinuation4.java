/*
 * Continuation frame for UsageStatsReader.loadUsageSpansChecked. On resume it stores the result
 * and sets the sign bit of label, the Kotlin marker that this frame is being resumed, then
 * re-enters the method. A non-suspended outcome is wrapped in AwaitResult.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation4 extends SuspendFrame {

    public final UsageStatsReader owner;

    public Object result;

    public int label;

    public SuspendingContinuation4(
            final UsageStatsReader usageStatsReader,
            final SuspendFrame continuation) {
        super(continuation);
        owner = usageStatsReader;
    }

    @Override
    public final Object invokeSuspend(final Object suspendable) {
        result = suspendable;
        label |= Integer.MIN_VALUE;
        final Object value = owner.loadUsageSpansChecked(null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED
                ? value
                : new AwaitResult(value);
    }

}
