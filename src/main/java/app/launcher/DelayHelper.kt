package app.launcher

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.os.Build
import kotlinx.coroutines.CoroutineScope

/**
 * The base type of the purchase verifier's states. Its companion holds what the files reach through the
 * same name: the started dependency container, the package manager queries in their compat shapes, Room's
 * query helper, the collection-to-array helpers, delay and withTimeout, and the Sesame library's cached
 * preferences.
 */
abstract class DelayHelper {

    companion object {
        /** Runs [block] with [view] each time window insets are applied to it (the Pro screen's motion layout). */
        @JvmStatic
        fun attach(view: android.view.View, block: (android.view.View) -> Unit) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                block(v)
                insets
            }
        }

        /** The Sesame library's preferences and their editor, opened on first use. */
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var editor: SharedPreferences.Editor? = null

        @JvmField
        var preferences: SharedPreferences? = null

        /** The dependency container that KoinInitializer started. */
        @JvmStatic
        fun getInstance(): DependencyContainer =
            ApiKeyBuilder.container ?: throw IllegalStateException("KoinApplication has not been started")

        @JvmStatic
        fun getSharedInstance(): DependencyContainer = getInstance()

        @JvmStatic
        fun getKoinInstance(): DependencyContainer = getInstance()

        @JvmStatic
        fun getKoin(): DependencyContainer = getInstance()

        @JvmStatic
        fun get(): DependencyContainer = getInstance()

        @JvmStatic
        fun koin(): DependencyContainer = getInstance()

        @JvmStatic
        fun koinInstance(): DependencyContainer = getInstance()

        @JvmStatic
        fun instance(): DependencyContainer = getInstance()

        @JvmStatic
        suspend fun delay(timeMillis: Long) = Delay.delay(timeMillis)

        @JvmStatic
        suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withTimeout(timeMillis, block)

        /**
         * The activities that handle [intent]; [resolve] asks for MATCH_DEFAULT_ONLY, [allowEmpty] for
         * MATCH_ALL.
         */
        @JvmStatic
        fun queryActivities(pm: PackageManager, intent: Intent, resolve: Boolean = false, allowEmpty: Boolean = false): List<ResolveInfo> {
            var flags = 0
            if (resolve) flags = flags or PackageManager.MATCH_DEFAULT_ONLY
            if (allowEmpty) flags = flags or PackageManager.MATCH_ALL
            return if (Build.VERSION.SDK_INT >= 33) {
                pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
            } else {
                pm.queryIntentActivities(intent, flags)
            }
        }

        /** The `$default` shape: bits 1 and 2 of [mask] leave the two flags to false. */
        @JvmStatic
        fun queryActivities(pm: PackageManager, intent: Intent, resolve: Boolean, allowEmpty: Boolean, mask: Int): List<ResolveInfo> =
            queryActivities(pm, intent, resolve && mask and 2 == 0, allowEmpty && mask and 4 == 0)

        @JvmStatic
        fun queryIntent(pm: PackageManager, intent: Intent, resolve: Boolean, allowEmpty: Boolean, mask: Int): List<ResolveInfo> =
            queryActivities(pm, intent, resolve, allowEmpty, mask)

        @JvmStatic
        fun execute(pm: PackageManager, intent: Intent, resolve: Boolean, allowEmpty: Boolean, mask: Int): List<ResolveInfo> =
            queryActivities(pm, intent, resolve, allowEmpty, mask)

        /** The best activity for [intent], or null; [matchDefaultOnly] asks for MATCH_DEFAULT_ONLY. */
        @JvmStatic
        fun resolveActivity(pm: PackageManager, intent: Intent, matchDefaultOnly: Boolean): ResolveInfo? {
            val flags = if (matchDefaultOnly) PackageManager.MATCH_DEFAULT_ONLY else 0
            return if (Build.VERSION.SDK_INT >= 33) {
                pm.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
            } else {
                pm.resolveActivity(intent, flags)
            }
        }

        @JvmStatic
        fun resolveIntent(pm: PackageManager, intent: Intent, matchDefaultOnly: Boolean): ResolveInfo? =
            resolveActivity(pm, intent, matchDefaultOnly)

        /** The package's info, or null when it is not installed. */
        @JvmStatic
        fun getPackageInfo(pm: PackageManager, packageName: String): PackageInfo? =
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    pm.getPackageInfo(packageName, 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

        @JvmStatic
        fun lookupName(pm: PackageManager, packageName: String): PackageInfo? = getPackageInfo(pm, packageName)

        /** The application's info; [matchUninstalled] also finds it when it is installed in another profile only. */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfo(pm: PackageManager, packageName: String, matchUninstalled: Boolean): ApplicationInfo {
            val flags = if (matchUninstalled) PackageManager.MATCH_UNINSTALLED_PACKAGES else 0
            return if (Build.VERSION.SDK_INT >= 33) {
                pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
            } else {
                pm.getApplicationInfo(packageName, flags)
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getAppInfo(pm: PackageManager, packageName: String, matchUninstalled: Boolean): ApplicationInfo =
            getApplicationInfo(pm, packageName, matchUninstalled)

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfoCompat(pm: PackageManager, packageName: String, matchUninstalled: Boolean): ApplicationInfo =
            getApplicationInfo(pm, packageName, matchUninstalled)

        /**
         * The launcher's shortcuts of [app]'s package and user in the item repository, by their row id; the
         * hidden ones only when [includeHidden]. [mask] is the callers' Kotlin defaults mask.
         */
        @JvmStatic
        fun relatedItems(
            @Suppress("UNUSED_PARAMETER") prefs: SharedPreferences?,
            app: AlertCollection,
            includeHidden: Boolean,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): List<IconTarget> {
            val repository = org.koin.core.context.GlobalContext.get().get<ItemRepository>()
            return repository.getItemMap().values
                .filterIsInstance<CacheEntry>()
                .filter { it.userKey == app.userKey && (includeHidden || !it.isHidden()) }
                .sortedBy { it.componentKey.sub }
        }

        /** Room's query helper: runs [query] on [db] without a cancellation signal. */
        @JvmStatic
        fun query(db: SqlDatabase, query: DatabaseQuery): Cursor = db.query(query, null)

        /** Kotlin's Collection.toArray() for collections that implement it through this helper. */
        @JvmStatic
        fun toArrayImpl(collection: Collection<*>): Array<Any?> {
            val items = ArrayList<Any?>(collection.size)
            for (item in collection) {
                items.add(item)
            }
            return items.toArray()
        }

        /** Kotlin's Collection.toArray(T[]): fills [array] when it is large enough, else a new one of its type. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> toTypedArrayImpl(collection: Collection<*>, array: Array<T>): Array<T> {
            val size = collection.size
            val target = if (array.size >= size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType!!, size) as Array<T>
            }
            var index = 0
            for (item in collection) {
                target[index++] = item as T
            }
            if (target.size > size) {
                (target as Array<Any?>)[size] = null
            }
            return target
        }
    }
}
