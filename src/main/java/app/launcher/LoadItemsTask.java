/*
 * Loads every App row and then every Shortcut row stored for one user, matched by the user's
 * serial number. Each row is marked with whether that user is currently available. Apps are passed
 * to ChangeTracker.update with the factory's load time. Shortcuts are passed to
 * ChangeTracker.insert. Each cursor is closed, and its query released, before any of its rows
 * reach the tracker. The listener's begin is called only when the shortcut pass found rows.
 */
package app.launcher;

import android.database.Cursor;
import kotlin.Unit;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

public final class LoadItemsTask extends GuardedTask {
    public final UserProfileManager userSource;
    public final LaunchSettings settings;
    public final Builder listener;
    public final UserHandle userHandle;

    public LoadItemsTask(TaskScope scope, EmptyMarker marker, Database database, UserProfileManager userSource, LaunchSettings settings, Builder listener, UserHandle userHandle) {

        super(true, scope, marker, database, 1);
        this.userSource = userSource;
        this.settings = settings;
        this.listener = listener;
        this.userHandle = userHandle;
    }

    @Override
    public final Object execute(ChangeTracker tracker) {
        // Availability and serial are read once, so every row in both passes gets the same
        // availability bit, even if the user's state changes during the load.
        UserProfileManager userSource = this.userSource;
        Channel2 availability = userSource.getUserAvailabilityChecker();
        UserHandle handle = this.userHandle;
        boolean available = availability.isAvailable(handle);
        AppEntryFactory factory = this.settings.getFactory();
        long serial = userSource.getSerialNumberForUser(handle);
        Database database = this.database;

        AppDao appDao = database.getAppDao();
        // Rows are selected by the user's serial number, not by the UserHandle itself, through one
        // bind parameter.
        BoundQuery appQuery = BoundQuery.acquire("\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id FROM App\n        WHERE user = (?)\n        ",
                1);
        appQuery.bindLong(1, serial);
        DatabaseHandle appDb = appDao.db;
        appDb.checkNotInTransaction();
        Cursor cursor = appDb.query(appQuery, null);
        ArrayList<AppEntry> apps;
        try {
            // Columns are read by position, so the SELECT column order must match indexes 0 to 16.
            // The list is sized from getCount up front.
            apps = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String packageName = cursor.getString(1);
                String className = cursor.getString(2);
                long user = cursor.getLong(3);
                int flags = cursor.getInt(4);
                int iconColor = cursor.getInt(5);
                long versionCode = cursor.getLong(6);
                long installDate = cursor.getLong(7);
                long addedToDbDate = cursor.getLong(8);
                long lastUpdatedDate = cursor.getLong(9);
                int usage = cursor.getInt(10);
                int storeCat = cursor.getInt(11);
                long categories = cursor.getLong(12);
                String label = cursor.getString(13);
                String normalizedLabelText = cursor.getString(14);
                AppTypeConverters normalizedLabel = CategoryConverter.fromString(normalizedLabelText);
                String sectionLabel = cursor.getString(15);
                // custom_icon_id can be NULL. The isNull check keeps it null instead of letting
                // getLong turn it into 0.
                Long customIconId = cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16));
                // The constructor takes only some columns. iconColor, storeCat and the three label
                // fields are assigned after it, and its last argument is null.
                AppEntry app = new AppEntry(id, packageName, className, user, flags, versionCode, installDate,
                        addedToDbDate, lastUpdatedDate, usage, categories, customIconId, null);
                app.iconColor = iconColor;
                app.storeCat = storeCat;
                app.label = label;
                app.normalizedLabel = normalizedLabel;
                app.sectionLabel = sectionLabel;
                apps.add(app);
            }
        } finally {
            cursor.close();
            appQuery.release();
        }

        for (AppEntry data : apps) {
            // Bit 1024 (0x400) mirrors availability: flags 0x405 becomes 0x005 when the user is
            // unavailable, and 0x005 becomes 0x405 when the user is available.
            if (available) {
                data.flags |= 1024;
            } else {
                data.flags &= ~1024;
            }

            data.loadTime = factory.loadTime;
            tracker.update(data);
        }

        ShortcutDao shortcutDao = database.getFeedDao();
        BoundQuery shortcutQuery = BoundQuery.acquire("SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut WHERE user = (?)",
                1);
        shortcutQuery.bindLong(1, serial);
        DatabaseHandle shortcutDb = shortcutDao.__db;
        shortcutDb.checkNotInTransaction();
        Cursor shortcutCursor = shortcutDb.query(shortcutQuery, null);
        ArrayList<DeleteRequest> shortcuts;
        try {
            shortcuts = new ArrayList<>(shortcutCursor.getCount());
            while (shortcutCursor.moveToNext()) {
                int id = shortcutCursor.getInt(0);
                String packageName = shortcutCursor.getString(1);
                // For shortcuts class_name may be NULL, unlike the app query, which reads it
                // without a check.
                String className = shortcutCursor.isNull(2) ? null : shortcutCursor.getString(2);
                long user = shortcutCursor.getLong(3);
                String shortcutId = shortcutCursor.getString(4);
                String launchIntents = shortcutCursor.getString(5);
                String label = shortcutCursor.getString(6);
                String normalizedLabelText = shortcutCursor.getString(7);
                AppTypeConverters normalizedLabel = CategoryConverter.fromString(normalizedLabelText);
                String sectionLabel = shortcutCursor.getString(8);
                int flags = shortcutCursor.getInt(9);
                int type = shortcutCursor.getInt(10);
                int usage = shortcutCursor.getInt(11);
                Long customIconId = shortcutCursor.isNull(12) ? null : Long.valueOf(shortcutCursor.getLong(12));
                shortcuts.add(new DeleteRequest(id, packageName, className, user, shortcutId, launchIntents, label,
                        normalizedLabel, sectionLabel, flags, type, usage, customIconId));
            }
        } finally {
            shortcutCursor.close();
            shortcutQuery.release();
        }

        // begin is called once, only when at least one shortcut row exists, and before any
        // shortcut is inserted.
        if (!shortcuts.isEmpty()) {
            this.listener.begin();
        }

        for (DeleteRequest data : shortcuts) {
            if (available) {
                // Shortcuts use bit 0x20 instead of 1024. -33 equals ~0x20, so flags 0x27 becomes
                // 0x07 when the user is unavailable.
                data.flags |= 0x20;
            } else {
                data.flags &= -33;
            }

            tracker.insert(data);
        }

        return Unit.INSTANCE;
    }

}
