package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.UserHandle
import dralalio.launcher.ui.CloseAppAnimationView
import dralalio.launcher.ui.HomeActivity
import org.koin.java.KoinJavaComponent

// What an item's popup (PopupPresenter.render) loads through the overlay it is shown in.

/** The popup's notification rows, read from the posted notifications. */
val OverlayController.entryLoader: EntryLoader
    get() = EntryLoader(KoinJavaComponent.get<NotificationStore>(NotificationStore::class.java))

/** The items the popup lists under its item. */
val OverlayController.relatedItems: RelatedItems
    get() = RelatedItems(KoinJavaComponent.get<ItemRegistry>(ItemRegistry::class.java))

class RelatedItems(private val registry: ItemRegistry) {
    /** The item's own children (an app's shortcuts, a group's members); none when it has none. */
    fun loadRelatedItems(item: LauncherItem): Collection<LauncherItem> = item.resolveChildren(registry) ?: emptyList()
}

/**
 * The popup's header icons: the shortcuts the item's app publishes, the first ranked highest.
 * Empty while the launcher may not read shortcuts (it is not the default home app).
 */
fun OverlayController.loadIconGroup(item: LauncherItem): IconGroup {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    val shortcuts = queryAppShortcuts(context, item.key.packageName, item.user)
    val icons = shortcuts.map { PopupIcon(it.activity, it.shortLabel ?: it.id, shortcuts.size - it.rank) }
    return IconGroup(icons, item.user.hashCode())
}

/** The dynamic and manifest shortcuts of [packageName]'s app for [user]; none while the launcher may not read them. */
fun queryAppShortcuts(context: Context, packageName: String, user: UserHandle): List<ShortcutInfo> {
    val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return emptyList()
    val query = LauncherApps.ShortcutQuery()
        .setPackage(packageName)
        .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST)
    return try {
        launcherApps.getShortcuts(query, user).orEmpty()
    } catch (e: SecurityException) {
        emptyList()
    } catch (e: IllegalStateException) {
        emptyList()
    }
}

/** The home screen's transition: running while an app's close animation plays over it. */
val HomeActivity.transition: HomeTransition
    get() = HomeTransition(this)

class HomeTransition(private val activity: HomeActivity) {
    val isRunning: Boolean
        get() {
            val root = activity.rootViewGroup()
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child is CloseAppAnimationView && child.animationJob?.isActive == true) return true
            }
            return false
        }
}
