/*
 * Builds the all-apps drawer list and keeps it in step with setting changes. The init block
 * registers this object as a shared-preference listener and hooks a content observer to the
 * hide_privatespace_entry_point secure setting. buildItems collects the apps and removes the
 * preference-feed items. It then emits rows in a fixed order: a divider, the main apps, an
 * optional private-space group under a shield header, and settings entries under settingsHeader.
 * The same section list is returned and also stored in the home scroll view model.
 */
package app.launcher

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import app.launcher.XvDXb51I1KNlCcY

import dralalio.launcher.R

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.withContext

/**
 * Acting as both preference listener and DrawerCallbacks lets one instance receive the setting
 * changes registered in init and the drawer's FAB callbacks.
 */
class AppDrawerController(
    sourceData: HomeFragment,
    context: Payload,
    val profileState: UserProfileManager,
    val drawerHost: Client,
    val itemFactory: DrawerItemFactory,
) : AppDrawerBase(
    context,
    Screen.ALL,
    intArrayOf(9, 3),
    false,
    sourceData
), SharedPreferences.OnSharedPreferenceChangeListener, DrawerCallbacks {

    // The counter is advanced twice; the second value identifies this drawer.
    val instanceId: Long = IdCounter.context.let { ids ->
        ids.getAndIncrement()
        ids.getAndIncrement()
    }
    /**
     * Set from KEY_TOOLBAR at construction and replaced only in onSharedPreferenceChanged; null
     * means the drawer shows no search entry.
     */
    @JvmField
    var searchItem: PendingTask? = toolbarSearchItem()
    /**
     * Read once with default true; onSharedPreferenceChanged never rereads this key, so
     * isTintBackground keeps the value seen at construction.
     */
    var tintAllAppsAndSearch = sharedPreferences
        .getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true)
    val starHeader = MenuEntry(R.drawable.ic_star_small, null, 0L, R.drawable.ic_ip_act_star)
    /**
     * Groups the optional pro entry and the two trailing settings entries at the end of the list.
     */
    val settingsHeader = MenuEntry(
        R.drawable.ic_circle_small,
        this.context.getString(R.string.niagara_launcher),
        0L,
        R.drawable.ic_ip_act_settings,
    )

    init {
        // The handler is bound to the main looper and handed to the observer that the init block
        // registers.
        val handler = Handler(Looper.getMainLooper())
        val observer = ContentChangeObserver(0, handler, this)
        // Runs before the listener and observer are registered.
        refreshPrivateSpace()
        ErrorLogger.register(drawerHost, this)
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // notifyForDescendants is false, so only changes to this exact URI reach the observer.
        val uri = Settings.Secure.getUriFor("hide_privatespace_entry_point")
        this.context.contentResolver.registerContentObserver(uri, false, observer)
    }

    override fun getSearchItem(): PendingTask? = searchItem

    override fun isHeaderVisible(): Boolean = false

    override suspend fun buildItems(): BuildResult {
        // Waits for the full app list; its size also presizes the RowBuilder.
        val allApps = CoroutineLauncher.runInContext<List<IconTarget>>(
            XvDXb51I1KNlCcY.v00NPVAnvVsc7yEmcOdABZ3buiZR,
            CollectSuspendFunction(this@AppDrawerController, null),
        )

        // Hidden apps (the preference feed) are not shown
        val mainItems = ArrayList(allApps - (feedRepository as AppList).preferenceFeed.items.toSet())

        profileState.hasMultipleProfiles()
        val privateApps: List<IconTarget> = EmptyShortcutList.EVENT_PROJECTION
        // Filtering happens only when the work section is enabled and more than one profile
        // exists; otherwise privateApps is reused.
        val workApps: List<IconTarget> = if (!AudioFlags.showWorkSection || !profileState.hasMultipleProfiles()) {
            privateApps
        } else {
            allApps.filter { app ->
                app.isPrivateSpaceUser
            }
        }

        if (workApps.isNotEmpty()) {
            // A hash set makes removal from mainItems one lookup per app: with 10 apps, 2 of which
            // match, 8 main rows remain.
            val workSet = HashSet<IconTarget>(workApps.size)
            workSet.addAll(workApps)
            workSet.addAll(privateApps)
            mainItems.removeAll(workSet)
        }

        val builder = RowBuilder(allApps.size)
        val expList = builder.sections
        // starHeader is added with -1 before any rows exist.
        expList.add(SectionEntry(starHeader, -1))
        val dividerHeight = (layoutManager as HomeLayoutManager).topPadding
        // The divider height follows the layout manager's top padding.
        builder.add(DividerRow(dividerHeight))
        val routeBuilder = routeResolver
        for (app in mainItems) {
            val parent = ExpandableParent(0, app, 0L, null)
            builder.add((routeBuilder as RouteBuilder).buildRoute(parent))
        }

        if (workApps.isNotEmpty()) {
            // The shield header carries instanceId as its id.
            val shieldItem = MenuEntry(R.drawable.ic_ip_act_shield, context.getString(R.string.private_space), instanceId, 0)
            // When private space is hidden, its app rows are left out and only the item from
            // createItem(30) appears.
            if (!profileState.isPrivateSpaceHidden()) {
                val editItem = itemFactory.createItem(31)
                builder.add(ExpandableParent(0, editItem, 0L, shieldItem))
                for (app in workApps) {
                    val parent = ExpandableParent(0, app, 0L, shieldItem)
                    builder.add((routeBuilder as RouteBuilder).buildRoute(parent))
                }
                val renameItem = itemFactory.createItem(33)
                builder.add(ExpandableParent(0, renameItem, 0L, shieldItem))
            } else {
                val unhideItem = itemFactory.createItem(30)
                builder.add(ExpandableParent(0, unhideItem, 0L, shieldItem))
            }
        }

        // Added before the items from createItem(24) and createItem(21), so it heads the settings
        // group when the pro version is not purchased.
        val showBuyPro = (drawerHost as ProBadgeController).isProNotPurchased()
        if (showBuyPro) {
            val buyProItem = itemFactory.createItem(20)
            builder.add(ExpandableParent(0, buyProItem, 0L, settingsHeader))
        }
        val editItem = itemFactory.createItem(24)
        builder.add(ExpandableParent(0, editItem, 0L, settingsHeader))
        val renameItem = itemFactory.createItem(21)
        builder.add(ExpandableParent(0, renameItem, 0L, settingsHeader))

        val viewModel = homeScrollViewModel()
        // The state is replaced on every build, but pendingScroll is set only when home scroll is
        // enabled.
        viewModel.state = expList
        if (viewModel.isHomeScrollEnabled) {
            viewModel.pendingScroll.value = expList
        }
        return BuildResult(builder.entries, expList)
    }

    override fun isTintBackground(): Boolean = tintAllAppsAndSearch

    /**
     * searchItem is rebuilt before DrawerRefresher runs, so the refresh sees the new value; keys
     * other than these two are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            refreshWorkSection()
        } else if (key == "KEY_TOOLBAR") {
            searchItem = toolbarSearchItem()
            DrawerRefresher.refresh(this)
        }
    }

    /** The drawer's search entry, unless the toolbar setting (KEY_TOOLBAR) is on. */
    private fun toolbarSearchItem(): PendingTask? = if (!sharedPreferences.getBoolean("KEY_TOOLBAR", false))
        PendingTask(this.context.getString(R.string.search_apps_hint), true, R.drawable.ic_ip_act_search)
    else null

    override fun onFabClick(fab: FloatingActionButton) {
        currentTarget().hasPersistedId()
    }

    /**
     * Like onFabClick, it only queries currentTarget, and it always returns true.
     */
    override fun onFabLongClick(drawerPosition: FloatingActionButton, p: Float): Boolean {
        currentTarget().hasPersistedId()
        return true
    }
}
