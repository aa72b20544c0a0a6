package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The confirm button of a home widget option's Pro preview dialog (RetryTask), run with the dialog:
 * kind 5 stores the battery switch on (the page offers Pro instead to the unpaid user).
 */
public final class PreviewConfirmAction implements Function1<Object, Object> {
    public final ToggleState host;
    public final int kind;

    public PreviewConfirmAction(ToggleState host, Continuation continuation, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        if (this.kind != 5) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        this.host.preferences.edit().putBoolean("dralalio.launcher.key.SHOW_BATTERY", true).apply();
        return kotlin.Unit.INSTANCE;
    }
}
