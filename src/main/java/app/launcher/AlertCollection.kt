package app.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/** An app on the home screen or in the app list: the item of one row of the App table. */
class AlertCollection(
    private val entity: AppEntry,
    store: LauncherItemRepository,
    val launcherApps: LauncherApps,
) : IconTarget(
    IconKey(entity.packageName, store.persistedIdSource.getUserHandleForSerialNumber(entity.user)),
    FeedKey(entity.id, 0),
    entity.label,
    entity.normalizedLabel ?: AppTypeConverters(entity.label),
    BindingRef.DEFAULT,
    entity.usage,
    store,
) {
    /** As ChangeTracker makes it from the App table row it wrote, which is an [AppEntry]. */
    constructor(source: EventSource, store: LauncherItemRepository, launcherApps: LauncherApps) :
        this(source as AppEntry, store, launcherApps)

    // [key] (its componentKey) is IconTarget's.

    @JvmField val userHandle: ComponentKey =
        ComponentKey(ComponentName(entity.packageName, entity.className), userKey.user)

    /** The app's activity of its user, as the app list looks it up. */
    val id: ComponentKey get() = userHandle

    /** The app's activity of its user, as the icon pack chooser reads its class name (ViewActionHandler). */
    @JvmField val sheetData: ComponentKey = userHandle

    /** The app's activity without its user. */
    val component: ComponentName get() = userHandle.component

    /** The app's activity of its user (the same as [id]). */
    val activity: ComponentKey get() = userHandle

    /** The app's label, as the app lists sort by it (SortComparator kinds 1 and 2, the voted apps). */
    @JvmField val ENTERPRISE_PROJECTION: String = entity.label

    /** The label again, under the name the repository's slot hash reads it by. */
    @JvmField val INSTANCE_PROJECTION: String = entity.label

    @JvmField val flags: Int = entity.flags

    /** The same row flags as [flags], under the name the app options read (8192: an archived app). */
    @JvmField val extraFlags: Int = entity.flags

    /** The id of the app's custom icon, or null. */
    val cacheId: Long? get() = entity.customIconId

    /** The app's activity and user, as the icon factory takes them. */
    val userComponent: UserComponent get() = UserComponent(userHandle.component, userKey.user)

    /** Apps of no known user profile are started by their launch intent. */
    val launchViaIntent: Boolean get() = userKey.user == null

    /** The app's launch intent; starting it fails when the app has none. */
    val launchIntent: Lazy<Intent> = lazy { intentHolder.value ?: throw ActivityNotFoundException() }

    /** The same as [isValid]. */
    fun isAvailable(): Boolean = isValid()

    /** The system's usage screen of this app (the options' "Show usage stats"). */
    override fun makeUsageStatsIntent(): Intent? =
        Intent(android.provider.Settings.ACTION_APP_USAGE_SETTINGS).putExtra(Intent.EXTRA_PACKAGE_NAME, userKey.packageName)

    /** The same as [userComponent], as the icon pack loaders read it. */
    val behavior: UserComponent get() = userComponent

    @JvmField val categoryFlags: Long = entity.categories

    @JvmField val versionCode: Long = entity.versionCode

    @JvmField val userSerial: Long = entity.user

    /** How often the app was opened; lists sort most used first. */
    @JvmField val priority: Int = entity.usage

    /** AppEntryFactory sets 8 for apps of the system image. */
    @JvmField val systemApp: Boolean = flags and 8 == 8

    /** Whether the app came with the system image ([systemApp]): the hide suggestions put these first, the smart sort last. */
    @JvmField val urgent: Boolean = systemApp

    /** How often the app was opened ([priority]); the smart sort puts the most used first. */
    fun getSeverity(): Int = priority

    @JvmField val intentHolder: Lazy<Intent?> = lazy {
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(userHandle.component)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    }

    /** The row this item was built from; callers change it and hand it to ChangeTracker.update. */
    fun getEntity(): AppEntry = entity

    /** AppEntryFactory sets 1024 while the activity is available to launch. */
    fun isValid(): Boolean = flags and 1024 == 1024

    /** The name the user gave the app, else its label. */
    fun title(): String = entity.name ?: title

    /** Apps take a name of their own: the options' title opens the rename dialog, which stores it as the row's label. */
    override fun hasLabelOverride(): Boolean = true

    /** An app's icon can be changed: the options sheet's header icon opens the icon picker ("Edit icon"). */
    override fun isSystemItem(): Boolean = true

    override suspend fun loadIcon(context: Context, async: Boolean): Drawable? {
        val user = userKey.user ?: return null
        val info = launcherApps.resolveActivity(Intent().setComponent(userHandle.component), user) ?: return null
        // The custom icon, else the applied icon pack's, else the app's own, as the icon factory makes an app's icon
        val koin = GlobalContext.get()
        val factory = koin.get<IconSource>().getIconCache() as IconFactory
        return withContext(Dispatchers.IO) {
            val custom = entity.customIconId?.let { koin.get<CustomIconDao>().getIcon(it) }?.let { factory.createIconSource(it) }
            factory.createAppIcon(userComponent, { info.getIcon(context.resources.displayMetrics.densityDpi) },
                koin.get<IconPackRepository>().getCurrentIconPack(), custom, true, false, false)
        }?.let { IconResult(it) }
    }

    /** Launches the app through the icon pack's launch (the open is recorded; a missing app is reported). */
    override fun startItem(
        sourceRectHint: IconPack,
        viewForDrawable: View?,
        launchSource: LaunchSource?,
        options: Bundle?,
    ) {
        sourceRectHint.launchApp(this, viewForDrawable, launchSource ?: IconPack.PlainLaunch, options, 0)
    }
}
