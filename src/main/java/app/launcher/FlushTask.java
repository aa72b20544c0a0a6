package app.launcher;

import java.util.ArrayList;
import java.util.Collection;

import dralalio.launcher.util.SwitchCaseException;

/**
 * Work posted to the home screen's thread; the kind says which. 25: the apps whose notifications changed
 * (collected since it was posted) are shown again: the home rows of those apps and of the folders that hold
 * them, and the app list (TaskRunnable's kind 25).
 */
public final class FlushTask implements Runnable {
    public final int kind;
    public final ScreenController controller;

    public FlushTask(int kind, ScreenController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (kind != 25) {
            throw new SwitchCaseException(kind);
        }
        ArrayList pending = controller.pendingViews;
        ArrayList<FeedKey> feedKeys = new ArrayList<>();
        for (FeedList feed : (Collection<FeedList>) controller.scheduler.feedsByKey.values()) {
            for (Object item : feed.items) {
                if (item instanceof AlertCollection && pending.contains(((IconTarget) item).userKey)) {
                    // feedType packs the id in the low 24 bits and the kind in the top 8
                    feedKeys.add(new FeedKey(feed.feedType & 0xFFFFFF, feed.feedType >>> 24));
                }
            }
        }
        controller.listener.replaceMatchingItems(pending, feedKeys);
        controller.loadingView.refresh();
        pending.clear();
    }
}
