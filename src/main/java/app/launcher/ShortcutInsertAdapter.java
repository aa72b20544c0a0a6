/*
 * Writes ShortcutEntity rows into the Shortcut table through a pooled statement. createQuery picks
 * the SQL text from kind, and bind fills its 26 placeholders from one entity, so the two must
 * agree on column order. Both methods switch on the same kind set at construction. The branches
 * differ only in the conflict clause, since bind writes identical values either way.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

public final class ShortcutInsertAdapter extends InsertAdapterBase {
    // 0 replaces on conflict, any other value aborts.
    public final int kind;
    public final ShortcutDao converters;

    /**
     * kind is stored unchecked, so any value other than 0, negative ones included, selects the
     * abort form.
     */
    public ShortcutInsertAdapter(ShortcutDao converters, Database_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 writes
                // NULL there instead of 0; the other 25 placeholders follow the column list in
                // order.
                return "INSERT OR REPLACE INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Same columns and placeholders as the replace form, but a row that breaks a
                // constraint makes the statement fail instead of replacing the existing row.
                return "INSERT OR ABORT INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * The cast to ShortcutEntity throws ClassCastException for any other object. Each index must
     * match its column's position in createQuery; for example shortcut_id is the 5th name listed
     * and is bound at 5.
     */
    @Override
    public final void bind(PooledStatement statement, Object value) {
        switch (kind) {
            case 0: {
                ShortcutEntity entity = (ShortcutEntity)value;
                // The id goes in unchanged; the nullif in the SQL, not this code, maps 0 to NULL.
                statement.bindLong(1, entity.id);
                // bindString takes the text first and the index second, the reverse of bindLong
                // and bindBlob. packageName, shortcutId, launchIntents, categories, label and
                // sectionLabel are bound with no null check.
                statement.bindString(entity.packageName, 2);
                String text = entity.className;
                // Nullable text columns such as class_name get an explicit bindNull rather than
                // passing null to bindString.
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(text, 3);
                }

                statement.bindLong(4, entity.user);
                statement.bindString(entity.shortcutId, 5);
                statement.bindString(entity.launchIntents, 6);
                statement.bindString(entity.categories, 7);
                statement.bindString(entity.label, 8);
                text = entity.originalLabel;
                if (text == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(text, 9);
                }


                Converters converter = this.converters.__converters;
                // Column 10 stores the value field of the normalizedLabel wrapper, so a null
                // normalizedLabel throws NullPointerException here.
                statement.bindString(entity.normalizedLabel.value, 10);
                statement.bindString(entity.sectionLabel, 11);
                statement.bindLong(12, entity.flags);
                // Blob columns follow the same null rule: originalIcon, icon and iconNotBadged
                // each bind NULL when absent, else their bytes at 13, 23 and 24.
                byte[] blob = entity.originalIcon;
                if (blob == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, blob);
                }

                statement.bindLong(14, entity.timeStamp);
                statement.bindLong(15, entity.type);
                statement.bindLong(16, entity.fallbackAppId);
                statement.bindLong(17, entity.appId);
                statement.bindLong(18, entity.usage);
                text = entity.iconRes;
                if (text == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(text, 19);
                }

                text = entity.longLabel;
                if (text == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(text, 20);
                }

                statement.bindLong(21, entity.rank);
                // Unlike the other numeric columns, customIconId is a boxed Long checked for null,
                // so a missing value binds NULL at 22 instead of failing on unboxing.
                Long customIconId = entity.customIconId;
                if (customIconId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, customIconId);
                }

                blob = entity.icon;
                if (blob == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, blob);
                }

                blob = entity.iconNotBadged;
                if (blob == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindBlob(24, blob);
                }

                // The two color columns close the list at 25 and 26, matching the last two names
                // in createQuery.
                statement.bindLong(25, entity.originalIconColor);
                statement.bindLong(26, entity.iconColor);
                break;
            }
            // Non-zero kinds bind exactly the same values as kind 0, so a column change has to be
            // made in both branches and in both query strings.
            default:{
                ShortcutEntity entity = (ShortcutEntity)value;
                statement.bindLong(1, entity.id);
                statement.bindString(entity.packageName, 2);
                String text = entity.className;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(text, 3);
                }

                statement.bindLong(4, entity.user);
                statement.bindString(entity.shortcutId, 5);
                statement.bindString(entity.launchIntents, 6);
                statement.bindString(entity.categories, 7);
                statement.bindString(entity.label, 8);
                text = entity.originalLabel;
                if (text == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(text, 9);
                }

                Converters converter = this.converters.__converters;
                statement.bindString(entity.normalizedLabel.value, 10);
                statement.bindString(entity.sectionLabel, 11);
                statement.bindLong(12, entity.flags);
                byte[] blob = entity.originalIcon;
                if (blob == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, blob);
                }

                statement.bindLong(14, entity.timeStamp);
                statement.bindLong(15, entity.type);
                statement.bindLong(16, entity.fallbackAppId);
                statement.bindLong(17, entity.appId);
                statement.bindLong(18, entity.usage);
                text = entity.iconRes;
                if (text == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(text, 19);
                }

                text = entity.longLabel;
                if (text == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(text, 20);
                }

                statement.bindLong(21, entity.rank);
                Long customIconId = entity.customIconId;
                if (customIconId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, customIconId);
                }

                blob = entity.icon;
                if (blob == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, blob);
                }

                blob = entity.iconNotBadged;
                if (blob == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindBlob(24, blob);
                }

                statement.bindLong(25, entity.originalIconColor);
                statement.bindLong(26, entity.iconColor);
                break;
            }
        }
    }
}
