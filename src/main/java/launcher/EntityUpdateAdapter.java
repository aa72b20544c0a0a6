/*
 * Builds and fills SQLite UPDATE statements that overwrite one row, found by its id, in either the
 * Shortcut or the App table. The tableKind fixed at construction picks both the SQL text returned
 * by createQuery and the field-to-placeholder mapping used by bind, so the two switches must stay
 * in step. Each bind case fills its SET columns in query order and then binds the row id once more
 * for the WHERE clause. Case 0 writes the full Shortcut row, case 1 a subset of Shortcut columns,
 * and any other value the App row.
 */
package launcher;

import dralalio.launcher.savesystem.Database_Impl;
import app.launcher.AppEntry;
import app.launcher.AppDao;
import app.launcher.Counter;
import app.launcher.DeleteRequest;
import app.launcher.InsertAdapterBase;
import app.launcher.ShortcutEntity;
import app.launcher.PooledStatement;
import app.launcher.Converters;
import app.launcher.ShortcutDao;

public final class EntityUpdateAdapter extends InsertAdapterBase
{
    /**
     * Selects table and column set: 0 and 1 both target Shortcut, while every other value,
     * negative ones included, falls to the App branch.
     */
    public final int tableKind;
    /**
     * bind casts this to ShortcutDao for kinds 0 and 1 and to AppDao otherwise, so a mismatched
     * owner fails with ClassCastException only when a row is bound.
     */
    public final Object owner;

    /**
     * Nothing is checked here; a wrong pairing of owner, tableKind and value type surfaces later,
     * inside bind.
     */
    public EntityUpdateAdapter(Object owner, Database_Impl database, int tableKind)
    {
        super(database);
        this.tableKind = tableKind;
        this.owner = owner;
    }

    /**
     * UPDATE OR ABORT makes SQLite stop this statement and undo its changes on a constraint
     * violation, which can happen because id itself is in the SET list.
     */
    @Override
    public final String createQuery()
    {
        switch (tableKind) {
            case 0:
                // 26 SET placeholders plus the WHERE one make 27, the last index bound in case 0.
                return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?," +
                        "`launch_intents` = ?,`categories` = ?,`label` = ?,`original_label` = ?,`normalized_label` = ?," +
                        "`section_label` = ?,`flags` = ?,`original_icon` = ?,`time_stamp` = ?,`type` = ?,`fallback_app_id` = ?," +
                        "`app_id` = ?,`usage` = ?,`icon_res` = ?,`long_label` = ?,`rank` = ?,`custom_icon_id` = ?,`icon` = ?," +
                        "`icon_not_badged` = ?,`original_icon_color` = ?,`icon_color` = ? WHERE `id` = ?";
            case 1:
                // Leaves columns such as categories, original_label, the icon blobs, time_stamp
                // and rank untouched; 13 SET placeholders plus the WHERE one give 14.
                return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?," +
                        "`launch_intents` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`type` = ?,`usage` = ?,`custom_icon_id` = ? WHERE `id` = ?";
            default:
                // 17 SET placeholders plus the WHERE one give 18, the last index bound in the App
                // branch.
                return "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`icon_color` = ?," +
                        "`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`usage` = ?,`store_cat` = ?," +
                        "`categories` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`custom_icon_id` = ? WHERE `id` = ?";
        }
    }

    /**
     * The value must be a ShortcutEntity for kind 0, a DeleteRequest for kind 1 and an AppEntry
     * otherwise. Note the argument order: bindString takes the value first and the index second,
     * while bindLong, bindNull and bindBlob take the index first.
     */
    @Override
    public final void bind(PooledStatement statement, Object value)
    {
        switch (tableKind) {
            case 0:
                ShortcutEntity shortcutEntity = (ShortcutEntity)value;
                // The id goes in here as a new column value and again at index 27 as the WHERE
                // key, so the row keeps the same id after the update.
                statement.bindLong(1, shortcutEntity.id);
                statement.bindString(shortcutEntity.packageName, 2);
                String className = shortcutEntity.className;
                // Only the nullable columns get an explicit NULL branch; the other string fields
                // go straight to bindString.
                if (className == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(className, 3);
                }
                statement.bindLong(4, shortcutEntity.user);
                statement.bindString(shortcutEntity.shortcutId, 5);
                statement.bindString(shortcutEntity.launchIntents, 6);
                statement.bindString(shortcutEntity.categories, 7);
                statement.bindString(shortcutEntity.label, 8);
                String originalLabel = shortcutEntity.originalLabel;
                if (originalLabel == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(originalLabel, 9);
                }
                // Result unused; the cast still checks the owner's type
                Converters lock = ((ShortcutDao)owner).__converters;
                // The normalized label is taken from the value field of its holder object, not
                // from a plain string field.
                statement.bindString(shortcutEntity.normalizedLabelHolder.value, 10);
                statement.bindString(shortcutEntity.sectionLabel, 11);
                statement.bindLong(12, shortcutEntity.flags);
                byte[] originalIcon = shortcutEntity.originalIcon;
                if (originalIcon == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, originalIcon);
                }
                statement.bindLong(14, shortcutEntity.timeStamp);
                statement.bindLong(15, shortcutEntity.type);
                statement.bindLong(16, shortcutEntity.fallbackAppId);
                statement.bindLong(17, shortcutEntity.appId);
                statement.bindLong(18, shortcutEntity.usage);
                String iconRes = shortcutEntity.iconRes;
                if (iconRes == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(iconRes, 19);
                }
                String longLabel = shortcutEntity.longLabel;
                if (longLabel == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(longLabel, 20);
                }
                statement.bindLong(21, shortcutEntity.rank);
                // customIconId is a boxed Long, so null is bound as SQL NULL and any other value
                // is unboxed into bindLong.
                Long customIconId = shortcutEntity.customIconId;
                if (customIconId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, customIconId);
                }
                byte[] icon = shortcutEntity.icon;
                if (icon == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, icon);
                }
                byte[] iconNotBadged = shortcutEntity.iconNotBadged;
                if (iconNotBadged == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindBlob(24, iconNotBadged);
                }
                statement.bindLong(25, shortcutEntity.originalIconColor);
                statement.bindLong(26, shortcutEntity.iconColor);
                // WHERE key: if no row has this id, the statement changes nothing.
                statement.bindLong(27, shortcutEntity.id);
                break;
            case 1:
                // This value feeds the 14-placeholder Shortcut UPDATE of case 1, so its indices
                // follow that query's column order, e.g. label at 7 and normalized_label at 8.
                DeleteRequest deleteRequest = (DeleteRequest)value;
                statement.bindLong(1, deleteRequest.id);
                statement.bindString(deleteRequest.packageName, 2);
                String deleteClassName = deleteRequest.className;
                if (deleteClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(deleteClassName, 3);
                }
                statement.bindLong(4, deleteRequest.user);
                statement.bindString(deleteRequest.shortcutId, 5);
                statement.bindString(deleteRequest.launchIntents, 6);
                statement.bindString(deleteRequest.label, 7);
                // Result unused; the cast still checks the owner's type
                Converters shortcutLock = ((ShortcutDao)owner).__converters;
                statement.bindString(deleteRequest.normalizedLabelHolder.value, 8);
                statement.bindString(deleteRequest.sectionLabel, 9);
                statement.bindLong(10, deleteRequest.flags);
                statement.bindLong(11, deleteRequest.type);
                statement.bindLong(12, deleteRequest.usage);
                Long deleteCustomIconId = deleteRequest.customIconId;
                if (deleteCustomIconId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, deleteCustomIconId);
                }
                // WHERE key for the case 1 query; it repeats the id bound at index 1.
                statement.bindLong(14, deleteRequest.id);
                break;
            default:
                // In this branch class_name is bound without a null check, unlike the Shortcut
                // branches, and customIconId is the only column that can be NULL.
                AppEntry appEntity = (AppEntry)value;
                statement.bindLong(1, appEntity.id);
                statement.bindString(appEntity.packageName, 2);
                statement.bindString(appEntity.className, 3);
                statement.bindLong(4, appEntity.user);
                statement.bindLong(5, appEntity.flags);
                statement.bindLong(6, appEntity.iconColor);
                statement.bindLong(7, appEntity.versionCode);
                statement.bindLong(8, appEntity.installDate);
                statement.bindLong(9, appEntity.addedToDbDate);
                statement.bindLong(10, appEntity.lastUpdatedDate);
                statement.bindLong(11, appEntity.usage);
                statement.bindLong(12, appEntity.storeCat);
                // categories is bound as a long here, whereas the Shortcut branch binds its
                // categories as a string.
                statement.bindLong(13, appEntity.categories);
                statement.bindString(appEntity.label, 14);
                // Result unused; the cast still checks the owner's type
                Counter appLock = ((AppDao)owner).lock;
                // Read through the value field of normalizedLabel, in the same way as the Shortcut
                // branches read their holder.
                statement.bindString(appEntity.normalizedLabel.value, 15);
                statement.bindString(appEntity.sectionLabel, 16);
                Long appCustomIconId = appEntity.customIconId;
                if (appCustomIconId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, appCustomIconId);
                }
                // WHERE key matching the id bound at index 1, closing the 18 placeholders of the
                // App query.
                statement.bindLong(18, appEntity.id);
                break;
        }
    }
}
