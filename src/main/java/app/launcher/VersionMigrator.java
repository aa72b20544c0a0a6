/*
 * Runs as a suspending block on a coroutine scope: it asks the migrator to migrate the
 * all-app-properties key, and only after that finishes without failure does it write 1303 under
 * the version preference key with apply.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The save data migration that SaveDataMigrator launches: re-reads every app's properties from the
 * saved data, then stores the current version so that it runs once.
 */
public final class VersionMigrator extends SuspendLambda implements ScopedAction {
    public final SaveDataMigrator migrator;
    /**
     * Resume point: 0 before the migration call, 1 after it; any other value means a resume
     * without invoke.
     */
    public int label;

    public VersionMigrator(SaveDataMigrator migrator, Continuation continuation) {
        super(2, continuation);
        this.migrator = migrator;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VersionMigrator(this.migrator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((VersionMigrator) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before calling migrate so that, if it suspends, the later resume lands in
                // case 1 instead of starting the migration again.
                this.label = 1;
                if (migrator.migrate(SettingsKey.APP_ALL_PROPERTIES, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after suspension: a failed migration is rethrown here, which skips the
                // version write.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        migrator.preferences.edit().putInt("dralalio.launcher.key.VERSION_NAME", 1303).apply();
        return Unit.INSTANCE;
    }
}
