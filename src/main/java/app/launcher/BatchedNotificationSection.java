/*
 * Shows pending items as a list: a shared header first, then one group per distinct preferences
 * value, each group being a title cell followed by one row per entry. The constructor fills the
 * adapter from buildItems, attaches swipe handling, and registers the section with the
 * dispatcher's listener list and as the loader's host. onDetached undoes both registrations.
 * onRefresh launches a VoteCollectJob in the section's scope.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BatchedNotificationSection extends ListSection implements LocationPromptProvider {
    public final CoroutineDispatchers activity;
    public final OrientationHandler batcher;
    public final ShortcutListAdapter adapter;
    public final BatchedNotificationsHeader headerItem;

    public BatchedNotificationSection(BaseActivity forecastRequest, ItemListLoader itemListLoader, Dock dock, OrientationHandler orientationHandler, CoroutineDispatchers coroutineDispatchers, Marker7 marker7, Wrapper2 wrapper2, IconPack itemActionHandler, ActionRegistry actionRegistry) {
        super(forecastRequest, itemListLoader, dock, R.string.notification_summary_arrived);
        this.batcher = orientationHandler;
        this.activity = coroutineDispatchers;
        this.adapter = new ShortcutListAdapter(marker7, wrapper2, itemActionHandler);
        this.headerItem = new BatchedNotificationsHeader(sectionContext, new DialogContinuation(itemListLoader, 1, this));
        this.adapter.items.setItems(buildItems());
        new TouchHelper(new SwipeCallback(this.adapter, actionRegistry)).attachToRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(this.adapter);
        ((ClockWidget) coroutineDispatchers).listeners.add(this);
        itemListLoader.host = this;
    }

    @Override
    public final void onDetached() {
        ((ClockWidget) this.activity).listeners.remove(this);
        ((ItemListLoader) this.listLoader).host = null;
        super.onDetached();
    }

    @Override
    public final void onRefresh(long oldDue) {
        CoroutineLauncher.launch(scope, null, 0, new VoteCollectJob(this, null), 3);
    }

    public final ArrayList buildItems() {
        Object next;
        ArrayList arrayList = new ArrayList();
        ItemListLoader itemListLoader = (ItemListLoader) this.listLoader;
        // LinkedHashMap keeps groups in the order each key first appears; pending keys A, B, A
        // give groups A=[1st, 3rd] and B=[2nd].
        Map map = new LinkedHashMap();
        for (Object obj : (Iterable) itemListLoader.pendingItems) {
            Object obj2 = ((ShortcutContext) obj).preferences;
            Object obj3 = map.get(obj2);
            if (obj3 == null) {
                obj3 = new ArrayList();
                map.put(obj2, obj3);
            }
            ((List) obj3).add(obj);
        }
        AppShortcutItem ownerRef = itemListLoader.ownerRef;
        // The shared header always comes first, so with no pending items the result holds just
        // this one element.
        arrayList.add(this.headerItem);
        for (Map.Entry next2 : (Set<Map.Entry>) map.entrySet()) {
            List list = (List) next2.getValue();
            ResultDispatchLambda expandedListener = new ResultDispatchLambda(1, this, BatchedNotificationSection.class, "onNotificationExpandedStateChanged", "onNotificationExpandedStateChanged(Lbitpit/launcher/notification/batching/BatchedNotificationHsi;)V", 0, 0);
            AlertDependencies dependencies = this.batcher.cellDependencies;
            // Sorting works on a copy, so the expanded-entry search below still walks the group in
            // its original pending order.
            ArrayList arrayList3 = new ArrayList((Collection) list);
            if (arrayList3.size() > 1) {
                ListSorter.sortWith(arrayList3, new SortComparator(5));
            }
            // Taken after sorting; this entry supplies the group's title text and the alert entry
            // that every row in the group also receives.
            ShortcutContext firstEntry = (ShortcutContext) CollectionUtils.first(arrayList3);
            ListAppender.applyHandler(arrayList3, new RedrawEvent(20), false);
            // A single remaining entry has no expanded child to look for
            if (arrayList3.size() == 1) {
                list = null;
            }
            ShortcutContext expandedItem;
            // Picks the first entry in the group whose alertEntry is marked expanded, or null when
            // none is.
            if (list != null) {
                Iterator it = ((Iterable) list).iterator();
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (((ShortcutContext) next).alertEntry.expanded) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                expandedItem = (ShortcutContext) next;
            } else {
                expandedItem = null;
            }
            // Sized for one title cell plus one row per entry.
            ArrayList arrayList4 = new ArrayList(arrayList3.size() + 1);
            if (!arrayList3.isEmpty()) {
                String headerTitle = firstEntry.alertEntry.summary().context;
                CharSequence headerLabel = headerTitle;
                CardModel cardModel;
                CharSequence subjectLabel;
                // The subject is the expanded entry's card title if there is one, else the entry
                // count when the group has more than one entry. For example, title "Mail" with
                // three entries and none expanded gives "Mail • 3"; one entry gives just "Mail".
                if (expandedItem == null || (cardModel = expandedItem.title) == null || (subjectLabel = cardModel.title) == null) {
                    subjectLabel = arrayList3.size() != 1 ? String.valueOf(arrayList3.size()) : null;
                }
                if (subjectLabel != null && subjectLabel.length() != 0) {
                    if (headerLabel != null && headerTitle.length() != 0) {
                        headerLabel = headerLabel + " • " + subjectLabel;
                    } else {
                        headerLabel = subjectLabel;
                    }
                }
                // Both the title and the subject were missing, so the cell falls back to an empty
                // label.
                if (headerLabel == null) {
                    headerLabel = "";
                }
                AlertEntry sbn = firstEntry.alertEntry;
                arrayList4.add(new TextCell(headerLabel, new RankedItem(1, sbn)));
                for (ShortcutContext entry : (ArrayList<ShortcutContext>) arrayList3) {
                    AlertEntry sbn2 = entry.alertEntry;
                    // The flag is true only for the entry whose alertEntry equals the owner row's;
                    // with no ownerRef each entry is compared to null and gets false.
                    arrayList4.add(new AppShortcutItem(entry, new EntryAction(sbn, sbn2), expandedListener, sbn2.equals(ownerRef != null ? ownerRef.container.alertEntry : null), dependencies.actionHandler, dependencies.formatter, dependencies.iconLoader, dependencies.settings));
                }
            }
            // When arrayList3 is empty, this group adds no title cell and no rows.
            ListAppender.appendAll(arrayList, arrayList4);
        }
        return arrayList;
    }
}
