/*
 * Persists launcher item rows and mirrors each change into an ItemRepository while recording what
 * changed. insert, update and insertWidget hand a row to a DAO inside a transaction, copy any
 * generated id back onto the row, build an in-memory item from it and pass that item to
 * applyChange, which places it in the store by key type. applyChange files the item as committed
 * when the store held no item under its key beforehand, and as updated when it did. applyAttribute
 * instead drops everything under a key. The five sets keep first-seen order without duplicates,
 * and nothing in this class clears them.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.LinkedHashSet;

public final class ChangeTracker {
    public final ItemRepository store;
    public final Database database;
    public final Folder queries;
    public final Grid writer;
    public final ItemObserver remover;
    public final DrawerItemFactory updater;
    /**
     * Items passed to applyChange whose key the store did not yet hold.
     */
    public final LinkedHashSet<IconTarget> committedRecords;
    /**
     * Items passed to applyChange whose key the store already held.
     */
    public final LinkedHashSet<IconTarget> updatedRecords;
    /**
     * New slot items that gain flag 0x200 over the item they replace, plus any item found under a
     * key given to applyAttribute.
     */
    public final LinkedHashSet<IconTarget> pendingRecords;
    /**
     * Receives every key passed to applyAttribute, as removedKeys does.
     */
    public final LinkedHashSet<FeedKey> insertedKeys;
    public final LinkedHashSet<FeedKey> removedKeys;

    /**
     * The database, grid config and three factories are read from the store once, here; if the
     * store later swaps one of those members, these fields keep the old reference.
     */
    public ChangeTracker(ItemRepository store) {
        this.store = store;
        this.database = store.database;
        this.queries = store.gridConfig;
        this.writer = store.itemFactory;
        this.remover = store.iconFactory;
        this.updater = store.virtualSource;
        this.committedRecords = new LinkedHashSet<>();
        this.updatedRecords = new LinkedHashSet<>();
        this.pendingRecords = new LinkedHashSet<>();
        this.insertedKeys = new LinkedHashSet<>();
        this.removedKeys = new LinkedHashSet<>();
    }

    public final void applyChange(IconTarget target) {
        target.validateKey();
        // Looked up before any placement below, so it reflects the store as it was and decides
        // between committedRecords and updatedRecords at the end.
        IconTarget existing = store.findItem(target.key, false);
        // Type 0 goes to slots, 1 to shortcuts and 2 to the sorted widget list; type 6 is only
        // recorded; any other type throws before anything is recorded.
        if (target.key.typ != 0) {
            if (target.key.typ != 1) {
                if (target.key.typ == 2) {
                    CacheEntry entry = (CacheEntry) target;
                    // The search and the list edit run under the store's lock so no other holder
                    // of that lock changes the list between them.
                    synchronized (store) {
                        // A negative search result encodes the insertion point as -(point) - 1.
                        int it = ListFactory.binarySearch(store.widgets, entry, store.comparator);
                        // A primary-user entry stays in the list. It replaces the element the
                        // comparator ranks equal, or is inserted at its sorted position when there
                        // is none.
                        if (entry.isPrimaryUser()) {
                            if (it >= 0) {
                                (store.widgets != null ? store.widgets : null).set(it, entry);
                            } else {
                                // Example: a search result of -3 gives an offset of -2 and an
                                // index of 2, the slot that keeps the list sorted.
                                int offset;
                                if (it < 0) {
                                    offset = it + 1;
                                    it = -offset;
                                }
                                (store.widgets != null ? store.widgets : null).add(it, entry);
                            }
                        } else if (it >= 0) {
                            // A non-primary entry is taken out if the comparator finds it. The
                            // removed element must also be equal to the entry, so a match by rank
                            // but not by content throws.
                            CacheEntry item = (CacheEntry) (store.widgets != null ? store.widgets : null).remove(it);
                            if (!Objects2.equals(item, entry)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }

                    }
                } else if (target.key.typ != 6) {
                    throw new SwitchCaseException(target.key.typ);
                }
            } else {
                store.putShortcut((WeatherWidget) target);
            }
        } else {
            store.addSlot((AlertCollection) target);
        }
        if (existing != null) {
            updatedRecords.add(target);
        } else {
            committedRecords.add(target);
        }
    }

    public final CacheEntry insert(ItemInfo info) {
        ShortcutDao dao = database.getFeedDao();
        if (info instanceof ShortcutEntity entity) {
            SqlDatabase db = dao.__db;
            // endTransaction sits in finally, so the transaction is closed even when the insert
            // throws, and setTransactionSuccessful is reached only when it does not.
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            long id;
            try {
                id = dao.__insertAdapterOfShortcutEntity.insertAndReturnId(entity);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // The generated id is written back before writer.create, so the built item carries it.
            entity.id = (int) id;
        } else if (info instanceof DeleteRequest request) {
            SqlDatabase db = dao.__db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                dao.__deleteAdapterOfShortcutEntity.handle(request);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } else {
            // Any other ItemInfo type throws before an item is built or applied.
            throw new SwitchCaseException(info.getClass());
        }
        CacheEntry item = writer.create(info);
        applyChange(item);
        return item;
    }
    public final void update(EventSource source) {
        AppDao2 dao = database.getSurveyResponseDao();
        // A full row (with its icon) is inserted; a row the item list loaded without its icon is updated.
        if (source instanceof AppEntry appEntry && appEntry.icon != null) {
            SqlDatabase db = dao.db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            long id;
            try {
                id = dao.insertAdapter.insertAndReturnId(appEntry);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            appEntry.id = (int) id;
        } else if (source instanceof AppEntry appEntity) {
            SqlDatabase db = dao.db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                dao.deleteAdapter.handle(appEntity);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } else {
            throw new SwitchCaseException(source.getClass());
        }
        // Built for deletions as well as inserts, using the grid config's id and type.
        AlertCollection alert = new AlertCollection(source, queries.id, queries.type);
        // Flag 0x200 set now but not on the item already held for the same slot.
        if ((alert.flags & 512) == 512) {
            int itemId = alert.key.sub;
            // Read before applyChange below replaces the slot, so it still shows the old item's
            // flags.
            AlertCollection existingItem = store.getSlotItem(itemId, false);
            if (existingItem != null && (existingItem.flags & 512) != 512) {
                pendingRecords.add(alert);
            }
        }
        applyChange(alert);
    }
    public final void applyAttribute(FeedKey key) {
        // Fetched before the switch removes it, so the outgoing item is what lands in
        // pendingRecords.
        IconTarget info = store.findItem(key, false);
        if (info != null) {
            pendingRecords.add(info);
        }

        removedKeys.add(key);
        insertedKeys.add(key);

        synchronized (store) {
            // Only types 0 to 2 are removed here, and any other type, including 6, throws. By that
            // point the key is already in both key sets.
            switch (key.typ) {
                case 0:
                    store.clearSlot(key.sub);
                    break;
                case 1:
                    store.removeShortcutsByChannel(key.sub);
                    break;
                case 2: {
                    store.removeWidget(key.sub);
                    break;
                }
                default:
                    throw new SwitchCaseException(key.typ);
            }
        }
    }

    public final WeatherWidget insertWidget(WorkSpec record) {
        ActivityDao dao = database.getActivityDao();
        SqlDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long id;
        try {
            id = dao.insertAdapter.insertAndReturnId(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Stored before the WeatherWidget is built from this record.
        record.jobId = (int) id;
        WeatherWidget item = new WeatherWidget(record, remover.provider);
        applyChange(item);
        return item;
    }

    /**
     * Stores a widget row built by WeatherWidget.buildWidgetInfo, with its label columns as they are now (and its
     * widget id and flags as state and backoffDelay hold them, which the widget restore changes).
     */
    public final WeatherWidget insertWidget(WidgetSpec spec) {
        return insertWidget(new WorkSpec(spec.jobId, spec.packageName, spec.className, spec.userSerial,
                spec.refreshInterval, spec.state, spec.inputData, spec.sortLabel, spec.workName, spec.minWidth,
                spec.heightDp, spec.backoffDelay));
    }
}
