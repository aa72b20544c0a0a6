/*
 * Appends one provider key, or two, to an InjectionState's items, choosing the class by the caseId
 * given at construction. Each branch passes the current items to CollectionUtils2.append together
 * with the ProviderKeys.keyOf result for its class and stores what comes back in items. Ids 0 to
 * 27 add a single key, 28 adds the Marker key and then the Queue key, and every other id adds the
 * Tagged key. invoke always returns Unit.INSTANCE, so callers use it only for this side effect on
 * the state.
 */
package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class TypeExcludeFunction implements Callback8 {
    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * adds the same key or keys.
     */
    public final int caseId;

    /**
     * Takes only the branch id; the InjectionState arrives later, per call, through invoke.
     */
    public TypeExcludeFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id is read once per call; the argument must be an InjectionState or the cast throws
        // ClassCastException.
        int i = this.caseId;
        InjectionState injectionState = (InjectionState) obj;
        // A switch on an int with no fall-through: each case returns right after its own append.
        switch (i) {
            // Case numbers are positional: renumbering or inserting a case changes which class an
            // existing id registers, so the ids that callers pass to the constructor must move
            // with them.
            case 0:
                // items is cast to a raw Collection for the append call, and the returned value
                // replaces the field; for id 0 the new items are the old ones plus
                // keyOf(Gestures.class).
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Gestures.class));
                return Unit.INSTANCE;
            case 1:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker15.class));
                return Unit.INSTANCE;
            case 2:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(TransportConfig.class));
                return Unit.INSTANCE;
            case 3:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(SuspendedUsageLoader.class));
                return Unit.INSTANCE;
            case 4:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(IoDispatcher2.class));
                return Unit.INSTANCE;
            case 5:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(WeatherDataSource.class));
                return Unit.INSTANCE;
            case 6:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker6.class));
                return Unit.INSTANCE;
            case 7:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Handler2.class));
                return Unit.INSTANCE;
            case 8:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(TokenStore.class));
                return Unit.INSTANCE;
            case 9:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Hasher.class));
                return Unit.INSTANCE;
            case 10:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(AppSettings2.class));
                return Unit.INSTANCE;
            // No branch checks whether the key is already present, so calling the same instance
            // twice passes the state to append twice with the same key.
            case 11:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ActivityBillingState.class));
                return Unit.INSTANCE;
            case 12:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(SettingsBase.class));
                return Unit.INSTANCE;
            case 13:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ChangeListener2.class));
                return Unit.INSTANCE;
            case 14:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ClockHolder.class));
                return Unit.INSTANCE;
            case 15:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Channel.class));
                return Unit.INSTANCE;
            case 16:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker7.class));
                return Unit.INSTANCE;
            case 17:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(TitleSource.class));
                return Unit.INSTANCE;
            case 18:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Handler3.class));
                return Unit.INSTANCE;
            case 19:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(PackProvider.class));
                return Unit.INSTANCE;
            case 20:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(EmptyMarker13.class));
                return Unit.INSTANCE;
            case 21:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(AppSettings.class));
                return Unit.INSTANCE;
            case 22:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(IconCache.class));
                return Unit.INSTANCE;
            case 23:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(EventLogger.class));
                return Unit.INSTANCE;
            case 24:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ClockHostProvider.class));
                return Unit.INSTANCE;
            case 25:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(FolderIndex.class));
                return Unit.INSTANCE;
            case 26:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ActionSink.class));
                return Unit.INSTANCE;
            case 27:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(DataSink.class));
                return Unit.INSTANCE;
            case 28:
                // The two appends run in order, and the second reads the items already replaced by
                // the first, so the Marker key is passed to append before the Queue key.
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker.class));
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Queue.class));
                return Unit.INSTANCE;
            // Catches every id outside 0 to 28, including negatives: for example caseId 29 or -1
            // both add keyOf(Tagged.class).
            default:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Tagged.class));
                return Unit.INSTANCE;
        }
    }
}
