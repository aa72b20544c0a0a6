/*
 * Extends Room's RoomDatabase so that subclasses supply an OpenHelper from a DatabaseConfig while
 * this class builds the SQLite helper under it. createOpenHelper(DatabaseConfiguration) passes a
 * factory that makes the real helper with Room's sqliteOpenHelperFactory and wraps the subclass's
 * schema callback in RoomCallback. RoomCallback runs Room's migrations on upgrade and downgrade,
 * and on open records the database and starts the invalidation tracker before Room's user
 * callbacks. The executor stays null until init runs. The one-line aliases lead to
 * assertNotSuspendingTransaction or to query.
 */
package app.launcher;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Base of the launcher's database ({@code dralalio.launcher.savesystem.Database}) on Room's RoomDatabase:
 * Room opens it through the open helper that the generated {@code Database_Impl} creates, whose callback
 * ({@link DatabaseFileUtils}) is wrapped here to run Room's migrations and open callbacks.
 */
public abstract class SqlDatabase extends RoomDatabase implements DatabaseHandle {
    /** Runs the queries of observed results. */
    public volatile Executor executor;

    /**
     * Subclass hook; the DatabaseConfig carries the context, the name and a factory from the
     * subclass's configuration wrapper to a RoomOpenHelper, and the result is what getOpenHelper
     * later opens.
     */
    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    @Override
    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations();

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    @Override
    public void init(DatabaseConfiguration configuration) {
        // Taken from the configuration before Room's own init runs.
        this.executor = configuration.queryExecutor;
        super.init(configuration);
    }

    /** Room's open helper: the generated one, made by Room's helper factory with the callback wrapped. */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The lambda only runs when the subclass calls the factory; it copies the wrapper's
        // context, name, no-backup and data-loss flags into a fresh helper configuration and wraps
        // the wrapper's schema callback in RoomCallback, so the generated schema code runs inside
        // Room's migration and callback handling.
        return createOpenHelper(new DatabaseConfig(configuration.context, configuration.name,
                wrapper -> new RoomOpenHelper(configuration.sqliteOpenHelperFactory.create(
                        SupportSQLiteOpenHelper.Configuration.builder(wrapper.configuration.context)
                                .name(wrapper.configuration.name)
                                .callback(new RoomCallback(configuration, wrapper.configuration.callback))
                                .noBackupDirectory(wrapper.configuration.useNoBackupDirectory)
                                .allowDataLossOnRecovery(wrapper.configuration.allowDataLossOnRecovery)
                                .build()))));
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getDatabase();
        java.util.ArrayList<String> tables = new java.util.ArrayList<>();
        // Lists user tables only, leaving out SQLite's internal tables, Android's metadata and
        // Room's master table, so those are never cleared.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%' AND name != 'room_master_table'");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        // Every listed name goes to Room's clear; with no user tables the array is empty.
        performClear(true, tables.toArray(new String[0]));
    }

    public final SupportSQLiteDatabase getDatabase() {
        // The first call opens the file, which runs RoomCallback's create or upgrade step and then
        // onOpen.
        return getOpenHelper().getWritableDatabase();
    }

    /** The DAOs' other names for {@link #assertNotSuspendingTransaction()} before a query. */
    public final void open() {
        assertNotSuspendingTransaction();
    }

    public final void ensureOpen() {
        assertNotSuspendingTransaction();
    }

    public final void acquireConnection() {
        assertNotSuspendingTransaction();
    }

    public final void openWritable() {
        assertNotSuspendingTransaction();
    }

    public final void assertNotInTransaction() {
        assertNotSuspendingTransaction();
    }

    @Override
    public final void checkNotInTransaction() {
        assertNotSuspendingTransaction();
    }

    public final Cursor rawQuery(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public final Cursor runQuery(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    @Override
    public PooledStatement compileStatement(String sql) {
        // Wraps Room's compiled statement in the PooledStatement type that StatementPool caches
        // and hands back.
        return new PooledStatement(super.compileStatement(sql));
    }

    /** The helper that Room's factory made, under the files' name. */
    static final class RoomOpenHelper implements OpenHelper {
        /**
         * Every OpenHelper method is forwarded unchanged to the helper that Room's factory built.
         */
        final SupportSQLiteOpenHelper helper;

        RoomOpenHelper(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        @Override
        public String getDatabaseName() {
            return helper.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return helper.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return helper.getReadableDatabase();
        }

        @Override
        public void close() {
            helper.close();
        }
    }

    /** The schema callback, with Room's migrations on upgrade, and Room's tracker and callbacks on create and open. */
    final class RoomCallback extends SupportSQLiteOpenHelper.Callback {
        final DatabaseConfiguration configuration;
        final SupportSQLiteOpenHelper.Callback schema;

        RoomCallback(DatabaseConfiguration configuration, SupportSQLiteOpenHelper.Callback schema) {
            // Uses the schema callback's version, so SQLite compares the file's stored version
            // against the schema's and picks create, upgrade or downgrade from that.
            super(schema.version);
            this.configuration = configuration;
            this.schema = schema;
        }

        @Override
        public void onConfigure(SupportSQLiteDatabase db) {
            schema.onConfigure(db);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // The schema is created before Room's user callbacks, so they already see the tables.
            schema.onCreate(db);
            if (configuration.callbacks != null) {
                for (RoomDatabase.Callback callback : configuration.callbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            // Example: with migrations 1→2 and 2→3 registered, going from 1 to 3 yields both in
            // that order; with only 1→2 registered there is no path, the result is null, and the
            // schema callback's own onUpgrade handles the change.
            List<Migration> migrations = configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
            if (migrations == null) {
                schema.onUpgrade(db, oldVersion, newVersion);
                return;
            }
            // Migrations run on one SupportSQLiteConnection over the open database, in path order.
            SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
            for (Migration migration : migrations) {
                migration.migrate(connection);
            }
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            // A downgrade uses the same path lookup, so without a registered downward path it
            // falls to the schema callback's onUpgrade.
            onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            schema.onOpen(db);
            // The database is recorded and the invalidation tracker started before the user onOpen
            // callbacks run, so those callbacks can already use both.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (configuration.callbacks != null) {
                for (RoomDatabase.Callback callback : configuration.callbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public void onCorruption(SupportSQLiteDatabase db) {
            schema.onCorruption(db);
        }
    }
}
