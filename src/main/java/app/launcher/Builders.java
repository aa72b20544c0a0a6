/*
 * Static forwarders with no state of their own: each method hands its arguments unchanged, in the
 * same order, to CoroutineLauncher or to DialogItems and returns what that call returns, so all
 * behaviour and defaults are decided there.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The dialog builders and launch under another name; the work is CoroutineLauncher's and DialogItems'. */
public final class Builders {

    /**
     * Private, so the class is used only through its static methods.
     */
    private Builders() {
    }

    public static void addMessage(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void addButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    /** A secondary (link-style) button under the positive one. */
    public static void addLink(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }

    /**
     * The only forwarder here that goes to DialogItems rather than CoroutineLauncher; its twelve
     * arguments pass in declared order, and since label, hint, text and helper share one type, a
     * swap of them in either signature would still compile.
     */
    public static void addInput(DialogHost2 host, CharSequence label, CharSequence hint, CharSequence text,
            int iconRes, int inputType, boolean singleLine, CharSequence helper, Object error, Object onConfirm,
            Object configure, int mask) {
        DialogItems.addInput(host, label, hint, text, iconRes, inputType, singleLine, helper, error, onConfirm,
                configure, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
