/*
 * Opens the app's Room database named "DataBase" and, when run as a suspend function, turns its
 * contents into a FeedSnapshot. invoke first calls provide, then reads every app row through the
 * app DAO and every Purchase row through a raw query run by UpdateCallback. provide builds a new
 * Room instance on each call, so each invoke works on its own database handle.
 */
package app.launcher

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import b.StoredPurchase
import dralalio.launcher.savesystem.Database
import kotlin.coroutines.Continuation

class DatabaseProvider(private val context: Context) : suspend (Any?) -> Any? {
  /** The start's form (AppInitializer2): run as a coroutine block, it opens the database and reads its apps and stored purchases (SettingsLoader2 takes a FeedSnapshot). */
  constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(context)

  override suspend fun invoke(scope: Any?): Any? {
    val database = provide()
    val apps = database.getAppDao().getAll().toList()
    @Suppress("UNCHECKED_CAST")
    val purchases = UpdateCallback(database.getWidgetDao(), 6, DatabaseQuery.acquire("SELECT * FROM Purchase", 0)).call() as List<StoredPurchase>
    // The second argument is the largest app id, or 0 when there are no apps; for example, ids 3,
    // 7 and 5 give 7. The two lists and the array start empty.
    return FeedSnapshot(database, apps.maxOfOrNull { it.id } ?: 0, apps, ArrayList<Any>(), ArrayList<Any>(), emptyArray(), purchases)
  }

  suspend fun provide(): Database {
    // Room needs a chain of registered migrations from the stored version to the current one. The
    // empty ones let it advance without touching any table, and only the step from 42 to 43 does
    // work, through DatabaseExtendMaxAlarmsVer43.
    val database = Room.databaseBuilder<Database>(context, "DataBase")
      .addMigrations(
        object : Migration(40, 41) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(41, 42) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(42, 43) { override fun migrate(connection: SQLiteConnection) { DatabaseExtendMaxAlarmsVer43(context).migrate(connection) } },
        object : Migration(43, 44) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(44, 45) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(45, 46) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(46, 47) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(47, 48) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(48, 49) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(49, 50) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(50, 51) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(51, 52) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(52, 53) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(53, 54) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(54, 55) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(55, 56) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(56, 57) { override fun migrate(connection: SQLiteConnection) {} },
        object : Migration(57, 56) { override fun migrate(connection: SQLiteConnection) {} },
      )
      .build()
    return database
  }
}
