/*
 * Binds one of two entity kinds to a prepared insert, chosen by the kind passed at construction: 3
 * for custom icon rows, 5 for feed rows. sqlFor gives the statement text and bind fills its
 * placeholders from the entity's fields. Both statements use INSERT OR REPLACE, so a row with a
 * conflicting key is replaced rather than rejected.
 */
package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/**
 * The DAOs' entity insert adapters (Room's EntityInsertionAdapter subclasses), one kind per entity:
 * the INSERT statement and how an entity's fields are bound to it.
 */
public final class FeedEntityAdapter extends InsertAdapterBase {
    public FeedEntityAdapter(SqlDatabase database, int kind) {
        super(database, kind);
    }

    /**
     * Any kind other than 3 or 5 gives a null query, while bind throws for the same kinds.
     */
    public static String sqlFor(int kind) {
        switch (kind) {
            case 3:
                // nullif turns an id of 0 into NULL instead of storing 0.
                return "INSERT OR REPLACE INTO `CustomIcon` (`id`,`item_id`,`item_type`,`icon_resource_name`,`icon_package_name`,`icon_class_name`,`source_ippn`,`launcher_ippn`,`flags`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 5:
                // Placeholders follow this column order; bind fills them as id from type, type
                // from group, item_index from index, then timestamp, flags and the two infoId
                // parts.
                return "INSERT OR REPLACE INTO `Feed` (`id`,`type`,`item_index`,`upload_timestamp`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?,?)";
            default:
                return null;
        }
    }

    @Override
    public String createQuery() {
        return sqlFor(this.kind);
    }

    @Override
    public void bind(PooledStatement statement, Object entity) {
        switch (this.kind) {
            case 3: {
                CustomIconEntity icon = (CustomIconEntity) entity;
                statement.bindLong(1, icon.id);
                // The item key is stored as two columns, infoId.sub then infoId.typ, in both
                // kinds.
                statement.bindLong(2, icon.infoId.sub);
                statement.bindLong(3, icon.infoId.typ);
                // bindString takes the value before the index, the reverse of bindLong's argument
                // order.
                statement.bindString(icon.iconResourceName, 4);
                statement.bindString(icon.iconPackageName, 5);
                statement.bindString(icon.iconClassName, 6);
                statement.bindString(icon.sourceIppn, 7);
                statement.bindString(icon.launcherIppn, 8);
                statement.bindLong(9, icon.flags);
                statement.bindLong(10, icon.timestamp);
                break;
            }
            case 5: {
                FeedItem item = (FeedItem) entity;
                statement.bindLong(1, item.type);
                statement.bindLong(2, item.group);
                statement.bindLong(3, item.index);
                statement.bindLong(4, item.uploadTimestamp);
                statement.bindLong(5, item.flags);
                statement.bindLong(6, item.infoId.sub);
                statement.bindLong(7, item.infoId.typ);
                break;
            }
            default:
                // An unknown kind fails here, at bind time, not when the adapter is built.
                throw new SwitchCaseException(this.kind);
        }
    }
}
