/*
 * Static forwarders that pass every argument unchanged to CoroutineLauncher and return its result.
 * Callers holding a DialogHost2 or a scope can reach the message, button and launch helpers
 * through this class.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The dialog builders and launch under another name; the work is CoroutineLauncher's. */
public final class SharedExtensions {

    /**
     * The private constructor keeps the class as a holder of static methods only.
     */
    private SharedExtensions() {
    }

    public static void addMessage(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void addPositiveButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    public static void addNegativeButton(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }

    /**
     * Returns the Job that CoroutineLauncher starts, which the caller can keep to cancel the work.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
