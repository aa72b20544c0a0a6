/*
 * A coroutine body whose create call makes a copy with the same kind for each new completion.
 * invokeSuspend rethrows a failed result and rejects any kind other than 2. It then starts the
 * date settings screen through the Context that the container provides.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.koin.java.KoinJavaComponent;

/** A dialog button's action; kind 2 opens the system's date and time settings (the clock is not in sync). */
public final class ClockSettingsAction extends SuspendLambda {
    public final int kind;

    public ClockSettingsAction(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClockSettingsAction(getArity(), this.kind, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind != 2) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        Context context = KoinJavaComponent.get(Context.class);
        // Starting an activity from a Context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so this call works whatever Context the container holds.
        context.startActivity(new Intent("android.settings.DATE_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
