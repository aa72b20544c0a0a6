/*
 * Builds the androidx SupportSQLiteOpenHelper.Configuration for one database once, when the object
 * is made, and keeps it in a public final field.
 */
package app.launcher;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** How to open one database file (androidx's SupportSQLiteOpenHelper.Configuration under the files' name). */
public final class ConnectionWrapper {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public ConnectionWrapper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                             boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // The two flags go through unchanged: one puts the file in the no-backup folder, the other
        // lets the helper lose data when it recovers a file it fails to open.
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback,
                useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
