/*
 * Two unrelated roles share this class, and the constructor picks one: the four-argument form
 * fills the Room callback state, the CharSequence form sets only the lexer's source and leaves the
 * callback fields null. On the callback side, onCreate runs the schema statements and then stamps
 * the identity hash; onOpen checks that stamp before turning on foreign keys and calling the
 * registered callbacks; every version change throws. On the lexer side, skipWhitespace advances a
 * shared position that nextChar, peekChar, expect and hasMoreValue all start from, with -1 marking
 * an input spent by a failed expect.
 */
package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

import kotlinx.serialization.SerializationException;

/**
 * Room's open helper callback for the launcher database (creates the schema of version 57, checks the
 * identity hash on open and tells the database's callbacks), together with what the other originals
 * folded into this name use: the JSON lexer base of {@link StringJsonReader}, the notification builder
 * that {@link NotificationBigTextStyle} styles, and the file deletion of {@link DatabaseCorruptionHandler}.
 */
public class DatabaseFileUtils extends SupportSQLiteOpenHelper.Callback {
    /**
     * Passed to the superclass, so a new file (version 0) goes to onCreate, and any stored version
     * other than 57 goes to onUpgrade or onDowngrade, which both throw.
     */
    public static final int VERSION = 57;

    /** The statements that create every table and index of the current schema. */
    private static final String[] CREATE_ALL_TABLES = {
            "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `source_ippn` TEXT NOT NULL, `icon_package_name` TEXT, `icon_resource_name` TEXT, `launcher_ippn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `icon_class_name` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)",
            "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB NOT NULL, `icon_color` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `categories` INTEGER NOT NULL, `store_cat` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES `CustomIcon`(`id`) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)",
            "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL DEFAULT 0, `upload_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`, `item_index`))",
            "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)",
            "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES `CustomIcon`(`id`) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#')",
            "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
            "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)",
            "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)",
            "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))",
            "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
            "CREATE TABLE IF NOT EXISTS `SimilarApp` (`timestamp` INTEGER NOT NULL, `original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))",
            "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY NOT NULL, `package_name` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)",
            "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL REFERENCES `AppUseId`(`internal_id`) ON DELETE CASCADE, `start_time` INTEGER PRIMARY KEY NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
    };

    // The open helper callback
    public final DatabaseConfig configuration;
    public final CallbackHolder callbacks;
    /**
     * The hash writeIdentity stores and checkIdentity expects.
     */
    public final String identityHash;
    /**
     * A second value checkIdentity accepts for the stored hash; a file holding it opens, though
     * writeIdentity only ever writes identityHash.
     */
    public final String legacyHash;

    // The JSON lexer over a text
    public CharSequence source;
    /**
     * Index of the next unread character: skipWhitespace moves it past blanks, the readers move it
     * past what they consume, and expect sets it to -1 when the input runs out.
     */
    public int position;

    /** The platform notification builder (a Notification.Builder) that styles apply to. */
    public Object builder;

    /**
     * Callback constructor: source stays null, so the lexer methods have nothing to read on such
     * an instance.
     */
    public DatabaseFileUtils(DatabaseConfig configuration, CallbackHolder callbacks, String identityHash, String legacyHash) {
        super(VERSION);
        this.configuration = configuration;
        this.callbacks = callbacks;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Lexer constructor: the configuration, callbacks and both hashes stay null, and the callback
     * methods depend on them, so such an instance is only for reading text.
     */
    public DatabaseFileUtils(CharSequence source) {
        super(VERSION);
        this.configuration = null;
        this.callbacks = null;
        this.identityHash = null;
        this.legacyHash = null;
        this.source = source;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs in array order: each table comes before its indexes, CustomIcon before App and
        // Shortcut, which reference it, and AppUseId before AppUseSession; IF NOT EXISTS lets a
        // partly built file take the statements again.
        for (String sql : CREATE_ALL_TABLES) {
            db.execSQL(sql);
        }
        // The stamp is written last, so onOpen's check finds the hash that matches the schema just
        // created.
        writeIdentity(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // This callback holds no migrations, so any version change stops the open instead of
        // altering the file.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path via"
                + " RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations"
                + " via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // A file whose version is higher than 57 is refused the same way as an older one.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The identity check comes first, so a schema mismatch throws before foreign keys or
        // callbacks touch the file.
        checkIdentity(db);
        // SQLite keeps foreign keys off per connection, so each open has to enable them for the ON
        // DELETE SET NULL rules of App and Shortcut and the CASCADE of AppUseSession to act.
        db.execSQL("PRAGMA foreign_keys = ON");
        if (callbacks != null) {
            callbacks.invoke(db);
        }
    }

    private void writeIdentity(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run both after onCreate and from checkIdentity on a file that
        // lacks the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, the same id
        // checkIdentity reads back.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    /** Fails when the file was written with another schema than this build's. */
    private void checkIdentity(SupportSQLiteDatabase db) {
        boolean hasMasterTable;
        // sqlite_master lists every table, so a returned row means room_master_table exists.
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        try {
            hasMasterTable = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
        // A file without the table passes and is stamped with the current hash.
        if (!hasMasterTable) {
            writeIdentity(db);
            return;
        }
        String stored = null;
        // If row 42 is missing, stored stays null and matches neither hash.
        cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        // Example: stored equal to legacyHash passes; a null stored value fails both equals calls
        // and throws.
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                    + " schema but forgot to update the version number. Expected identity hash: "
                    + identityHash + ", found: " + stored);
        }
    }

    /** Deletes a database file with its journal, shm and wal files. */
    public static boolean deleteFile(String path) {
        // An in-memory database or a blank path has no files, so nothing is deleted and false is
        // returned.
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return false;
        }
        // Only the main file's result is returned; the journal, shm and wal deletions are
        // attempted every time, and a missing one changes nothing.
        boolean deleted = new File(path).delete();
        new File(path + "-journal").delete();
        new File(path + "-shm").delete();
        new File(path + "-wal").delete();
        return deleted;
    }

    /** Skips whitespace from the position; the index of the next character, or -1 when past the end. */
    public int skipWhitespace() {
        int index = position;
        // -1 is returned untouched, so the callers' checks for -1 still fire.
        if (index == -1) {
            return index;
        }
        // Only space, newline, carriage return and tab are skipped; for example, source "  [" at
        // position 0 leaves position and the result at 2.
        while (index < source.length()) {
            char c = source.charAt(index);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break;
            }
            index++;
        }
        // Stored even when it equals source.length(), which the callers treat as the end of input.
        position = index;
        return index;
    }

    /** The token class of the next character, consuming it (10 at the end). */
    public byte nextChar() {
        int index = skipWhitespace();
        // Both -1 and an index at the length mean the end, reported as token class 10 without
        // moving position.
        if (index == -1 || index >= source.length()) {
            return 10;
        }
        // Position moves one past the character, so the next read starts after it.
        position = index + 1;
        return ErrorLogger.invoke(source.charAt(index));
    }

    /** The token class of the next character, without consuming it (10 at the end). */
    public byte peekChar() {
        int index = skipWhitespace();
        if (index == -1 || index >= source.length()) {
            return 10;
        }
        // Position stays on the character itself, so a following nextChar returns the same class
        // and consumes it.
        position = index;
        return ErrorLogger.invoke(source.charAt(index));
    }

    /** Consumes the next character, failing unless it is {@code c}. */
    public void expect(char c) {
        int index = skipWhitespace();
        if (index == -1 || index >= source.length()) {
            // At the end, position becomes -1, which makes failExpected name EOF.
            position = -1;
            failExpected(c);
            return;
        }
        char ch = source.charAt(index);
        // Position advances even on a mismatch, so failExpected finds the offending character at
        // position - 1.
        position = index + 1;
        if (ch != c) {
            failExpected(c);
        }
    }

    /** Whether a value (not a separator or a closing bracket) follows. */
    public boolean hasMoreValue() {
        int index = skipWhitespace();
        if (index == -1 || index >= source.length()) {
            return false;
        }
        char ch = source.charAt(index);
        // At the end this is false, as it is for a separator or a closing bracket; for example, a
        // next ',' gives false and a '"' gives true.
        return ch != ',' && ch != ':' && ch != ']' && ch != '}';
    }

    public void failExpected(char expected) {
        int at = position;
        // A position of 0 or -1, or one beyond the text, is shown as EOF.
        String found = at <= 0 || at > source.length() ? "EOF" : String.valueOf(source.charAt(at - 1));
        // Defaults 4 drops the hint but keeps the given offset: a bad character at index 5 leaves
        // position 6 and is reported at offset 5.
        fail(this, "Expected '" + expected + "', but had '" + found + "' instead", at - 1, null, 4);
    }

    /**
     * Throws the decoding error for {@code message} at {@code position}; the bits of {@code defaults}
     * stand for an omitted position (2: the lexer's) and hint (4: none).
     */
    public static void fail(DatabaseFileUtils lexer, String message, int position, String hint, int defaults) {
        // Bit 2 replaces the given position with the lexer's current one; defaults 6 therefore
        // uses lexer.position and no hint.
        if ((defaults & 2) != 0) {
            position = lexer.position;
        }
        if ((defaults & 4) != 0) {
            hint = "";
        }
        // A non-empty hint goes on its own line; a null or empty hint adds nothing.
        String hintMessage = hint == null || hint.isEmpty() ? "" : "\n" + hint;
        // Throws every time, so fail never returns normally, and the message ends with the whole
        // input text.
        throw new SerializationException("Unexpected JSON token at offset " + position + ": " + message
                + " at path: $" + hintMessage + "\nJSON input: " + lexer.source);
    }
}
