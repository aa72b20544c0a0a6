/*
 * Looks up the stored app entry for the launcher's own home component under the current user
 * serial, then returns the repository item keyed by that entry's id, or null. invoke makes a fresh
 * instance bound to the given continuation and runs invokeSuspend on it, so each run reads owner's
 * database and callbacks anew.
 */
package app.launcher;

import android.content.ComponentName;
import android.database.SQLException;
import kotlin.coroutines.Continuation;

public final class ComponentLookup extends SuspendTask implements ScopedAction
{
    public final ItemRepository owner;
    
    public ComponentLookup(final ItemRepository owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
    
    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        return new ComponentLookup(this.owner, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final WorkScope scope = (WorkScope)o;
        // The scope argument is only cast; the lookup itself uses owner alone.
        return ((ComponentLookup)this.create((Continuation)o2, scope)).invokeSuspend(VoidResult.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final ItemRepository owner = this.owner;
        // Rethrows any failure carried in the resume value before any database work is started.
        ResultChecks.throwOnFailure(o);
        AppEntry entity;
        try {
            final IconQueryHelper queryHelper = owner.database.getSurveyResponseDao().queries;
            // Look up the stored entry for the launcher's own home component
            final ComponentName homeComponent = HomeComponent.HOME_COMPONENT;
            final String packageName = homeComponent.getPackageName();
            final String className = homeComponent.getClassName();
            entity = queryHelper.findApp(owner.callbacks.getMyUserSerialNumber(), packageName, className);
        }
        catch (SQLException ex) {
            Logger2.logError(ex);
            entity = null;
        }
        if (entity == null) {
            return null;
        }
        // Type 0 is an app slot, keyed by the App row's id
        return owner.findItem(new FeedKey(entity.id, 0), true);
    }
}
