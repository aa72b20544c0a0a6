package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.koin.java.KoinJavaComponent;

/**
 * The "Add to category" option of an item (AppActionHandler): shows the add-to-category sheet of its
 * TileCollector (music, hidden, the pop-up folders, a new folder), whose rows act themselves.
 */
public final class ResetTask implements Function2 {
    public final AppOptionsBuilder builder;

    public ResetTask(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppOptionsBuilder builder = this.builder;
        AppList lists = (AppList) builder.listsProvider;
        AppScope appScope = KoinJavaComponent.get(AppScope.class);
        // the dialogs' navigator shows the sheet and its hide dialog; a new folder's editor opens from these options
        UsageRepository navigator = KoinJavaComponent.get(UsageRepository.class);
        TileCollector collector = new TileCollector(navigator, KoinJavaComponent.get(ItemRepository.class), lists, lists,
                appScope, builder.popupPresenter, lists, navigator);
        collector.tileListener = builder;
        return collector.collectTiles(builder.iconTarget, (Continuation) continuation);
    }
}
