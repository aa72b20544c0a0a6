/*
 * Coroutine body that opens the app's private shared preferences file and returns it. invoke
 * builds a fresh instance bound to the given continuation via create, then runs invokeSuspend with
 * Unit, so each call uses a new instance.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PreferencesLoader extends SuspendLambda implements ScopedAction {
    public final Context context;

    public PreferencesLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PreferencesLoader(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before any preferences work happens.
        ResultKt.throwIfFailure(obj);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("dralalio.launcher_preferences", 0);
        // The boot state is read once; its value is not used.
        sharedPreferences.getInt("dralalio.launcher.key.BOOT_STATE", 0);
        return sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferencesLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
