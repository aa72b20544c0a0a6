/*
 * Holds a fixed table of typed feeds, seeds them from a stored snapshot and fans data events out
 * to those feeds and to registered listeners. The constructor builds every feed, indexes each by
 * its type number, links dependent feeds and fills them from the snapshot's entries. It also
 * groups the snapshot's entries into feeds keyed by number, and registers with the item loader
 * last of all. Invalidations flow from the loader through typed, keyed and cached feeds to the
 * listeners, while feed changes go to listeners and are then saved on an IO dispatcher. Other
 * methods run queries and pooled statements against the Feed table.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class AppList implements FeedListener, ItemEventListener, Body, ExchangeConfig, ItemRegistry, AppListProvider {

    /**
     * Weakly keyed by an item's FeedKey, holding the ItemFeedList built by getReplacement; every
     * read and write synchronizes on this map itself, and an entry can disappear once its key is
     * no longer strongly reachable.
     */
    public final WeakHashMap feedCache;
    /**
     * Indexed by feedType with 16 slots; slots that no feed claims stay null, so every loop over
     * this array checks for null.
     */
    public final FeedList[] feedsByType;
    /**
     * Keyed by Integer: either an entry type from the snapshot or a component key's packed value
     * from getFeed; insertion order is kept.
     */
    public final LinkedHashMap feedsByKey;
    public final TaskScope executor;
    /**
     * Notified last-registered first by onDataInvalidated and onFeedChanged.
     */
    public final ArrayList listeners;
    public final ArrayList itemListeners;
    public final FeedItemDao database;
    public final ItemRepository repository;
    public final FeedList savedFeed;
    public final ItemTypes preferenceFeed;
    public final FeedList trendingFeed;
    public final FeedList recentFeed;
    public final FeedList newFeed;
    public final FeedList popularFeed;
    public final FeedList hiddenFeed;
    public final FeedList starredFeed;
    public final FeedList archivedFeed;
    public final FeedList mutedFeed;
    public final FeedList pinnedFeed;
    public final ItemFeedList itemListFeed;
    public final SingletonFeed firstSortedFeed;
    public final SingletonFeed secondSortedFeed;

    /**
     * Order matters: feeds are created, then indexed by type, then linked, then loaded. Loading
     * reads feedsByType, so the table must be full before the snapshot is applied.
     */
    public AppList(TaskScope coroutineScope, FeedItemDao feedDao, EmptyMarker emptyMarker, FeedSnapshot feedSnapshot, SharedPreferences sharedPreferences) {
        executor = coroutineScope;
        database = feedDao;
        repository = (ItemRepository) emptyMarker;
        // Sixteen slots, which matches the type < 16 filter applied to snapshot entries below.
        feedsByType = new FeedList[16];
        feedsByKey = new LinkedHashMap();
        feedCache = new WeakHashMap();
        listeners = new ArrayList();
        itemListeners = new ArrayList();
        FeedList savedFeed2 = new FeedList(this, 4, 0, null, null, 24);
        savedFeed = savedFeed2;
        ItemTypes itemTypes = new ItemTypes(this, emptyMarker, sharedPreferences);
        preferenceFeed = itemTypes;
        FeedList itemTypes2 = itemTypes;
        FeedList trendingFeed2 = new FeedList(this, 6, 0, null, null, 24);
        trendingFeed = trendingFeed2;
        FeedList recentFeed2 = new FeedList(this, 7, 0, null, null, 24);
        recentFeed = recentFeed2;
        FeedList feedList = new FeedList(this, 1, 0, null, null, 24);
        newFeed = feedList;
        FeedList popularFeed2 = new FeedList(this, 8, 0, null, null, 24);
        popularFeed = popularFeed2;
        FeedList hiddenFeed2 = new FeedList(this, 15, 0, null, null, 24);
        hiddenFeed = hiddenFeed2;
        FeedList starredFeed2 = new FeedList(this, 3, 0, null, null, 24);
        starredFeed = starredFeed2;
        FeedList pinnedFeed2 = new FeedList(this, 14, 0, null, null, 24);
        pinnedFeed = pinnedFeed2;
        FeedList feedList2 = pinnedFeed2;
        ItemFeedList feedList3 = new ItemFeedList(this, 5, 0, null, 24);
        itemListFeed = feedList3;
        SingletonFeed singletonFeed = new SingletonFeed(this, this, 10);
        firstSortedFeed = singletonFeed;
        SingletonFeed singletonFeed2 = new SingletonFeed(this, this, 11);
        secondSortedFeed = singletonFeed2;
        FeedList archivedFeed2 = new FeedList(this, 12, 0, null, null, 24);
        archivedFeed = archivedFeed2;
        FeedList mutedFeed2 = new FeedList(this, 13, 0, null, null, 24);
        mutedFeed = mutedFeed2;
        // Each feed lands in the slot named by its own feedType; if two feeds reported the same
        // type, the later one in this list would replace the earlier.
        for (FeedList feed : (List<FeedList>) ListFactory.asList(savedFeed2, itemTypes2, trendingFeed2, recentFeed2, feedList, popularFeed2, hiddenFeed2, starredFeed2, feedList3, singletonFeed, singletonFeed2, archivedFeed2, mutedFeed2, feedList2)) {
            feedsByType[feed.feedType] = feed;
        }
        feedList.dependents = ListFactory.asList(recentFeed2, itemTypes2);
        savedFeed2.dependents = Collections.singletonList(recentFeed2);
        recentFeed2.dependents = ListFactory.asList(feedList, savedFeed2, itemTypes2);
        itemTypes2.dependents = ListFactory.listOf(trendingFeed2);
        // One bucket per type, created only when an entry of that type resolves, so a type with no
        // resolvable entries leaves its feed untouched.
        ArrayList[] arrayListArr = new ArrayList[16];
        for (FeedItem feedItem : feedSnapshot.entries) {
            // Entries with a type of 16 or more are skipped, and so are entries whose item no
            // longer resolves (a null result).
            if (feedItem.type < 16) {
                IconTarget resolveItem = ((ItemRepository) emptyMarker).resolveItem(feedItem.infoId, true);
                if (resolveItem != null) {
                    int i = feedItem.type;
                    ArrayList arrayList = arrayListArr[i];
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        arrayListArr[i] = arrayList;
                    }
                    arrayList.add(resolveItem);
                }
            }
        }
        for (int i2 = 0; i2 < 16; i2++) {
            ArrayList arrayList2 = arrayListArr[i2];
            if (arrayList2 != null) {
                FeedList feedList4 = feedsByType[i2];
                if (feedList4 != null) {
                    Comparator comparator = feedList4.comparator;
                    // With a comparator, items becomes a sorted copy while the snapshot keeps the
                    // unsorted load order. Without one, items and snapshot refer to the same list
                    // instance.
                    feedList4.items = comparator != null ? CollectionUtils.sorted(arrayList2, comparator) : arrayList2;
                    feedList4.snapshot.set(arrayList2);
                }
            }
        }
        // Consecutive entries of the same type are grouped into one keyed feed.
        FeedItem[] feedItemArr = feedSnapshot.entryArray;
        if (feedItemArr.length != 0) {
            // Worked example: resolved entry types 2,2,5,2 give feed 2 = [a,b], then feed 5 = [c],
            // then a new feed 2 = [d] that replaces the first one in the map. Unresolved entries
            // never end a run. If the leading run resolves nothing, the first type change stores
            // an empty feed for it.
            int i3 = ((FeedItem) ArrayUtils.first(feedItemArr)).type;
            ArrayList arrayList4 = new ArrayList();
            for (FeedItem feedItem2 : feedItemArr) {
                IconTarget resolveItem2 = ((ItemRepository) emptyMarker).resolveItem(feedItem2.infoId, true);
                if (resolveItem2 != null) {
                    int i4 = feedItem2.type;
                    if (i4 != i3) {
                        FeedList feed2 = new FeedList(this, i3, 1, arrayList4, null, 16);
                        feedsByKey.put(i3, feed2);
                        arrayList4 = new ArrayList();
                        i3 = i4;
                    }
                    arrayList4.add(resolveItem2);
                }
            }
            // The last run is stored only when it holds something, unlike runs closed by a type
            // change above.
            if (!arrayList4.isEmpty()) {
                FeedList feedList5 = new FeedList(this, i3, 1, arrayList4, null, 16);
                feedsByKey.put(i3, feedList5);
            }
        }
        ((ItemRepository) emptyMarker).loader.addListener(this);
    }

    /**
     * Without a feed, this answers whether any Feed row at all references the item. With a feed,
     * it loads every row for the item and returns true only if some row's type or group differs
     * from that feed's feedType and sourceType. Example: rows (5,0) and (5,0) against a feed of
     * type 5 and sourceType 0 give false; adding a row (3,0) gives true.
     */
    public final boolean isFeedItemUsed(IconTarget iconTarget, FeedList feedList) {
        FeedItemDao feedDao = database;
        FeedKey interfaceId = iconTarget.componentKey;
        SqlDatabase sqlDatabase = feedDao.database;
        if (feedList == null) {
            int i = interfaceId.sub;
            DatabaseQuery acquire = DatabaseQuery.acquire("\n        SELECT EXISTS(\n            SELECT 1 FROM Feed\n            WHERE item_id = (?)\n                AND item_type = (?)\n        )\n        ", 2);
            // Bind indices start at 1; item_id takes the key's sub part and item_type its typ
            // part.
            acquire.bind(1, (long) i);
            acquire.bind(2, (long) interfaceId.typ);
            sqlDatabase.open();
            Cursor query = sqlDatabase.query(acquire, null);
            try {
                // An empty cursor reads as 0, which means false.
                int i2 = query.moveToFirst() ? query.getInt(0) : 0;
                return i2 != 0;
            } finally {
                // The cursor is closed and the query released even when reading throws, and the
                // same holds for the other query below.
                query.close();
                acquire.release();
            }
        } else {
            int i3 = interfaceId.sub;
            DatabaseQuery acquire2 = DatabaseQuery.acquire("\n        SELECT * FROM Feed\n        WHERE item_id = (?) AND item_type = (?)\n        ", 2);
            acquire2.bind(1, (long) i3);
            acquire2.bind(2, (long) interfaceId.typ);
            sqlDatabase.open();
            Cursor query2 = sqlDatabase.query(acquire2, null);
            try {
                // Each lookup throws if the column is absent, before any row is read.
                int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "type");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "item_index");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "upload_timestamp");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "flags");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "item_id");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "item_type");
                ArrayList<FeedItem> arrayList = new ArrayList<>(query2.getCount());
                while (query2.moveToNext()) {
                    int i4 = query2.getInt(columnIndex);
                    int i5 = query2.getInt(columnIndex2);
                    int i6 = query2.getInt(columnIndex3);
                    long j = query2.getLong(columnIndex4);
                    int i7 = query2.getInt(columnIndex5);
                    int i8 = query2.getInt(columnIndex6);
                    int i9 = query2.getInt(columnIndex7);
                    arrayList.add(new FeedItem(i4, i5, new FeedKey(i8, i9), i6, j, i7));
                }
                // No rows means the item is referenced nowhere, so it is not used.
                if (arrayList.isEmpty()) {
                    return false;
                }
                // The item counts as used when any row belongs to a feed other than the given one.
                for (FeedItem feedItem : arrayList) {
                    if (feedItem.type != feedList.feedType || feedItem.group != feedList.sourceType) {
                        return true;
                    }
                }
                return false;
            } finally {
                query2.close();
                acquire2.release();
            }
        }
    }

    public final void removeListener(FeedListener feedListener) {
        listeners.remove(feedListener);
    }

    @Override
    public final void onEvent(SingletonFeed singletonFeed, IconTarget iconTarget, IconTarget iconTarget2) {
        ArrayList arrayList = itemListeners;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                while (true) {
                    int i = size - 1;
                    ((ItemEventListener) arrayList.get(size)).onEvent(singletonFeed, iconTarget, iconTarget2);
                    if (i < 0) {
                        return;
                    }
                    size = i;
                }
            }
        }
    }

    /**
     * Runs the pooled statement held by markAdapter inside a transaction. If execute throws,
     * setTransactionSuccessful is skipped but endTransaction still runs, and the statement always
     * goes back to its pool in the outer finally.
     */
    public final void runInTransaction() {
        FeedItemDao feedDao = database;
        SqlDatabase sqlDatabase = feedDao.database;
        sqlDatabase.open();
        StatementPool iconSource2 = feedDao.markAdapter;
        PooledStatement acquire = iconSource2.acquire();
        try {
            sqlDatabase.beginTransaction();
            try {
                acquire.execute();
                sqlDatabase.setTransactionSuccessful();
            } finally {
                sqlDatabase.endTransaction();
            }
        } finally {
            iconSource2.release(acquire);
        }
    }

    @Override
    public final void onDataInvalidated(Set set, Set set2, Set set3) {
        for (FeedList feedList : feedsByType) {
            if (feedList != null) {
                feedList.onDataInvalidated(set, set2, set3);
            }
        }
        if (!feedsByKey.isEmpty()) {
            for (IconTarget iconTarget : (Set<IconTarget>) set3) {
                // Only keyed entries whose key equals the item's packed value are dropped, which
                // are the ones getFeed creates. Snapshot groups keyed by a plain type number go
                // only if that number happens to match.
                feedsByKey.remove(Integer.valueOf(iconTarget.componentKey.packedValue()));
            }
        }
        for (FeedList feedList2 : (Collection<FeedList>) feedsByKey.values()) {
            feedList2.onDataInvalidated(set, set2, set3);
        }
        ArrayList arrayList;
        synchronized (feedCache) {
            // The values are copied under the lock so that the feed callbacks below run without
            // holding it, and so that changes to the map during the walk cannot disturb the loop.
            arrayList = new ArrayList(feedCache.values());
        }
        for (FeedList feedList3 : (ArrayList<FeedList>) arrayList) {
            feedList3.onDataInvalidated(set, set2, set3);
        }
        ArrayList arrayList2 = listeners;
        if (!arrayList2.isEmpty()) {
            int size = arrayList2.size() - 1;
            if (size >= 0) {
                while (true) {
                    int i = size - 1;
                    ((FeedListener) arrayList2.get(size)).onDataInvalidated(set, set2, set3);
                    if (i < 0) {
                        return;
                    }
                    size = i;
                }
            }
        }
    }

    @Override
    public final void onFeedChanged(FeedList feedList, List list, List list2, List list3, List list4, boolean z, boolean z2) {
        AppLogger.logger.debug("onFeedChanged: " + feedList + ", added: " + list3 + ", removed: " + list4);
        ArrayList arrayList = listeners;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                while (true) {
                    int i = size - 1;
                    ((FeedListener) arrayList.get(size)).onFeedChanged(feedList, list, list2, list3, list4, z, z2);
                    if (i < 0) {
                        break;
                    }
                    size = i;
                }
            }
        }
        if (!z2 && !(feedList instanceof SyntheticFeed)) {
            AppLogger.logger.debug("Saving " + feedList);
            // The feed's current contents are copied here, so changes made after this call do not
            // alter what the save task writes.
            ArrayList arrayList2 = new ArrayList(feedList);
            IoDispatcher coroutineDispatcher2 = IoDispatcher.INSTANCE;
            SaveFeedTask saveFeedTask = new SaveFeedTask(arrayList2, this, feedList, null);
            CoroutineLauncher.launch(executor, coroutineDispatcher2, 0, saveFeedTask, 2);
        }
    }

    /** The home list's feed, the list the home items and widgets sit in. */
    public final FeedList getAppList() {
        return this.itemListFeed;
    }

    /** The shortcut as the item store holds it now (read from the database off the main thread), or null once it is gone or not loadable. */
    public final CacheEntry loadEntry(CacheEntry entry) {
        IconTarget stored = repository.resolveItem(entry.componentKey, true);
        return stored instanceof CacheEntry ? (CacheEntry) stored : null;
    }

    public final FeedList getFeed(IconTarget iconTarget, boolean z) {
        // Items that report shouldCacheLabel as false never get a keyed feed.
        if (!iconTarget.shouldCacheLabel()) {
            return null;
        }
        int packedValue = iconTarget.componentKey.packedValue();
        Integer valueOf = Integer.valueOf(packedValue);
        LinkedHashMap linkedHashMap = feedsByKey;
        FeedList feedList = (FeedList) linkedHashMap.get(valueOf);
        // With the flag set, lookup is read-only: a missing or empty feed yields null and nothing
        // is created. Example: if the key is absent, a true flag returns null, while a false flag
        // creates, stores and returns an empty feed, and a later call returns that same instance.
        if (z && (feedList == null || feedList.items.isEmpty())) {
            return null;
        }
        if (feedList != null) {
            return feedList;
        }
        FeedList feedList2 = new FeedList(this, packedValue, 1, null, null, 24);
        // The int key is boxed to the same Integer value used by the get above, so the next lookup
        // finds this feed.
        linkedHashMap.put(packedValue, feedList2);
        return feedList2;
    }

    /** Takes the item out of every feed of the app list that holds it. */
    public final void removeItem(IconTarget iconTarget) {
        // Only the typed feeds are touched; keyed feeds and feeds in feedCache keep the item.
        for (FeedList feedList : feedsByType) {
            if (feedList != null) {
                feedList.remove(iconTarget);
            }
        }
    }

    public final void addListener(FeedListener feedListener) {
        listeners.add(feedListener);
    }

    /** Tells the feeds and the listeners that the item was updated in place (as an updated item of onDataInvalidated). */
    public final void notifyItemChanged(Object item) {
        onDataInvalidated(Collections.emptySet(), Collections.singleton(item), Collections.emptySet());
    }

    /**
     * Binds the second argument to parameter 1 and the first to parameter 2, then runs the
     * statement pooled in deleteAdapter inside a transaction, with the same cleanup order as
     * runInTransaction.
     */
    public final void insertFeedItem(long j, long j2) {
        FeedItemDao feedDao = database;
        SqlDatabase sqlDatabase = feedDao.database;
        sqlDatabase.open();
        StatementPool iconSource2 = feedDao.deleteAdapter;
        PooledStatement acquire = iconSource2.acquire();
        acquire.bind(1, j2);
        acquire.bind(2, j);
        try {
            sqlDatabase.beginTransaction();
            try {
                acquire.execute();
                sqlDatabase.setTransactionSuccessful();
            } finally {
                sqlDatabase.endTransaction();
            }
        } finally {
            iconSource2.release(acquire);
        }
    }

    /**
     * Returns the cached ItemFeedList for the item's key. If there is none, it reads the Feed rows
     * whose id is the item's packed value and whose type is 3, ordered by item_index. It then
     * resolves those keys through findItems and caches a new feed built from them. It returns null
     * for items that do not cache labels.
     */
    public final ItemFeedList getReplacement(IconTarget iconTarget) {
        FeedList feedList;
        FeedList feedList2;
        if (!iconTarget.shouldCacheLabel()) {
            return null;
        }
        int packedValue = iconTarget.componentKey.packedValue();
        FeedKey feedKey = iconTarget.componentKey;
        WeakHashMap weakHashMap = feedCache;
        synchronized (weakHashMap) {
            feedList = (FeedList) feedCache.get(feedKey);
        }
        if (feedList != null) {
            return (ItemFeedList) feedList;
        }
        EmptyMarker emptyMarker = repository;
        FeedItemDao feedDao = database;
        DatabaseQuery acquire = DatabaseQuery.acquire("\n        SELECT item_id AS id, item_type AS type FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ORDER BY item_index\n        ", 2);
        acquire.bind(1, (long) packedValue);
        // The literal 3 here is the same number passed as the new feed's third argument below.
        acquire.bind(2, 3);
        SqlDatabase sqlDatabase = feedDao.database;
        sqlDatabase.open();
        Cursor query = sqlDatabase.query(acquire, null);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new FeedKey(query.getInt(0), query.getInt(1)));
            }
        } finally {
            query.close();
            acquire.release();
        }
        ArrayList findItems = ((ItemRepository) emptyMarker).findItems(arrayList, true);
        // The database work runs outside the lock, so the cache is checked again under it. If
        // another caller stored a feed in the meantime, that feed is returned and the one just
        // loaded is discarded.
        synchronized (weakHashMap) {
            feedList2 = (FeedList) weakHashMap.get(feedKey);
            if (feedList2 == null) {
                // Every resolved item must be a WeatherWidget; a single other item throws
                // IllegalArgumentException and nothing is cached for the key.
                for (IconTarget item : (ArrayList<IconTarget>) findItems) {
                    if (!(item instanceof WeatherWidget)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                ItemFeedList itemFeedList = new ItemFeedList(this, packedValue, 3, findItems, 16);
                weakHashMap.put(feedKey, itemFeedList);
                feedList2 = itemFeedList;
            }
        }
        return (ItemFeedList) feedList2;
    }
}
