package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import org.koin.java.KoinJavaComponent;

/**
 * An item for an installed package that has no launcher activity of its own (it shows in search):
 * its icon comes from {@link #load}, and starting it opens the package's app details.
 */
public abstract class LauncherEntry extends IconTarget {
    /** The ids of these items, given out in turn. */
    public static final AtomicInteger idCounter = new AtomicInteger();

    public final LauncherItemRepository store;
    public final String packageName;
    /** The package and user the item stands for (its user key, as the icon load reads it). */
    public final IconKey EVENT_PROJECTION;
    /** Set while a launcher activity of the same package stands for it (ManagedProfileController). */
    public boolean removed;

    public LauncherEntry(IconKey userKey, FeedKey componentKey, String title, AppTypeConverters owner,
            BindingRef intentInfo, Integer rank, LauncherItemRepository store) {
        super(userKey, componentKey, title, owner, intentInfo, rank, store);
        this.store = store;
        this.packageName = userKey.packageName;
        this.EVENT_PROJECTION = userKey;
    }

    /** The icon packs; the current pack's icon stands in for the package's own. */
    public final IconPackRepository getIconPackRepository() {
        return (IconPackRepository) KoinJavaComponent.get(IconPackRepository.class);
    }

    /** The icon sizes and the icon factory. */
    public final IconSizeManager getIconSizeManager() {
        return (IconSizeManager) this.iconSource;
    }

    /** The icon shape settings. */
    public final ReshapeSettings getReshapeSettings() {
        return (ReshapeSettings) this.iconLoader;
    }

    /** Loads the item's icon (suspending). */
    public abstract Object load(Context context, boolean async, Continuation continuation);

    @Override
    public final Object loadIcon(Context context, boolean async, Continuation continuation) {
        return load(context, async, continuation);
    }

    @Override
    public void startItem(IconPack sourceRectHint, View view, LaunchSource launchSource, Bundle options) {
        Rect bounds = null;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
        Context context = this.store.context;
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        launcherApps.startAppDetailsActivity(new ComponentName(this.userKey.packageName, ""), this.userKey.userHandle, bounds, options);
    }
}
