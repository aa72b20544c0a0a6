package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutInfo
import android.net.Uri
import dralalio.launcher.savesystem.Database
import dralalio.launcher.savesystem.Database_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction
import org.koin.core.context.GlobalContext
import java.util.concurrent.Callable

/**
 * The shortcut jobs that [ShortcutCreator] runs through [TransactionRunner.execute]: each one writes the
 * Shortcut table and hands back the launcher item of the row.
 */
class ShortcutTransaction(
    private val database: Database,
    private val dao: ShortcutDao,
    private val converter: ShortcutConverter,
    private val grid: Grid,
    private val preferences: SharedPreferences,
) {
    /** The shortcut an INSTALL_SHORTCUT broadcast left for the launcher to take, with whether it may duplicate one. */
    fun takePendingShortcut(): Pair<CacheEntry?, Boolean> {
        val id = preferences.getInt(KEY_PENDING_SHORTCUT, 0)
        if (id == 0)
            return Pair(null, false)
        preferences.edit().remove(KEY_PENDING_SHORTCUT).apply()
        val row = dao.getShortcutById(id) ?: return Pair(null, false)
        return Pair(grid.create(row), true)
    }

    /** Stores the shortcut of a legacy shortcut [intent]; one from the broadcast is left pending. */
    fun addLegacyShortcut(intent: Intent, fromBroadcast: Boolean): CacheEntry {
        val item = insert(ShortcutConverter.fromIntent(converter, intent))
        if (fromBroadcast)
            preferences.edit().putInt(KEY_PENDING_SHORTCUT, item.itemInfo.id).apply()
        return item
    }

    /** Stores a Sesame shortcut with its [action] (its first one when null), at [placement] when given. */
    fun addSesameShortcut(shortcut: SesameShortcut, action: ShortcutAction?, placement: ShortcutPlacement?): CacheEntry {
        val entity = ShortcutConverter.fromSesame(converter, shortcut, null, action ?: shortcut.actions.first())
        if (placement != null)
            entity.rank = placement.position
        return insert(entity)
    }

    /** Marks the row of [item] as promised by its app (not yet offered) or not. */
    fun updatePromise(item: CacheEntry, promise: Boolean) {
        val row = dao.getShortcutById(item.itemInfo.id) ?: return
        row.flags = if (promise) row.flags or FLAG_PROMISE else row.flags and FLAG_PROMISE.inv()
        dao.__updateAdapterOfShortcutEntity.handle(row)
        (item.itemInfo as? ShortcutEntity)?.flags = row.flags
    }

    /** Stores a shortcut that opens [uri], named [title]. */
    fun addLinkShortcut(title: String, uri: Uri): CacheEntry {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val indexer = converter.labelFormatter as LabelIndexer
        val entity = ShortcutEntity(
            0, "", null, converter.settings.myUserSerialNumber, "", intent.toUri(0), "",
            title, null, indexer.resolveLabel(title), indexer.getIndexLetter(title), 2, null,
            System.currentTimeMillis(), 4, 0, 0, 0, null, null, 0, null
        )
        return insert(entity)
    }

    /** Deletes the row of [item]. */
    fun delete(item: CacheEntry) {
        dao.deleteShortcuts(arrayListOf(item.itemInfo.id))
    }

    private fun insert(entity: ShortcutEntity): CacheEntry {
        entity.id = dao.__insertAdapterOfShortcutEntity.insertAndReturnId(entity).toInt()
        return grid.create(entity)
    }

    companion object {
        const val KEY_PENDING_SHORTCUT = "dralalio.launcher.key.PENDING_SHORTCUT_ID"

        /** Bit of a row's flags: the shortcut is promised by its app and not offered yet. */
        const val FLAG_PROMISE = 0x40

        /** The jobs on the container's database, shortcut converter and item factory. */
        @JvmStatic
        fun create(): ShortcutTransaction {
            val koin = GlobalContext.get()
            val database = koin.get<Database>()
            val profiles = koin.get<UserProfileManager>()
            val preferences = koin.get<SharedPreferences>()
            val converter = ShortcutConverter(koin.get<Context>(), preferences, database, profiles,
                koin.get<IconSource>(), koin.get<Defaults>())
            return ShortcutTransaction(database, database.getFeedDao(), converter, koin.get<Grid>(), preferences)
        }
    }
}

/** Runs one shortcut job ([kind] names it) in a transaction of the database, off the main thread. */
suspend fun <T> TransactionRunner.execute(kind: Int, block: (ShortcutTransaction) -> T): T {
    val transaction = ShortcutTransaction.create()
    val database = GlobalContext.get().get<Database>()
    return withContext(Dispatchers.IO) {
        database.runInTransaction(Callable { block(transaction) })
    }
}

/** Stores the pinned app shortcut [shortcut] and returns its item. */
fun ShortcutDao.addDeepShortcut(shortcut: DeepShortcut): CacheEntry {
    val koin = GlobalContext.get()
    return insertDeepShortcut(shortcut.info, koin.get<UserProfileManager>(), koin.get<Defaults>(), koin.get<Grid>())
}

/** The items of the stored, enabled shortcuts of [item]'s app. */
fun ShortcutDao.loadAppShortcuts(item: AppItem): Collection<LauncherItem> {
    val koin = GlobalContext.get()
    val serial = koin.get<UserProfileManager>().getSerialNumberForUser(item.user)
    val component = item.behavior.component
    val grid = koin.get<Grid>()
    return getEnabledShortcuts(serial, component.packageName, component.className)
        .map { grid.create(it) }
        .filterIsInstance<LauncherItem>()
}

/** The item of the accepted pinned shortcut [info] of [key]'s app: its stored row, stored now when missing. */
suspend fun ShortcutDao.awaitShortcut(key: IconKey, info: ShortcutInfo): CacheEntry {
    val koin = GlobalContext.get()
    val profiles = koin.get<UserProfileManager>()
    val grid = koin.get<Grid>()
    return withContext(Dispatchers.IO) {
        val stored = getShortcutByKey(profiles.getSerialNumberForUser(key.user), key.packageName, info.id)
        if (stored != null) grid.create(stored) else insertDeepShortcut(info, profiles, koin.get<Defaults>(), grid)
    }
}

/** Sets whether the app shortcut [item] of [key]'s app is pinned (0x4 of the row's flags). */
fun ShortcutDao.updatePinned(key: IconKey, item: CacheEntry, pinned: Boolean) {
    val serial = GlobalContext.get().get<UserProfileManager>().getSerialNumberForUser(key.user)
    val shortcutId = item.shortcutId ?: return
    val row = getShortcutByKey(serial, key.packageName, shortcutId) ?: return
    row.flags = if (pinned) row.flags or 0x4 else row.flags and 0x4.inv()
    // The stored update adapter takes the partial row (DeleteRequest); a whole row goes through the full one (kind 0).
    launcher.EntityUpdateAdapter(this, __db, 0).handle(row)
}

/** Stores the app shortcut [info] that the sync of its app found (NougatShortcutSync), pinned when the system says so. */
fun ShortcutDao.storeAppShortcut(info: ShortcutInfo): CacheEntry {
    val koin = GlobalContext.get()
    return insertDeepShortcut(info, koin.get<UserProfileManager>(), koin.get<Defaults>(), koin.get<Grid>(),
        if (info.isPinned) 0x20 or 0x4 else 0x20)
}

private fun ShortcutDao.insertDeepShortcut(info: ShortcutInfo, profiles: UserProfileManager, defaults: Defaults, grid: Grid,
                                           flags: Int = 0x20 or 0x4): CacheEntry {
    val indexer = defaults as LabelIndexer
    val label = (info.shortLabel ?: info.longLabel ?: "").toString()
    val entity = ShortcutEntity(
        0, info.`package`, info.activity?.className, profiles.getSerialNumberForUser(info.userHandle), info.id, "", "",
        label, null, indexer.resolveLabel(label), indexer.getIndexLetter(label), flags, null,
        System.currentTimeMillis(), 0, 0, 0, 0, null, info.longLabel?.toString(), info.rank, null
    )
    entity.id = __insertAdapterOfShortcutEntity.insertAndReturnId(entity).toInt()
    return grid.create(entity)
}
