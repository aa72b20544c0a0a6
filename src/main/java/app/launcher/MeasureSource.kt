/*
 * Manages app widgets: it lists installed providers with vendor-specific filtering, measures
 * widget sizes, allocates and binds widget ids, runs configuration screens, creates widget records
 * and deletes ids. addWidget runs the steps in order: bindWidget takes an id from the newest live
 * host and binds it, asking the user when needed; configureWidget may run next; createWidgetView
 * stores the widget through taskRunner. If any step throws WidgetCreationException, the id is
 * released. sizeCache is keyed by widget id: getWidgetSize fills it and removeWidget clears it.
 */
package app.launcher

import android.app.Activity
import android.app.ActivityOptions
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseArray

import dralalio.launcher.R
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class MeasureSource(
    @JvmField val context: Context,
    private val userProvider: UserProfileManager,
    private val scheduler: Images,
    @JvmField val coroutineScope: CoroutineScope,
    private val taskRunner: Identity,
    private val options: WidgetHostDeps,
    private val resultHandler: ActivityStateHolder,
) : ChangeListener2, Disposable, WidgetAddFlow, core.WidgetRepository, DockController {
    /**
     * May be null, so every caller either uses a safe call or throws WidgetCreationException with
     * code 2.
     */
    @JvmField val widgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
    val repository: Identity get() = taskRunner
    /**
     * Weak references let hosts of destroyed activities be collected; the newest host is the last
     * entry, which getWidgetHost relies on.
     */
    private val hostReferences = ArrayList<WeakReference<LauncherWidgetHost>>()
    // Told when the installed widget providers change
    private val eventBus = ObserverList<() -> Unit>()
    /**
     * Holds only sizes measured from a real provider; estimated sizes are never stored here.
     */
    @JvmField val sizeCache = SparseArray<MeasureResult>()

    /**
     * With a null filter, providers of every user profile are returned; with filters true and the
     * feature flag on, providers marked hidden-from-picker are dropped. A binder
     * TransactionTooLargeException yields an empty list instead of failing.
     */
    fun getInstalledProviders(filter: IconKey?, filters: Boolean): List<AppWidgetProviderInfo> {
        var widgets = widgetManager?.let { manager ->
            try {
                var list: List<AppWidgetProviderInfo>
                if (filter != null) {
                    val userHandle = filter.user
                    list = if (FeatureFlags.useSinglePackageQuery) {
                        manager.getInstalledProvidersForPackage(filter.packageName, userHandle)
                    } else {
                        // Without a per-package query, keep only the providers of the filtered package
                        val originalList = manager.getInstalledProvidersForProfile(userHandle)
                        val refinedList = originalList.toMutableList()
                        refinedList.retainAll { it.matches(filter) }
                        refinedList
                    }
                } else {
                    val widgets = userProvider.userManager.userProfiles
                    list = widgets.flatMap { manager.getInstalledProvidersForProfile(it) }
                }
                list
            } catch (e: TransactionTooLargeException) {
                null
            }
        } ?: emptyList()

        // Reads the EMUI version through reflection on SystemProperties. A missing property reads
        // as "" and turns the rule off; an unreadable one (exception) gives null and keeps it on,
        // so the rule applies to Huawei devices unless EMUI is known to be absent.
        val huaweiWidgetHack = AppContext2.isManufacturer("huawei") && run {
            // EMUI version, null when it can't be read
            val emuiVersion = try {
                val version = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String::class.java)
                    .invoke(null, "ro.build.version.emui") as String?
                version ?: ""
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
            emuiVersion == null || emuiVersion.isNotEmpty()
        }
        val honorWidgetHack = AppContext2.isManufacturer("honor")
        // Keeps a provider only if it passes the picker check and no vendor rule excludes it. On
        // an EMUI device, "com.android.example" is dropped because of its prefix; on Honor, any
        // package containing "honor" is dropped.
        return widgets.filterTo(mutableListOf()) {
            (!filters || !FeatureFlags.requireWidgetFeature ||
                    it.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER != AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER) &&
                    !(if (huaweiWidgetHack) {
                        with(it.provider.packageName) {
                            contains("huawei", ignoreCase = true) || startsWith("com.android.")
                        }
                    } else {
                        honorWidgetHack && it.provider.packageName.contains("honor", ignoreCase = true)
                    })
        }
    }

    /**
     * A cached size is returned first. Otherwise the provider comes from nowhere when flag 2 is
     * set, from a component lookup when flag 1 is set, and from the manager by id in all other
     * cases. Without a provider, an estimate is returned and not cached, so a later call tries
     * again.
     */
    fun getWidgetSize(widget: WeatherWidget): MeasureResult {
        sizeCache[widget.widgetId]?.let {
            return it
        }
        val providerInfo = when {
            widget.hasFlags(2) -> {
                null
            }
            widget.hasFlags(1) -> {
                findProviderInfo(widget.iconLoader2)
            }
            else -> {
                widgetManager?.getAppWidgetInfo(widget.widgetId)
            }
        }
        return if (providerInfo != null) {
            WidgetMeasurer.measure(
                providerInfo,
                context,
                allowReconfigurable = widget.isReconfigurable()
            ).also {
                // Cache size
                sizeCache.put(widget.widgetId, it)
            }
        } else {
            // Estimate size
            val minHeight = DimenUtils.getDimenPixels(context, R.dimen.widget_virtual_cell_height)
            val normalWidth = DimenUtils.getDimenPixels(context, R.dimen.widget_min_resize_width)
            // The estimate spans from one virtual cell height up to the popup or home maximum,
            // chosen by whether the widget is reconfigurable.
            val maxHeight =
                if (widget.isReconfigurable()) {
                    DimenUtils.getDimenPixels(context, R.dimen.widget_max_resize_height_popup)
                } else {
                    DimenUtils.getDimenPixels(context, R.dimen.widget_max_resize_height_home)
                }
            MeasureResult(minHeight, normalWidth, minHeight..maxHeight)
        }
    }

    fun measure(widget: WeatherWidget): MeasureResult = getWidgetSize(widget)

    fun removeWidget(widget: WeatherWidget) = removeWidget(widget.widgetId)

    /**
     * -1 means no id was allocated. The cached size is dropped even when no live host exists to
     * delete the id.
     */
    fun removeWidget(id: Int) {
        if (id != -1) {
            val host = getWidgetHost()
            if (host != null) {
                host.deleteAppWidgetId(id)
            }
            // Remove item from caches
            sizeCache.remove(id)
        }
    }

    /** Opens the configuration screen of a placed widget again (the "Reconfigure widget" option). */
    suspend fun reconfigureWidget(widgetId: Int) = configureWidget(widgetId)

    /**
     * Waits for the activity, then starts the provider's configuration screen with request code
     * 5397 and suspends until the result for that same code arrives. Every exception inside the
     * try, including the missing-activity one thrown there, comes out as WidgetCreationException
     * code 1.
     */
    private suspend fun configureWidget(widgetId: Int) {
        val systemWidgetResult = scheduler.awaitActivity()
        val host = getWidgetHost() ?: throw WidgetCreationException(3, null, null)
        try {
            val options =
                if (FeatureFlags.useBasicActivityOptions) {
                    val options = ActivityOptionsAdjuster.adjust(ActivityOptions.makeBasic())
                    ActivityOptionsHelper.toBundle(options)
                } else {
                    val options = ActivityOptions.makeCustomAnimation(
                        context, R.anim.slide_in_bottom, R.anim.slide_out_top
                    )
                    ActivityOptionsHelper.toBundle(options)
                }

            val activity = systemWidgetResult.get() ?: throw WidgetCreationException(3, null, null)
            host.startAppWidgetConfigureActivityForResult(
                activity,
                widgetId,
                0,
                5397,
                options
            )
            scheduler.awaitTimeout(5397)
        } catch (e: Exception) {
            throw WidgetCreationException(1, e, null)
        }
    }

    /**
     * Allocates an id from the newest live host and binds it silently if the platform allows.
     * Otherwise it asks the user through ACTION_APPWIDGET_BIND with request code 5398. With no
     * live host, it throws "Couldn't allocate ID".
     */
    private suspend fun bindWidget(
        providerInfo: AppWidgetProviderInfo,
        options: Bundle?
    ): Int {
        val manager = widgetManager
            ?: throw WidgetCreationException(
                2,
                null,
                "AppWidgetManager is null"
            )
        val provider = providerInfo.provider
        val userHandle = providerInfo.profile
        return getWidgetHost()?.allocateAppWidgetId()?.also { widgetId ->
            val allowedToBind = manager.bindAppWidgetIdIfAllowed(widgetId, userHandle, provider, options)

            if (!allowedToBind) {
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, userHandle)

                val result = try {
                    scheduler.getIconAsync<IntentWithCode>(
                        intent,
                        5398,
                    )
                } catch (e: ActivityNotFoundException) {
                    throw WidgetCreationException(1, e, null)
                }

                // A null result counts as a refusal. Any refusal deletes the freshly allocated id
                // before throwing, because addWidget's cleanup doesn't cover this step.
                val resultCode = result?.requestCode
                if (resultCode != Activity.RESULT_OK) {
                    removeWidget(widgetId)
                    throw UserCanceledWidgetCreationException(0)
                }
            }
        } ?: throw WidgetCreationException(
            2,
            null,
            "Couldn't allocate ID"
        )
    }

    /**
     * Queries only the component's package and user, with filters off so providers hidden from the
     * picker are still found, then picks the exact component.
     */
    fun findProviderInfo(component: UserComponent): AppWidgetProviderInfo? {
        val filter = IconKey(component.component.packageName, component.user)
        val widgets = getInstalledProviders(filter, filters = false)
        return widgets.find { it.provider == component.component }
    }

    /**
     * Steps run in a fixed order: bind, optional configuration, pin-request check, then create.
     * bindWidget runs outside the try, so its failures release their own id. Every
     * WidgetCreationException after that releases the id here before being rethrown.
     */
    suspend fun addWidget(
        item: WidgetItem,
        shouldBind: Boolean,
        boundWidgetParcelableExtra: Bundle?,
        shouldConfigure: Boolean,
        rootView: RootViewProvider?
    ): WeatherWidget {
        val providerInfo = item.providerInfo
        val widgetId = bindWidget(
            providerInfo,
            boundWidgetParcelableExtra
        )
        return try {
            if (shouldConfigure && providerInfo.configure != null) {
                // Reconfigurable needs the feature flag; configuration counts as optional only
                // with both flags and the reconfigurable bit. So a widget with a configure
                // activity skips configuration only when all three conditions hold.
                val reconfigurable = FeatureFlags.requireWidgetFeature &&
                        providerInfo.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE == AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE
                // Reconfigurable widgets whose configuration is optional are added without configuring
                val configurationOptional = FeatureFlags.checkWidgetFeatureFlags && reconfigurable &&
                        providerInfo.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL == AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL
                if (!configurationOptional) {
                    configureWidget(widgetId)
                }
            }

            // When a root view is passed, it is treated as the AddItemActivity holding a pin
            // request. An invalid request finishes that activity and aborts, and the catch below
            // then releases the id.
            rootView?.let {
                val activity = it as AddItemActivity
                val request = activity.pinItemRequest
                if (!request.isValid) {
                    activity.errorLogger.handle(IllegalStateException("Pin request invalid"), null)
                    activity.finish()
                    throw WidgetCreationException(3, null, null)
                }
            }
            createWidgetView(widgetId, providerInfo, shouldBind)
        } catch (e: WidgetCreationException) {
            removeWidget(widgetId)
            throw e
        }
    }

    /**
     * Creates the widget record as task 17 through taskRunner. Entity and SQL failures are wrapped
     * as code 1 so that addWidget's catch releases the id.
     */
    private suspend fun createWidgetView(
        id: Int,
        info: AppWidgetProviderInfo,
        coreService: Boolean
    ): WeatherWidget {
        if (id == -1) {
            throw IllegalArgumentException("id invalid")
        }
        return try {
            val work = IconLoadTask(coreService, this, info, id)
            taskRunner.loadIconAsync(17, work)
        } catch (e: EntityException) {
            throw WidgetCreationException(1, e, null)
        } catch (e: SQLException) {
            throw WidgetCreationException(1, e, null)
        }
    }

    /** Stores [change]'s spec for each of [widgets] (the repository's instance of it); returns the stored widgets. */
    suspend fun updateAll(widgets: List<WeatherWidget>, change: (WeatherWidget) -> WidgetSpec): List<WeatherWidget> =
        taskRunner.loadIconAsync(19, object : Callback8 {
            // Each widget is first resolved to the tracker's stored instance before change is
            // applied. The results keep the input order.
            override fun invoke(p1: Any?): Any? {
                val tracker = p1 as ChangeTracker
                return widgets.map { widget -> tracker.insertWidget(change(tracker.store.resolveWidget(widget))) }
            }
        })

    /** The spec of [widget] with the height [heightDp]. */
    fun resize(widget: WeatherWidget, heightDp: Int): WidgetSpec =
        widget.buildWidgetInfo().withSize(heightDp = heightDp)

    /**
     * Launches without waiting, so the caller returns before the JobRetryTask is made.
     */
    fun scheduleWidget(widget: WeatherWidget) {
        coroutineScope.launch {
            JobRetryTask(this@MeasureSource, widget)
        }
    }

    /**
     * Wraps the items with action code 6 and the given filter, then runs them as task 18.
     */
    suspend fun bindItems(
        items: List<Any>,
        filtered: ScopedAction
    ): Any {
        val action = UiActionTransform(items, 6, filtered)
        return taskRunner.loadIconAsync<Any>(18, action)
    }

    /** Makes the widget host of the home screen [activity]; the newest host still alive binds and shows the widgets. */
    fun createHost(activity: Context): LauncherWidgetHost =
        LauncherWidgetHost(activity, 1024).also { hostReferences.add(WeakReference(it)) }

    /**
     * Scans from newest to oldest and skips collected hosts; it returns null when none is alive.
     */
    fun getWidgetHost(): LauncherWidgetHost? =
        hostReferences.asReversed().firstNotNullOfOrNull {
            it.get()
        }

    /**
     * Calls each listener registered in eventBus, in list order.
     */
    override fun onRefresh() {
        eventBus.forEach {
            it()
        }
    }

    /**
     * Compares only package names and ignores the user.
     */
    private fun AppWidgetProviderInfo.matches(entry: IconKey): Boolean =
        provider.packageName == entry.packageName

    companion object
}
