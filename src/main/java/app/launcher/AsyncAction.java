package app.launcher;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Callbacks of survey and weather dialogs; kind selects one:
 * 2 is the switch of an app on the usage survey (the tile keeps its checked state; the change is taken),
 * 6 runs when the fixed weather location dialog closes, which ends the weather setup: the weather source follows
 * the stored location itself (WeatherRepository2), and a refresh request would start the setup again.
 */
public final class AsyncAction implements Callback8 {
    public final Object target;
    public final Object extra;
    public final int kind;

    public AsyncAction(AppEntry app, Continuation continuation, int kind) {
        this.target = app;
        this.extra = null;
        this.kind = kind;
    }

    public AsyncAction(WeatherRepository repository, WeakReference reference, Continuation continuation, int kind) {
        this.target = repository;
        this.extra = reference;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                return Boolean.TRUE;
            case 6:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("AsyncAction: unknown kind " + this.kind);
        }
    }
}
