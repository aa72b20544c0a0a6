package app.launcher

import android.content.Context
import androidx.sqlite.SQLiteConnection

/**
 * The database's step from version 42 to 43. What the shipped build changed in that step is not in
 * these sources (schema 57 is the only one they hold), so an upgrade through it fails as Room fails
 * on a missing migration, rather than opening a file with an unknown schema.
 */
class DatabaseExtendMaxAlarmsVer43(private val context: Context) {
  fun migrate(connection: SQLiteConnection) {
    throw IllegalStateException("The migration from 42 to 43 of ${context.packageName}'s database is not known to this build.")
  }
}
