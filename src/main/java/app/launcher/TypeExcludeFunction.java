package app.launcher;

import java.util.Collection;

public final class TypeExcludeFunction implements Callback8 {
    public final int caseId;

    public TypeExcludeFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        InjectionState injectionState = (InjectionState) obj;
        switch (i) {
            case 0:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Gestures.class));
                return UnitValue.INSTANCE;
            case 1:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker15.class));
                return UnitValue.INSTANCE;
            case 2:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(TransportConfig.class));
                return UnitValue.INSTANCE;
            case 3:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(SuspendedUsageLoader.class));
                return UnitValue.INSTANCE;
            case 4:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(IoDispatcher2.class));
                return UnitValue.INSTANCE;
            case 5:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(WeatherDataSource.class));
                return UnitValue.INSTANCE;
            case 6:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker6.class));
                return UnitValue.INSTANCE;
            case 7:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Handler2.class));
                return UnitValue.INSTANCE;
            case 8:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(TokenStore.class));
                return UnitValue.INSTANCE;
            case 9:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Hasher.class));
                return UnitValue.INSTANCE;
            case 10:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(AppSettings2.class));
                return UnitValue.INSTANCE;
            case 11:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ActivityBillingState.class));
                return UnitValue.INSTANCE;
            case 12:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(SettingsBase.class));
                return UnitValue.INSTANCE;
            case 13:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ChangeListener2.class));
                return UnitValue.INSTANCE;
            case 14:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ClockHolder.class));
                return UnitValue.INSTANCE;
            case 15:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Channel.class));
                return UnitValue.INSTANCE;
            case 16:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker7.class));
                return UnitValue.INSTANCE;
            case 17:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(TitleSource.class));
                return UnitValue.INSTANCE;
            case 18:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Handler3.class));
                return UnitValue.INSTANCE;
            case 19:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(PackProvider.class));
                return UnitValue.INSTANCE;
            case 20:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(EmptyMarker13.class));
                return UnitValue.INSTANCE;
            case 21:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(AppSettings.class));
                return UnitValue.INSTANCE;
            case 22:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(IconCache.class));
                return UnitValue.INSTANCE;
            case 23:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(EventLogger.class));
                return UnitValue.INSTANCE;
            case 24:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ClockHostProvider.class));
                return UnitValue.INSTANCE;
            case 25:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(FolderIndex.class));
                return UnitValue.INSTANCE;
            case 26:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(ActionSink.class));
                return UnitValue.INSTANCE;
            case 27:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(DataSink.class));
                return UnitValue.INSTANCE;
            case 28:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Marker.class));
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Queue.class));
                return UnitValue.INSTANCE;
            default:
                injectionState.items = CollectionUtils2.append((Collection) injectionState.items, ProviderKeys.keyOf(Tagged.class));
                return UnitValue.INSTANCE;
        }
    }
}
