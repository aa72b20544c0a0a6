/*
 * Drawer category that gathers browser-type apps under a header labelled from
 * R.string.category_browsers. createSectionModel keeps app items that carry flag 0x40 or belong to
 * two Google search packages. It sorts them and places each one's related items right after it.
 * buildSuggestions offers a fixed set of factory items, plus one extra when feed is the host's
 * second sorted feed. Toggling a CacheEntry while pro is locked posts a purchase action instead,
 * and starting a drag removes the first selected entry if it is removable.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SearchAppsCategory extends DrawerCategory {

    public final DrawerItemFactory resourceProvider;
    public final AccountSession settings;
    public final CategoryHeader browserCategory;

    public SearchAppsCategory(final HandlerMessage feed, final DrawerItemFactory itemFactory, final AccountSession session, final DetailsRef iconProvider) {
        super(feed, 2, iconProvider, 52);
        this.resourceProvider = itemFactory;
        this.settings = session;
        this.browserCategory = new CategoryHeader(R.drawable.ic_ip_act_globe, context.getString(R.string.category_browsers), 0L, 0, 0, 28);
        // Only feeds of kind 10 or 11 are accepted. Any other kind throws IllegalArgumentException
        // after the fields are already set.
        if (ListFactory.asList(10, 11).contains(feed.kind)) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void onItemToggled(final IconTarget targetId, final boolean z, final BooleanLatch booleanLatch) {
        // For a CacheEntry, a locked pro state blocks the toggle. The purchase manager's UI action
        // is posted on its scope instead, and the superclass toggle is skipped.
        if ((targetId instanceof CacheEntry) && !((ProBadgeController) this.labels).getProState().unlocked) {
            final ProPurchaseManager proPurchaseManager = (ProPurchaseManager) this.settings;
            proPurchaseManager.getClass();
            Objects2.post(proPurchaseManager.scope, new UiActionLambda(2, proPurchaseManager));
            return;
        }
        super.onItemToggled(targetId, z, booleanLatch);
    }

    @Override
    public final SectionModel createSectionModel(final List list) {
        final ArrayList arrayList = new ArrayList();
        // These packages match by name whatever their flags are.
        final Set searchPackages = SetUtils.setOf("com.google.android.googlequicksearchbox", "com.google.android.apps.searchlite");
        final ArrayList matches = new ArrayList();
        final Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            final IconTarget targetId = (IconTarget) it.next();
            AlertCollection appItem = null;
            if (targetId instanceof AlertCollection) {
                final AlertCollection candidate = (AlertCollection) targetId;
                // apps with flag 0x40 and the Google search apps
                if ((candidate.flags & 0x40L) == 64L || searchPackages.contains(targetId.userKey.packageName)) {
                    appItem = candidate;
                }
            }
            if (appItem != null) {
                matches.add(appItem);
            }
        }
        IconTarget.Companion.getClass();
        // Sorting happens before related items are appended, so each app's related items follow it
        // directly and are not themselves re-sorted.
        CollectionUtils.sortWith(matches, IconTarget.LOW_PRIORITY);
        final Iterator it2 = matches.iterator();
        while (it2.hasNext()) {
            final AlertCollection appItem2 = (AlertCollection) it2.next();
            arrayList.add(appItem2);
            // relatedItems is called with true and 2 for each matched app.
            arrayList.addAll((Collection) DelayHelper.relatedItems(this.prefsStore, appItem2, true, 2));
        }
        // When nothing matched, the method returns null rather than a section with no items.
        if (arrayList.isEmpty()) {
            return null;
        }
        return new SectionModel(arrayList, this.browserCategory);
    }

    @Override
    public final Object buildSuggestions(final ArrayList arrayList, final Continuation continuation) {
        // Items 1, 2, 3, 6 and 7 are always offered, in that order.
        final List mutableItemList = LazyFactory.newList();
        mutableItemList.add(this.resourceProvider.createItem(1));
        mutableItemList.add(this.resourceProvider.createItem(2));
        mutableItemList.add(this.resourceProvider.createItem(3));
        mutableItemList.add(this.resourceProvider.createItem(6));
        mutableItemList.add(this.resourceProvider.createItem(7));
        // Item 90 is added only when feed equals the host's second sorted feed.
        if (Objects2.areEqual(feed, ((AppList) this.host).secondSortedFeed)) {
            mutableItemList.add(this.resourceProvider.createItem(90));
        }
        return LazyFactory.build(mutableItemList);
    }

    @Override
    public final void onDragStart(final RowBuilder rowBuilder) {
        // Only the first selected item is considered. An empty selection or a first item that is
        // not a CacheEntry leaves this method doing nothing.
        final IconTarget iconTarget = (IconTarget) CollectionUtils.firstOrNull(this.selectedItems);
        final CacheEntry launcherAppItem = iconTarget instanceof CacheEntry ? (CacheEntry) iconTarget : null;
        if (launcherAppItem != null) {
            final boolean removable = launcherAppItem.isRemovable();
            if (removable) {
                final AppList feedManager = (AppList) this.host;
                feedManager.removeItem(iconTarget);
            }
        }
    }
}
