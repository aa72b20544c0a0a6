package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The media player's own database ("exoplayer_internal.db", as media3's StandaloneDatabaseProvider keeps it).
 * Its users create their tables themselves, so creating and upgrading leave it as it is; a downgrade
 * drops every table, since the older code can't read them.
 */
public final class DatabaseHelper2 extends SQLiteOpenHelper implements CacheFactory2 {

    public DatabaseHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables are created by the components that use them.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each component upgrades its own tables.
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ArrayList<String> tables = new ArrayList<>();
        Cursor cursor = db.query("sqlite_master", new String[]{"type", "name"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String type = cursor.getString(0);
                String name = cursor.getString(1);
                if (!name.startsWith("sqlite_")) {
                    tables.add("DROP " + type + " IF EXISTS " + name);
                }
            }
        } finally {
            cursor.close();
        }
        for (String drop : tables) {
            db.execSQL(drop);
        }
    }
}
