/*
 * Runs a contact search as a two-argument suspending block bound to a repository and a search
 * string. When the listener reports a work profile, it adds work-profile results to the personal
 * results.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendListLoader extends SuspendLambda implements ScopedAction {
    public final String cacheKey;
    public final ContactSearcher repository;

    public SuspendListLoader(ContactSearcher contactSearcher, String str, Continuation continuation) {
        // The 2 is the block's arity, matching invoke taking a scope and a continuation.
        super(2, continuation);
        this.repository = contactSearcher;
        this.cacheKey = str;
    }
    
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Builds a new instance from the same repository and search string, so each run starts
        // fresh and the captured values stay unchanged.
        return new SuspendListLoader(this.repository, this.cacheKey, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SuspendListLoader) this.create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // If the incoming result holds a failure, it is rethrown here before any search runs.
        ResultKt.throwOnFailure(o);
        final ContactSearcher repository = this.repository;
        final String cacheKey = this.cacheKey;
        final List searchContacts = ContactSearcher.searchContacts(repository, cacheKey, false);
        Object plus = searchContacts;
        // For example, 3 personal matches and 2 work matches give a 5-element list, with the
        // personal matches first; without a work profile only the personal list is returned.
        if (repository.listener.hasWorkProfile()) {
            plus = CollectionUtils.plus((Collection)searchContacts, (Iterable)ContactSearcher.searchContacts(repository, cacheKey, true));
        }
        return plus;
    }
}
