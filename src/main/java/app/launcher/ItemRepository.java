/*
 * Keeps a launcher's items in memory in three stores, filled from a FeedSnapshot at construction:
 * an array of app slots indexed by each key's sub value, a list of WeatherWidget shortcuts, and a
 * list of items built from delete requests. Lookups pass through resolveItem, which picks a store
 * by the key's type and, on a type-2 miss off the main thread, reads the feed database instead.
 * Most public methods synchronize on the repository instance, while resolveItem and getReplacement
 * do not lock by themselves. getSortedItems merges loadable slots with reconfigurable items and
 * caches the result until clearSortedCache is called. The change-matcher side accepts every change
 * type and builds its event from a string of slot hash values.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ItemRepository implements Matcher3, EmptyMarker, Identity, Filters, TransactionRunner {
    public static final ItemRepositoryCompanion Companion = new ItemRepositoryCompanion();
    /**
     * A separate monitor object; the synchronized methods here lock the repository instance
     * itself, not this object.
     */
    public final Object lock;
    /**
     * Indexed by componentKey.sub; entries may be null, and addSlot can grow the array past the
     * snapshot's size.
     */
    public AlertCollection[] slots;
    public ArrayList widgets;
    public ArrayList shortcuts;
    /**
     * Null means the merged sorted list must be rebuilt on the next getSortedItems call.
     */
    public ArrayList sortedCache;
    public final MemoryCache memoryCache;
    public final BoundedQueue comparator;
    public final Folder gridConfig;
    public final Grid itemFactory;
    public final ItemObserver iconFactory;
    public final DrawerItemFactory virtualSource;
    public final EventBus updateQueue;
    public final SettingsStore settings;
    public final SharedPreferences preferences;
    public final UserProfileManager callbacks;
    public final Database database;
    public final ObserverList loader;

    public ItemRepository(FeedSnapshot snapshot, Folder gridConfig,
                          Grid itemFactory, ItemObserver iconFactory,
                          DrawerItemFactory virtualSource, SettingsStore settings,
                          EventBus updateQueue, Database database,
                          SharedPreferences preferences, UserProfileManager callbacks,
                          ThemeHolder themeHolder) {
        this.gridConfig = gridConfig;
        this.itemFactory = itemFactory;
        this.iconFactory = iconFactory;
        this.virtualSource = virtualSource;
        this.settings = settings;
        this.updateQueue = updateQueue;
        this.database = database;
        this.preferences = preferences;
        this.callbacks = callbacks;
        this.lock = new Object();
        this.memoryCache = new MemoryCache(themeHolder.theme, 30,
                300000L);
        // Passed as the ordering for the binary search in putShortcut.
        this.comparator = new BoundedQueue(18);
        this.loader = new ObserverList();
        // Runs last, because initFromConfig reads gridConfig, settings, updateQueue, itemFactory
        // and iconFactory, which must already be assigned.
        initFromConfig(snapshot);
    }

    // ------------------------------------------------------------------
    // Initialization
    // ------------------------------------------------------------------

    /** Populate slots/widgets/shortcuts from the snapshot. */
    public final void initFromConfig(FeedSnapshot snapshot) {
        // Length count + 1 lets an entity whose id equals count fit; an id above count would throw
        // ArrayIndexOutOfBoundsException in the loop below.
        slots = new AlertCollection[snapshot.count + 1];

        int channelCount = 0;
        for (AppEntry entity : snapshot.apps) {
            slots[entity.id] = new AlertCollection(entity,
                    gridConfig.context, gridConfig.columns);
            int flags = entity.flags;
            // Counts entries with bit 0x10 set and both bits of 0x300 clear, so flags 0x12 count
            // while 0x110 do not.
            if ((flags & 0x10) == 16
                    && (flags & 0x300) == 0) {
                channelCount++;
            }
        }

        // A missing setting counts as 1; the long is truncated to int, so 3 counted entries with
        // multiplier 2 post 6 events, and zero or a negative result posts none.
        Long multiplier = settings.getLong("channel_multiplier");
        int runs = channelCount * (int) (multiplier != null ? multiplier : 1L);
        for (int i = 0; i < runs; i++) {
            updateQueue.post(ChangeType.CHANNEL_VERSION, this);
        }

        ArrayList deletes = new ArrayList();
        // Each delete request becomes an item through itemFactory; the new list replaces any
        // earlier one.
        for (DeleteRequest del : (ArrayList<DeleteRequest>) snapshot.deleteRequests) {
            deletes.add(itemFactory.create(del));
        }
        this.widgets = deletes;

        ArrayList widgetInfos = snapshot.widgetInfos;
        ArrayList shortcutItems = new ArrayList();
        // Each widget spec is wrapped in snapshot order; putShortcut later relies on binary search
        // over this list.
        for (WidgetSpec spec : (Iterable<? extends WidgetSpec>) widgetInfos) {
            ItemObserver factory = iconFactory;
            shortcutItems.add(new WeatherWidget(spec, factory.context));
        }
        this.shortcuts = shortcutItems;
    }

    // ------------------------------------------------------------------
    // Loading
    // ------------------------------------------------------------------

    /** Delegates to a new SyncWriter bound to this repository. */
    public final Object loadIconAsync(int itemId, Callback8 callback,
                                      Continuation continuation) {
        // A fresh SyncWriter per call; the only state it shares with other calls is this
        // repository.
        SyncWriter loader = new SyncWriter(this);
        return loader.mergeAndSave(itemId, callback, continuation);
    }

    /** Runs a ComponentLookup for this repository on IoDispatcher's dispatcher. */
    public final Object loadOnBackground(LoadCompletion block) {
        TaskDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        // withContext moves the ComponentLookup onto IoDispatcher.instance and hands its outcome
        // to block.
        return CoroutineLauncher.withContext(IoDispatcher.instance,
                new ComponentLookup(this, null), block);
    }

    // ------------------------------------------------------------------
    // Lookup
    // ------------------------------------------------------------------

    /** Find an item by its composite key. */
    public final synchronized IconTarget findItem(FeedKey key,
                                                  boolean loadableOnly) {
        return resolveItem(key, loadableOnly);
    }

    /** The item stored under key (a FeedKey, or an item's own key), loadable or not. */
    public final synchronized IconTarget lookup(Object key) {
        // An IconTarget is looked up by its own componentKey; any other argument is cast to
        // FeedKey, so other types throw ClassCastException.
        return resolveItem(key instanceof IconTarget ? ((IconTarget) key).componentKey : (FeedKey) key, false);
    }

    /** The stored instance of widget (the one this repository holds under its id), or widget itself. */
    public final synchronized WeatherWidget resolveWidget(WeatherWidget widget) {
        // Returns the stored object only when it is a WeatherWidget; a miss or an object of
        // another type leaves the argument as the answer.
        IconTarget found = resolveItem(new FeedKey(widget.buildWidgetInfo().jobId, 1), false);
        return found instanceof WeatherWidget ? (WeatherWidget) found : widget;
    }

    /** Find multiple items at once; returns only non-null results. */
    public final synchronized ArrayList findItems(ArrayList keys,
                                                  boolean loadableOnly) {
        // Null results are dropped, so the result can be shorter than keys and its positions need
        // not match theirs.
        ArrayList result = new ArrayList();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            IconTarget item = resolveItem((FeedKey) iter.next(),
                    loadableOnly);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Single-item resolution dispatching by compositeKey type:
     * 0=slot, 1=shortcut, 2=widget, 6=virtual.
     * A missing widget is read from the database unless on the main thread.
     */
    public final IconTarget resolveItem(FeedKey compositeKey,
                                        boolean loadableOnly) {
        int type = compositeKey.typ;
        int idx = compositeKey.sub;
        IconTarget candidate = null;

        // Types other than 0, 1, 2 and 6, and type 6 with sub 0, leave candidate null.
        if (type != 0) {
            if (type == 1) {
                ArrayList list = this.shortcuts;
                Iterable list2 = list;
                Iterator iter = list2.iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        candidate = null;
                        break;
                    }
                    Object obj = iter.next();
                    // Linear scan; when several shortcuts share a sub, the first in list order
                    // wins.
                    if (((WeatherWidget) obj).componentKey.sub == idx) {
                        candidate = (IconTarget) obj;
                        break;
                    }
                }
            } else if (type == 2) {
                ArrayList list = this.widgets;
                Iterable list2 = list;
                Iterator iter = list2.iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        candidate = null;
                        break;
                    }
                    Object obj = iter.next();
                    if (((CacheEntry) obj).componentKey.sub == idx) {
                        candidate = (IconTarget) obj;
                        break;
                    }
                }
                // The database fallback runs only off the main thread, so the main thread never
                // performs the query and a miss there yields null.
                if (candidate == null) {
                    Looper mainLooper = Looper.getMainLooper();
                    if (!Objects2.equals(Looper.myLooper(),
                            mainLooper)) {
                        ShortcutEntity entity;
                        try {
                            entity = database.getFeedDao().getShortcutById(idx);
                        } catch (SQLException e) {
                            ErrorLogger.log(e);
                            entity = null;
                        }
                        // The item built from the row is not added to the widgets list, so each
                        // later miss queries the database again.
                        candidate = entity != null ? itemFactory.create(entity) : null;
                    } else {
                        candidate = null;
                    }
                }
            } else if (type == 6 && idx != 0) {
                candidate = virtualSource.create(idx);
            }
        } else {
            AlertCollection[] arr = this.slots;
            // Only the upper bound is checked; a sub at or beyond the array length yields null.
            if (idx < arr.length) {
                candidate = arr[idx];
            }
        }

        IconTarget result = candidate;
        // With loadableOnly false the candidate passes through unchanged, including null; with it
        // true a null or non-loadable candidate becomes null.
        boolean isLoadable = !loadableOnly
                || (candidate != null && candidate.isLoadable());
        return isLoadable ? result : null;
    }

    // ------------------------------------------------------------------
    // Shortcut and widget management
    // ------------------------------------------------------------------

    /** Binary-search upsert of a WeatherWidget into the shortcuts list. */
    public final synchronized void putShortcut(WeatherWidget item) {
        // binarySearch yields the match index, or -(insertion point) - 1 on a miss, e.g. -3 means
        // insert at 2, which keeps the list in comparator order.
        int searchResult = ListFactory.binarySearch(this.shortcuts, item,
                comparator);
        // An equal entry is replaced in place rather than duplicated.
        if (searchResult >= 0) {
            List list = this.shortcuts;
            list.set(searchResult, item);
        } else {
            int insertionPoint = searchResult < 0 ? -(searchResult + 1) : searchResult;
            List list = this.shortcuts;
            list.add(insertionPoint, item);
        }
    }

    /** Remove shortcut items matched by a RemoveChannelPredicate for the given value. */
    public final synchronized void removeShortcutsByChannel(int channel) {
        ArrayList list = this.shortcuts;
        // Removes in place from the live list while this repository's lock is held.
        ListAppender.removeIf(list,
                new RemoveChannelPredicate(channel, 8), true);
    }

    /** Remove widgets matched by a RemoveChannelPredicate for the given id. */
    public final synchronized void removeWidget(int id) {
        ArrayList list = this.widgets;
        // The widgets list feeds getSortedItems, but sortedCache is not reset here, so a cached
        // list keeps removed entries until clearSortedCache runs.
        ListAppender.removeIf(list,
                new RemoveChannelPredicate(id, 7), true);
    }

    // ------------------------------------------------------------------
    // Items management
    // ------------------------------------------------------------------

    /** Return a snapshot of the shortcuts list. */
    public final synchronized ArrayList getItems() {
        ArrayList list = this.shortcuts;
        // A new list lets callers iterate without the lock; the elements themselves are shared
        // with the repository.
        return new ArrayList(list);
    }

    /** Map every slot, shortcut and stored database entry by its component key. */
    public final synchronized LinkedHashMap getItemMap() {
        // Insertion order is slots, then shortcuts, then database rows; a later put with an equal
        // key overwrites the value but keeps the earlier position.
        LinkedHashMap map = new LinkedHashMap();

        for (IconTarget item : this.slots) {
            if (item != null) {
                map.put(item.componentKey, item);
            }
        }

        List items = this.shortcuts;
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            IconTarget item = (WeatherWidget) iter.next();
            map.put(item.componentKey, item);
        }

        // Queries the database on every call, on the caller's thread and while the lock is held.
        List allShortcuts = database.getFeedDao().getAllShortcuts();
        Iterator sIter = allShortcuts.iterator();
        while (sIter.hasNext()) {
            ShortcutEntity entity = (ShortcutEntity) sIter.next();
            IconTarget created = itemFactory.create(entity);
            map.put(created.componentKey, created);
        }

        return map;
    }

    /** Store a slot at the index from its key, growing the array if necessary. */
    public final synchronized void addSlot(AlertCollection slot) {
        int index = slot.componentKey.sub;
        if (index >= this.slots.length) {
            // Grows with headroom: length 5 and index 7 give a new length of 18; a smaller index
            // reuses the array.
            this.slots = Arrays.copyOf(this.slots, index + 11);
        }
        this.slots[index] = slot;
    }

    /**
     * Get slot at index, optionally filtering to only loadable slots.
     * Returns null if the slot is absent, or if loadableOnly and it is not loadable.
     */
    public final synchronized AlertCollection getSlotItem(int index,
                                                          boolean loadableOnly) {
        AlertCollection slot;
        if (index < this.slots.length) {
            slot = this.slots[index];
        } else {
            slot = null;
        }

        // A null slot returns null either way; a present slot is dropped only when loadableOnly is
        // set and it is not loadable.
        return slot == null || slot.isLoadable() || !loadableOnly
                ? slot : null;
    }

    /** Clear slot at index. */
    public final synchronized void clearSlot(int index) {
        if (index < this.slots.length) {
            this.slots[index] = null;
        }
    }

    /** Return a copy of the widgets list. */
    public final synchronized ArrayList getWidgetsCopy() {
        ArrayList list = this.widgets;
        return new ArrayList(list);
    }

    /** Return slots list with active/non-home filter. */
    public final synchronized ArrayList getActiveSlots() {
        AlertCollection[] arr = this.slots;
        ArrayList filtered = new ArrayList();

        for (AlertCollection item : arr) {
            if (item != null
                    && item.isLoadable()
                    && !Objects2.equals(item.userHandle.component,
                    HomeComponent.HOME_COMPONENT)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    /** Return the slots whose user key equals the given one. */
    public final synchronized ArrayList getItemsByOwner(IconKey userId) {
        // Scans the whole slot array, so results come in ascending index order.
        ArrayList result = new ArrayList(4);

        for (AlertCollection item : this.slots) {
            if (item != null
                    && Objects2.equals(item.userKey, userId)) {
                result.add(item);
            }
        }

        return result;
    }

    /** The first app slot of the app with this key (package and user), or null. */
    public final synchronized AlertCollection getItem(IconKey key) {
        ArrayList items = getItemsByOwner(key);
        // The first match is the lowest-index slot with that user key.
        return items.isEmpty() ? null : (AlertCollection) items.get(0);
    }

    /** Get sorted Item list with cache. */
    public final synchronized List getSortedItems() {
        ArrayList cached = this.sortedCache;
        if (cached != null) {
            // The cached list itself is returned, not a copy, so a caller that changes it changes
            // what later callers receive.
            return cached;
        }

        // Both inputs are read under the same lock, so slots and widgets come from one consistent
        // state.
        ArrayList slots = getActiveSlots();
        ArrayList widgets = getWidgetsCopy();
        ArrayList result = new ArrayList(
                slots.size() + widgets.size());
        result.addAll(slots);

        Iterator iter = widgets.iterator();
        while (iter.hasNext()) {
            CacheEntry item = (CacheEntry) iter.next();
            // Only reconfigurable items from the widgets list join the loadable slots.
            if (item.isReconfigurable()) {
                result.add(item);
            }
        }

        IconTargetCompanion comp = IconTarget.Companion;
        SharedPreferences prefs = this.preferences;
        comp.getClass();
        // The preference defaults to true, choosing MEDIUM_PRIORITY; false chooses HIGH_PRIORITY,
        // and the cache keeps whichever order was used until cleared.
        Collections.sort(result,
                prefs.getBoolean("dralalio.launcher.key.SMART_SORT", true)
                        ? IconTarget.MEDIUM_PRIORITY
                        : IconTarget.HIGH_PRIORITY);

        // addSlot and clearSlot do not reset this, so slot changes appear only after
        // clearSortedCache.
        this.sortedCache = result;
        return result;
    }

    /** Invalidate sorted cache. */
    public final synchronized void clearSortedCache() {
        this.sortedCache = null;
    }

    /** Return the stored item with the same key, or the given item if none is found. */
    public final IconTarget getReplacement(IconTarget item) {
        // Uses findItem, so the lookup runs under the lock, and loadableOnly is false so a
        // non-loadable stored item is still preferred over the argument.
        IconTarget existing = findItem(item.componentKey, false);
        return existing != null ? existing : item;
    }

    // ------------------------------------------------------------------
    // Matcher3 implementation
    // ------------------------------------------------------------------

    @Override
    public final boolean matches(ChangeType changeType) {
        // Accepts every change type, so resolve is reached for any change.
        return true;
    }

    /** Hashes slot fields into a string that is passed to ConnectionProvider.create. */
    @Override
    public final ActionEvent resolve(ChangeType changeType,
                                     ContinuationOwner owner) {
        StringBuilder sb = new StringBuilder();

        // For each element of the partitioned slot list, three hash values are appended with no
        // separator; Math.abs keeps the last two non-negative except for Integer.MIN_VALUE.
        for (AlertCollection item : (List<AlertCollection>) ListHelpers.partition(ArrayUtils.asList(this.slots), 30)) {
            sb.append(item.INSTANCE_PROJECTION.hashCode());
            sb.append(Math.abs(item.userKey.context.hashCode()));
            sb.append(Math.abs(item.userHandle.hashCode()));
        }

        ObjectFactory factory = new ObjectFactory(25);
        return ConnectionProvider.create((ConnectionProvider) owner.ENTERPRISE_PROJECTION,
                owner, 0, sb, 0, "", 0, 0, factory, 234);
    }
}
