/*
 * Pieces of a message dialog's content and helpers that fill one in. DialogHost2.setPreferences
 * calls an instance with the host itself, and kind 1 then adds a loading indicator through
 * CoroutineLauncher.showLoading. The static helpers pass their arguments, mask included, unchanged
 * to the matching CoroutineLauncher call.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The dialog builders under another name; the work is CoroutineLauncher's. An instance is a piece of a
 * dialog's content (DialogHost2.setPreferences adds it): kind 1 is a loading indicator.
 */
public final class DialogContent implements Function1<Object, Object> {
    public final int kind;

    private DialogContent() {
        this.kind = 0;
    }

    /**
     * Only kind is kept. Arity and continuation are accepted and dropped, so two instances of the
     * same kind behave alike.
     */
    public DialogContent(int arity, int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        // Any kind other than 1 throws SwitchCaseException with that kind, so a new kind needs its
        // own branch here.
        if (this.kind != 1) {
            throw new dralalio.launcher.util.SwitchCaseException(Integer.valueOf(this.kind));
        }
        CoroutineLauncher.showLoading((DialogHost2) dialog);
        return Unit.INSTANCE;
    }

    public static void addText(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        CoroutineLauncher.showMessage(host, text, bold, centered, mask);
    }

    public static void addIcon(DialogHost2 host, int iconRes, boolean tinted, int mask) {
        CoroutineLauncher.setIcon(host, iconRes, tinted, mask);
    }

    public static void addButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        CoroutineLauncher.showButton(host, text, subtitle, first, second, third, onClick, mask);
    }

    public static void addSecondaryButton(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        CoroutineLauncher.setNegativeButton(host, text, onClick, mask);
    }
}
