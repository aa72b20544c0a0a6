/*
 * Suspend lambda that builds one list from the ItemRepository resolved through Koin: the valid
 * active slots first, then the valid widget copies. invoke creates a fresh instance bound to the
 * given continuation, carrying the owner over, and runs it with Unit.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EventsLoader extends SuspendLambda implements ScopedAction {
    public final IconPackSettings owner;

    public EventsLoader(IconPackSettings owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The repository is looked up on every run and is not stored on the instance.
        ItemRepository repository = (ItemRepository) org.koin.java.KoinJavaComponent.get(ItemRepository.class);
        // Entries are kept in repository order; each is cast, so an entry of another type would
        // fail the cast.
        for (Object item : repository.getActiveSlots()) {
            if (((AlertCollection) item).isValid()) {
                arrayList.add(item);
            }
        }
        for (Object item2 : repository.getWidgetsCopy()) {
            if (((CacheEntry) item2).isValid()) {
                arrayList.add(item2);
            }
        }
        return arrayList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EventsLoader(this.owner, continuation);
    }

    @Override // app.launcher.ScopedAction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument reaches create but only the owner and continuation shape the new
        // instance.
        return ((EventsLoader) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
