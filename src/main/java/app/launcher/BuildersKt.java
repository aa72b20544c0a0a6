/*
 * Static forwarders with no state: launch and layout$default both go to CoroutineLauncher.launch,
 * withContext to CoroutineBuilders, throwOnFailure to ResultKt, and the three dialog methods to
 * CoroutineLauncher's showMessage, showButton and setNegativeButton, each with its arguments
 * unchanged and in order.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' BuildersKt (launch, withContext) and the dialog builders under one name; the work is
 * CoroutineLauncher's. The prompt dialogs are DialogHost2s.
 */
public final class BuildersKt {

    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /**
     * Identical to launch: same target, same arguments, same returned Job.
     */
    public static Job layout$default(CoroutineScope scope, CoroutineContext context, int start, Object block,
            int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /**
     * The result of CoroutineBuilders.withContext is returned as is, and completion, the caller's
     * continuation, is passed on untouched.
     */
    @SuppressWarnings("rawtypes")
    public static Object withContext(CoroutineContext context, Object block, Continuation completion) {
        return CoroutineBuilders.withContext(context, block, completion);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void setMessage(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void setPositiveButton$default(DialogHost2 host, CharSequence text, CharSequence subtitle,
            boolean first, boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    /**
     * Despite its name this adds the button through setNegativeButton, the same call
     * Builders.addLink makes.
     */
    public static void setNeutralButton$default(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }
}
