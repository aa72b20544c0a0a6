package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The "Add to category" option of an item (AppActionHandler): with Pro, puts the item into the category feed
 * or takes it out again; without Pro, opens the Pro screen.
 */
public final class ResetTask implements Function2 {
    public final AppOptionsBuilder builder;

    public ResetTask(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppOptionsBuilder builder = this.builder;
        if (!builder.client.getProState().isPro) {
            ((ProPurchaseManager) builder.accountSession).openPurchaseScreen(null, 1);
            return Unit.INSTANCE;
        }
        FeedList feed = ((AppList) builder.listsProvider).newFeed;
        IconTarget item = builder.iconTarget;
        if (feed.contains(item)) {
            feed.remove(item);
        } else {
            feed.addSingle(item);
        }
        return Unit.INSTANCE;
    }
}
