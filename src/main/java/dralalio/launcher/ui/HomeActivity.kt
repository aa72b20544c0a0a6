/*
 * Runs the launcher's home screen. onCreate pulls its collaborators from the ServiceLocator,
 * inflates the layout, and builds the home button, deep link, search bar and home list
 * controllers; it then wires up observers, coroutines and listeners, and onDestroy unregisters the
 * listeners again. Window insets arrive through onInsetsApplied. After the first global layout
 * sets hasMeasured, inset, layout-bound and configuration changes all lead to
 * onInsetsOrHeightChanged, which moves the guidelines, scrims, scrollbar ends, shared dimensions
 * and list padding. handleIntent serves both onCreate and onNewIntent. onStart, onStop and
 * onWindowFocusChanged stamp times on the HomeButtonHandler, and onStart and onHomePressed compare
 * against those times before resetting to home.
 */
package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.os.SystemClock
import android.os.UserHandle
import android.util.SparseArray
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import core.ActivityCallback
import app.launcher.ActivityType as ActivityKind
import core.ActivityLambda
import core.ActivityServices
import core.ActivityStarter
import core.AnimationSettings
import core.AppIndex
import app.launcher.ComponentKey as AppKey
import core.AppListActions
import core.AppsRepository
import app.launcher.BackupManager
import app.launcher.BackupManager as BackupManagerImpl
import core.BadgeRepository
import core.BindingObserver
import core.BundleReader
import app.launcher.ClickHandler4
import app.launcher.LauncherWidgetHost
import app.launcher.MeasureSource
import core.CloseAnimationTask
import core.CloseAppRequest
import app.launcher.CollectionUtils
import core.CommonUtils
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import app.launcher.ColorResolver as ContextHelpers
import core.CoroutineHelpers
import core.DeepLinkDependencies
import app.launcher.DeepLinkHandler
import app.launcher.DeviceChecks as DeviceCompat
import core.DimensionsListener
import app.launcher.DimensionsManager
import app.launcher.HomeLayoutManager as DimensionsManagerImpl
import core.DisplayState
import core.DisplayStateMonitor
import core.DisplayStateMonitorImpl
import app.launcher.DrawerCallbacks
import core.FabGestureListener
import core.FabLongClickListener
import core.FavoritesPresenter
import core.FavoritesStore
import core.FolderRepository
import core.GestureAreaBinder
import core.GestureAreaDependencies
import core.GestureAreaView
import core.HandlerRunnable
import core.HeaderController
import core.HeaderControllerImpl
import core.HomeButtonDependencies
import core.HomeButtonHandler
import core.HomeListController
import core.HomeListDependencies
import app.launcher.IconCache
import core.IconPackManager
import core.IconPackManagerImpl
import core.IconPackWatcher
import core.IconShapeManager
import core.IconShapeManagerImpl
import core.IconSizeProvider
import core.IconSizeProviderImpl
import core.IndexedLambda
import core.IndexedRunnable
import core.InitialLoadTask
import androidx.core.graphics.Insets as InsetValues
import core.InsetsAnimationHelper
import core.ItemDialogs
import core.ItemDialogsImpl
import core.LauncherCategoryTask
import core.LayoutState
import app.launcher.LazyFactory
import app.launcher.LazyValue
import core.Logging
import app.launcher.MathUtils
import core.ModalOverlay
import core.NotificationRepository
import app.launcher.NotificationHandler
import core.ObjectHolder
import app.launcher.ObserverAdapter
import core.OverlayController
import core.OverlayStack
import core.OverlayStateTask
import app.launcher.Screen as Page
import core.PopupPresenter
import core.PopupPresenterHost
import core.PopupStyle
import app.launcher.CommonHelpers as PreferenceUtils
import core.RecreateTask
import core.RecycledViews
import core.RenderCache
import core.ResourceUtils
import core.RestoreBackupTask
import core.ResumedWorkTask
import core.ReturnHomeTask
import app.launcher.GradientFactory
import core.SdkFlags
import core.SearchBarController
import core.SearchBarDependencies
import core.ServiceLocator
import core.ShiftWallpaperTask
import core.ShortcutRepository
import core.SingleArgLambda
import core.StartupPromptManager
import core.StartupPromptManagerImpl
import core.StartupPromptTask
import core.ThemeColors
import core.ThemeListener
import core.ThreeArgLambda
import core.TimeUtils
import core.TouchLambda
import core.TwoArgLambda
import core.UpdateNotifier
import core.UsageStats
import core.WhenStartedTask
import core.WidgetRepository
import core.WindowInsetsHelper
import androidx.core.view.WindowInsetsCompat as WindowInsetsSnapshot
import java.lang.ref.WeakReference

class HomeActivity : ImmersiveActivity(), ViewTreeObserver.OnGlobalLayoutListener, PopupPresenterHost, DrawerCallbacks,
    SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener {

    /**
     * Visible only while the bottom system bar inset is larger than max_gesture_nav_bar_size. In
     * that case onInsetsOrHeightChanged sets its height to the computed bottom padding.
     */
    lateinit var scrimViewBottom: View
    /**
     * onInsetsOrHeightChanged sizes this to 2.5 times the top inset, but never shorter than the
     * top gesture inset.
     */
    lateinit var scrimViewTop: View
    /**
     * Built in onCreate from the DeepLinkDependencies bundle. handleIntent passes it the data URI
     * of each VIEW intent that is not a backup restore.
     */
    lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * handleIntent casts this to BackupManagerImpl so the restore task can run in the manager's
     * own scope instead of the activity's lifecycle scope.
     */
    lateinit var backupManager: BackupManager
    // the getter gets another JVM name: getRootView() is BaseActivity's abstract method, implemented below
    @get:JvmName("rootViewField")
    lateinit var rootView: ViewGroup
    /**
     * Stays false until the first onGlobalLayout. onInsetsApplied and onLayoutChange skip the
     * relayout until then, because onInsetsOrHeightChanged reads rootView.height, which is only
     * meaningful after the first layout.
     */
    var hasMeasured = false
    /**
     * Wraps the popup_container view with the PopupStyle from the locator.
     */
    lateinit var popupPresenter: PopupPresenter
    lateinit var dimensionsManager: DimensionsManager
    /**
     * Holds the HomeListController that owns the RecyclerView, its insets and padding, and the
     * favorites presenter. The number keys, onStart and onDestroy all reach the list through it.
     */
    lateinit var searchBarSlot: HomeListController
    /**
     * onCreate gives it a click handler, a long-click handler, and a touch listener that feeds a
     * GestureDetector. Its colors follow themeColors.fabColors.
     */
    lateinit var largeFab: FloatingActionButton
    lateinit var favoritesPresenter: FavoritesPresenter
    /**
     * Registered with the IconPackManagerImpl in both directions in onCreate and removed in
     * onDestroy. Between onStart and onStop it is toggled active only when
     * SdkFlags.unregistersInBackground is set.
     */
    lateinit var iconPackWatcher: IconPackWatcher
    /** The widget host of this screen, listening for widget updates while the screen is started. */
    lateinit var widgetHost: LauncherWidgetHost
    /**
     * When true, updateStatusBarVisibility hides the status bar whatever the preference says, and
     * systemUiVisibilityFlags returns 514 instead of 512.
     */
    var isFullscreen = false
    lateinit var startupPromptManager: StartupPromptManager
    lateinit var iconPackManager: IconPackManager
    /**
     * Its guideBegin tracks the top system bar inset. It is reassigned only when the value
     * changes.
     */
    lateinit var guidelineTop: Guideline
    /**
     * Its guideEnd is the scrollbar width plus the end-side inset, so the content stops short of
     * the scrollbar in both LTR and RTL.
     */
    lateinit var guidelineEnd: Guideline
    /**
     * The scrollbar view that contains the home RecyclerView. Its start and end lengths follow the
     * insets, and its clip bounds follow the search bar state.
     */
    lateinit var scrollView: ScrollbarView
    lateinit var animationSettings: AnimationSettings
    lateinit var tintView: BackgroundTintView
    lateinit var headerController: HeaderController
    lateinit var displayStateMonitor: DisplayStateMonitor
    lateinit var searchBarController: SearchBarController
    lateinit var scrollbarHandle: ScrollbarHandle
    /**
     * The HomeButtonHandler that keeps started state, window focus, and the start, stop,
     * focus-loss and home-press timestamps that onStart and onHomePressed compare.
     */
    lateinit var keyboardInsetHandler: HomeButtonHandler
    lateinit var guidelineBottom: Guideline
    /**
     * Passed as a LazyValue to both DeepLinkHandler and SearchBarController, so the two share the
     * value it yields.
     */
    val activityScopeLazy: Any = LazyFactory.create(3, ActivityLambda(16, this))
    /**
     * Its value is used as a SparseArray of RecycledViews keyed by layout id. handleIntent pops
     * close-app animation views from the pool for that layout before it inflates new ones.
     */
    val viewPools = ObjectHolder(29)
    /** The home list's screens under the name the home actions reach them by (LauncherActionContinuation). */
    val workspaceController: app.launcher.ScreenController get() = navigator()
    /** The app drawer as the home actions move it (LauncherActionContinuation). */
    val appsController: core.AppsController by lazy { core.AppsController(this) }
    /** The clock (ClockWidget, bound in the container as the dispatchers): it ticks while this screen is resumed. */
    val clock: app.launcher.LifecycleAware by lazy {
        // Resolved on first use, which is onResume or onPause. The object bound under the
        // dispatchers key is cast, so a binding of another type throws ClassCastException there.
        ServiceLocator.of(this).get(app.launcher.CoroutineDispatchers::class, null, null) as app.launcher.LifecycleAware
    }
    /** The activity bridge bound in the container as ImageProvider (ActivityLauncher2). */
    val launcher: app.launcher.ImageProvider by lazy {
        // Resolved lazily the same way as clock, by casting whatever the locator binds under
        // ImageProvider.
        ServiceLocator.of(this).get(app.launcher.ImageProvider::class, null, null) as app.launcher.ImageProvider
    }

    /**
     * Stores the new insets on the DimensionsManagerImpl, refreshes the system bar, IME and
     * gesture insets, and notifies IME listeners only when the IME bottom moves. It relays out
     * only when the insets differ from the previous ones and the first layout has happened. The
     * insets are returned unconsumed, so child views still receive them.
     */
    override fun onInsetsApplied(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        if (!isDestroyed) {
            val manager = dimensionsManager as DimensionsManagerImpl
            // The previous insets are read before they are overwritten, so the final check can
            // tell whether anything changed.
            val oldInsets = manager.windowInsets
            manager.windowInsets = insets
            val impl = insets
            // 135: system bars and display cutout
            manager.systemBarInsets = impl.getInsetsIgnoringVisibility(135)
            // Only the bottom edge of the IME inset matters here. A keyboard that resizes only
            // sideways fires no onImeInsetChanged.
            val imeBottom = impl.getInsets(8).bottom
            if (manager.imeBottom != imeBottom) {
                manager.imeBottom = imeBottom
                // The loop runs from the last listener down to the first, so a listener that
                // removes itself during the callback does not make the loop skip one.
                val listeners = manager.eventBus.entries
                if (!listeners.isEmpty()) {
                    for (i in listeners.size - 1 downTo 0) {
                        (listeners[i] as DimensionsListener).onImeInsetChanged()
                    }
                }
            }
            // Without gesture insets support this is NONE. The later comparisons against gesture
            // top and bottom then see zero and never win.
            manager.systemGestureInsets = if (SdkFlags.hasGestureInsets) impl.getInsets(16) else InsetValues.NONE
            // Before the first layout this is skipped, and onGlobalLayout performs the first pass
            // instead.
            if (oldInsets != insets && hasMeasured) {
                onInsetsOrHeightChanged(false)
            }
        }
        return insets
    }

    /**
     * Walks the root's children from last to first. If finish detaches a view, the indices still
     * to be visited stay valid.
     */
    fun finishCloseAppAnimations() {
        val group = rootView
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            if (child is CloseAppAnimationView) {
                child.finish()
            }
        }
    }

    /**
     * The && binds tighter than ||. The bar hides when the HIDE_STATUS_BAR preference is on and
     * the current display state allows hiding, or whenever isFullscreen is set; for example,
     * preference off and fullscreen on still hides it. Nothing happens unless the result differs
     * from isStatusBarHidden. Showing the bar also cancels any pending hideJob.
     */
    fun updateStatusBarVisibility() {
        val preferences = (lazyPreferences as LazyValue).value as SharedPreferences
        val hide = preferences.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false) &&
            (displayStateMonitor as DisplayStateMonitorImpl).currentState().allowsHiding ||
            isFullscreen
        if (isStatusBarHidden != hide) {
            isStatusBarHidden = hide
            if (!hide) {
                hideJob?.cancel(null)
            }
            setStatusBarHidden(hide)
        }
    }

    /**
     * Back always resets the home button handler with false and reports the key as handled, so
     * onBackPressed never reaches the superclass.
     */
    override fun handleBack(): Boolean {
        keyboardInsetHandler.resetToHome(false)
        return true
    }

    @Deprecated("The home screen handles the back key itself (handleBack)")
    override fun onBackPressed() {
        if (!handleBack()) super.onBackPressed()
    }

    /**
     * Recomputes every inset-driven layout value in a fixed order: guidelines, scrims, scrollbar
     * ends, shared dimensions and their listeners, then search bar and clip bounds, and last the
     * home list padding. With force true, the home list padding and grid margin are reapplied even
     * when no inset changed, as configuration and layout-bound changes require.
     */
    fun onInsetsOrHeightChanged(force: Boolean) {
        val logger = Logging.logger
        logger.log("onInsetsOrHeightChanged")
        val systemBars = (dimensionsManager as DimensionsManagerImpl).systemBarInsets
        val topInset = systemBars.top
        // Start and end are taken from right and left in RTL, so the list and guideline always get
        // the inset on their logical side.
        val isRtl = LayoutState.isRtl
        val startInset = if (isRtl) systemBars.right else systemBars.left
        val endInset = if (isRtl) systemBars.left else systemBars.right

        // Each guideline's layoutParams are reassigned only when the value differs, which avoids a
        // needless layout request.
        val topParams = guidelineTop.layoutParams as ConstraintParams
        if (topParams.guideBegin != topInset) {
            topParams.guideBegin = topInset
            guidelineTop.layoutParams = topParams
        }

        val bottomParams = guidelineBottom.layoutParams as ConstraintParams
        val bottomInset = systemBars.bottom
        if (bottomParams.guideEnd != bottomInset) {
            bottomParams.guideEnd = bottomInset
            guidelineBottom.layoutParams = bottomParams
        }

        val endParams = guidelineEnd.layoutParams as ConstraintParams
        // For example, a 24px scrollbar width with no end inset gives guideEnd 24. With a 30px
        // cutout on the end side it gives 54.
        val guideEnd = ResourceUtils.dimenPixelSize(this, R.dimen.scrollbar_width) + endInset
        if (endParams.guideEnd != guideEnd) {
            endParams.guideEnd = guideEnd
            guidelineEnd.layoutParams = endParams
        }

        val manager = dimensionsManager as DimensionsManagerImpl
        // The bottom padding is the larger of the navigation bar and IME insets plus the minimum
        // padding, raised to the gesture inset if that is taller. For example, minimum 16, bars 48
        // and IME 0 give 64; with a gesture bottom of 80 the result is 80.
        val maxBottom = Math.max(manager.systemBarInsets.bottom, manager.imeBottom)
        var bottomPadding = ResourceUtils.dimenPixelSize(this, R.dimen.home_activity_min_bottom_padding) + maxBottom
        val gestureBottom = (dimensionsManager as DimensionsManagerImpl).systemGestureInsets.bottom
        if (bottomPadding < gestureBottom) {
            bottomPadding = gestureBottom
        }
        // For example, a top inset of 40 gives a 100px scrim. If the top gesture inset is 120, the
        // scrim is 120px instead.
        val scaledTop = (topInset * 2.5).toInt()
        val gestureTop = (dimensionsManager as DimensionsManagerImpl).systemGestureInsets.top
        val topScrimHeight = if (scaledTop < gestureTop) gestureTop else scaledTop
        val topScrimParams = scrimViewTop.layoutParams
        topScrimParams.height = topScrimHeight
        scrimViewTop.layoutParams = topScrimParams

        // The bottom scrim is shown, and given the bottom padding as its height, only when the raw
        // bottom bar inset exceeds max_gesture_nav_bar_size. Otherwise it is GONE and keeps its
        // old height.
        val maxGestureNavBarSize = ResourceUtils.dimen(this, R.dimen.max_gesture_nav_bar_size)
        val showBottomScrim = bottomInset > maxGestureNavBarSize
        scrimViewBottom.visibility = if (showBottomScrim) View.VISIBLE else View.GONE
        if (showBottomScrim) {
            val bottomScrimParams = scrimViewBottom.layoutParams as ViewGroup.LayoutParams
            bottomScrimParams.height = bottomPadding
            scrimViewBottom.layoutParams = bottomScrimParams
        }

        val scrollbar = scrollView
        // The scrollbar's start length is 1.5 times the top inset, so 40 gives 60. Its end length
        // is the bottom padding only while the bottom scrim shows, and 0 otherwise. Dirty bit 1
        // marks a changed start and bit 2 a changed end. A zero length also disables that end.
        val scrollbarTop = (topInset * 1.5f).toInt()
        val scrollbarBottom = if (showBottomScrim) bottomPadding else 0
        if (scrollbar.startLength != scrollbarTop) {
            scrollbar.startLength = scrollbarTop
            scrollbar.startEnabled = scrollbarTop != 0
            scrollbar.dirtyFlags = scrollbar.dirtyFlags or 1
        }
        if (scrollbar.endLength != scrollbarBottom) {
            scrollbar.endLength = scrollbarBottom
            scrollbar.endEnabled = scrollbarBottom != 0
            scrollbar.dirtyFlags = scrollbar.dirtyFlags or 2
        }
        // Invalidates whenever any dirty bit is set, including bits set before this call.
        if (scrollbar.dirtyFlags != 0) {
            scrollbar.invalidate()
        }

        val dimensions = dimensionsManager as DimensionsManagerImpl
        val height = rootView.height
        logger.log("onHeightOrInsetsChanged")
        // Reads the root's current height, which is why callers wait for hasMeasured before
        // calling this.
        dimensions.screenHeight = height
        val context = dimensions.context
        dimensions.toolbarMarginVertical = context.resources.getDimension(R.dimen.toolbar_box_margin_vertical).toInt()
        val actionBarSize = ResourceUtils.attrDimension(context, android.R.attr.actionBarSize).toInt()
        dimensions.toolbarHeight = ResourceUtils.dimenPixelOffset(context, R.dimen.material8) + actionBarSize
        // The old top padding is kept so the top-padding callbacks below fire only when
        // clampTopPadding produces a new value.
        val oldTopPadding = dimensions.topPadding
        dimensions.topPadding = dimensions.clampTopPadding(dimensions.screenHeight, dimensions.systemBarInsets.top)
        // The favorites padding is the base padding scaled by the FAVORITES_TOP_PADDING_PERCENTAGE
        // preference, which defaults to 1.0, rounded, and then passed through computeTopPadding.
        // For example, a base of 200 at 0.5 gives computeTopPadding(100).
        val fraction = dimensions.preferences.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f)
        dimensions.favoritesTopPadding =
            dimensions.computeTopPadding(MathUtils.round(dimensions.getFavoritesTopPadding() * fraction))
        val listenerList = dimensions.eventBus
        val listeners = listenerList.entries
        // Every listener gets onDimensionsChanged. The same list then gets onTopPaddingChanged and
        // onLayoutInvalidated only if the top padding moved; both loops run from last to first.
        if (!listeners.isEmpty()) {
            for (i in listeners.size - 1 downTo 0) {
                (listeners[i] as DimensionsListener).onDimensionsChanged(dimensions)
            }
        }
        if (dimensions.topPadding != oldTopPadding) {
            logger.log("onTopPaddingChanged")
            val topPaddingListeners = listenerList.entries
            if (!topPaddingListeners.isEmpty()) {
                for (i in topPaddingListeners.size - 1 downTo 0) {
                    val listener = topPaddingListeners[i] as DimensionsListener
                    listener.onTopPaddingChanged()
                    listener.onLayoutInvalidated()
                }
            }
        }

        // Runs after the dimensions are updated, because updateScrollViewClipBounds reads the
        // toolbar height and margin set just above.
        searchBarController.updateLayout()
        updateScrollViewClipBounds()

        val homeList = searchBarSlot
        // The home list is touched only when one of its four stored values differs or the caller
        // forces it.
        if (homeList.topInset != topInset || homeList.bottomPadding != bottomPadding ||
            homeList.startInset != startInset || homeList.endInset != endInset || force
        ) {
            logger.log("onInsetsOrHeightChanged")
            val recyclerView = homeList.recyclerView
            val layoutManager = recyclerView.layoutManager
            // The first visible position is captured before the padding changes. A position of -1,
            // an empty list, counts as not at the top.
            val firstVisible: Int? = if (layoutManager is LinearLayoutManager) {
                val position = layoutManager.findFirstVisibleItemPosition()
                if (position == -1) null else position
            } else {
                null
            }
            val atTop = firstVisible == 0
            homeList.topInset = topInset
            homeList.bottomPadding = bottomPadding
            homeList.startInset = startInset
            homeList.endInset = endInset
            homeList.applyPadding()
            // The grid margin is recomputed from the policy but reapplied only when the policy's
            // decision flips. Switching it off sets the margin to 0.
            val policy = homeList.gridMarginPolicy
            val activity = homeList.activity
            val useGridMargin = policy.shouldUseMargin(activity)
            if (homeList.useGridMargin != useGridMargin) {
                homeList.useGridMargin = useGridMargin
                homeList.gridMargin = if (useGridMargin) {
                    ResourceUtils.dimenPixelSize(activity, R.dimen.tile_grid_margin)
                } else {
                    0
                }
                homeList.applyGridMargin()
            }
            // If the list was at its first item and idle (scroll state 0), it is scrolled back to
            // 0. The new top padding then shows fully instead of leaving the first row partly
            // hidden.
            if (atTop && homeList.scrollTracker.scrollState == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
        // The layout request and redraw are unconditional, even when nothing above changed.
        rootView.requestLayout()
        rootView.invalidate()
    }

    override fun rootViewGroup(): ViewGroup {
        return rootView
    }

    /**
     * Returns the same view as rootViewGroup. The property's getter was renamed on the JVM so that
     * it does not clash with this method.
     */
    override fun getRootView(): ViewGroup = rootView

    /**
     * The two values differ only in the bit worth 2, which is added while isFullscreen is set.
     */
    override fun systemUiVisibilityFlags(): Int {
        return if (isFullscreen) 514 else 512
    }

    override fun onAttachedToWindow() {
        // Only once the view is attached does the decor view have a window token.
        // updateWallpaperOffsets returns early without one.
        updateWallpaperOffsets()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forced, so the home list padding is reapplied after rotation or resizing even if the
        // inset values come out equal.
        onInsetsOrHeightChanged(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logging.logger
        logger.log("onCreate")
        // These lookups are not kept, so only the lookup itself happens here, before the layout
        // exists.
        ServiceLocator.of(this).get(AppIndex::class, null, null)
        ServiceLocator.of(this).get(IconCache::class, null, null)
        ServiceLocator.of(this).get(ShortcutRepository::class, null, null)
        val initialHeaderController =
            ServiceLocator.of(this).get(HeaderController::class, null, null) as HeaderControllerImpl
        // Links the header controller and its session handler both ways. The handler's tracker
        // points back at the controller.
        val sessionHandler = initialHeaderController.source.sessionHandler
        initialHeaderController.sessionHandler = sessionHandler
        sessionHandler.tracker = initialHeaderController
        // The widget host comes from the widget repository viewed as a MeasureSource. onStart and
        // onStop start and stop its listening.
        widgetHost = (ServiceLocator.of(this).get(WidgetRepository::class, null, null) as MeasureSource).createHost(this)
        ServiceLocator.of(this).get(NotificationRepository::class, null, null)
        ServiceLocator.of(this).get(UsageStats::class, null, null)
        ServiceLocator.of(this).get(BadgeRepository::class, null, null)
        ServiceLocator.of(this).get(FolderRepository::class, null, null)
        ServiceLocator.of(this).get(UpdateNotifier::class, null, null)
        dimensionsManager = ServiceLocator.of(this).get(DimensionsManager::class, null, null) as DimensionsManager
        iconPackManager = ServiceLocator.of(this).get(IconPackManager::class, null, null) as IconPackManager
        displayStateMonitor =
            ServiceLocator.of(this).get(DisplayStateMonitor::class, null, null) as DisplayStateMonitor
        headerController = ServiceLocator.of(this).get(HeaderController::class, null, null) as HeaderController
        startupPromptManager =
            ServiceLocator.of(this).get(StartupPromptManager::class, null, null) as StartupPromptManager

        val homeButtonDependencies =
            ServiceLocator.of(this).get(HomeButtonDependencies::class, null, null) as HomeButtonDependencies
        // The HomeButtonHandler is assembled from the bundle's parts. The same bundle supplies the
        // navigator and preferences that onHomePressed later reads through the handler.
        val homeNavigator = homeButtonDependencies.navigator
        val drawerController = homeButtonDependencies.drawerController
        val homePreferences = homeButtonDependencies.preferences
        val homeAppsModel = homeButtonDependencies.appsModel
        val homePopupState = homeButtonDependencies.popupState
        val searchState = homeButtonDependencies.searchState
        val homeOverlayController = homeButtonDependencies.overlayController
        val homeDimensions = homeButtonDependencies.dimensionsManager
        val clock = homeButtonDependencies.clock
        keyboardInsetHandler = HomeButtonHandler(
            this, homePreferences, homeAppsModel, homePopupState, searchState, homeOverlayController,
            homeNavigator, drawerController, homeDimensions, clock,
        )

        val deepLinkDependencies =
            ServiceLocator.of(this).get(DeepLinkDependencies::class, null, null) as DeepLinkDependencies
        val scopeLazy = activityScopeLazy
        val lifecycleScope = ContextHelpers.lifecycleScope(this)
        val iconResolver = deepLinkDependencies.iconResolver
        val shortcutInstaller = deepLinkDependencies.shortcutInstaller
        val linkContext = deepLinkDependencies.context
        val linkPreferences = deepLinkDependencies.preferences
        val appListActions = deepLinkDependencies.appListActions
        val linkNavigator = deepLinkDependencies.navigator
        val appStore = deepLinkDependencies.appStore
        // This local shadows the widgetHost property. DeepLinkHandler receives the bundle's host,
        // not the one created from the widget repository above.
        val widgetHost = deepLinkDependencies.widgetHost
        val linkPopupState = deepLinkDependencies.popupState
        val itemDialogs = deepLinkDependencies.itemDialogs
        val themeStore = deepLinkDependencies.themeStore
        val contactsSource = deepLinkDependencies.contactsSource
        val notesSource = deepLinkDependencies.notesSource
        deepLinkHandler = DeepLinkHandler(
            scopeLazy as LazyValue, lifecycleScope, linkContext, linkPreferences, appListActions, linkNavigator,
            appStore, widgetHost, linkPopupState, itemDialogs, themeStore, iconResolver, shortcutInstaller,
            contactsSource, notesSource,
        )
        backupManager = ServiceLocator.of(this).get(BackupManager::class, null, null) as BackupManager
        // Set before any inset pass reads it, since onInsetsOrHeightChanged swaps start and end
        // from this flag.
        LayoutState.isRtl = resources.configuration.layoutDirection == 1

        val dimensions = dimensionsManager as DimensionsManagerImpl
        // A new display density is stored on the dimensions manager and logged with its old and
        // new values.
        val density = dimensions.context.resources.displayMetrics.density
        if (density != dimensions.density) {
            val oldDensity = dimensions.density
            dimensions.density = density
            logger.log("dp pixel size changed from $oldDensity to $density")
        }
        // Orientation and theme are set before setContentView, so the layout inflates with the
        // wallpaper-derived theme.
        updateOrientation()
        setTheme((themeManager() as WallpaperThemeManager).themeResId())
        setContentView(R.layout.home_activity)
        // Passed to HomeListController and used to decide whether the recreate task runs.
        val isFirstCreate = savedInstanceState == null

        // Each view lookup is asserted non-null, so a layout missing one of these ids fails here,
        // during onCreate.
        val root = findViewById<ViewGroup>(R.id.root_view)!!
        rootView = root
        scrollView = rootView.findViewById(R.id.scroll_view)!!
        scrollbarHandle = rootView.findViewById(R.id.scrollbar_handle)!!
        val recyclerView = scrollView.findViewById<RecyclerView>(R.id.recycler_view)!!
        largeFab = rootView.findViewById(R.id.large_fab)!!
        guidelineTop = rootView.findViewById(R.id.guideline_top)!!
        guidelineBottom = rootView.findViewById(R.id.guideline_bottom)!!
        guidelineEnd = rootView.findViewById(R.id.guideline_end)!!
        tintView = rootView.findViewById(R.id.background_tint_view)!!

        // The ObjectHolder's value is a GestureDetector with long press enabled. The FAB's touch
        // listener feeds events into it alongside the separate click and long-click listeners.
        val fabGestureListener = FabGestureListener(this)
        val fabGestures = ObjectHolder(this, fabGestureListener)
        (fabGestures.value as GestureDetector).setIsLongpressEnabled(true)
        largeFab.setOnClickListener(ClickHandler4(4, this))
        largeFab.setOnLongClickListener(FabLongClickListener(this))
        largeFab.setOnTouchListener(TouchLambda(3, fabGestures))

        scrimViewBottom = rootView.findViewById(R.id.scrim_view_bottom)!!
        val topScrim = rootView.findViewById<View>(R.id.scrim_view_top)!!
        scrimViewTop = topScrim
        val bottomScrim = scrimViewBottom
        // The base class also receives the top scrim, through topScrimView.
        topScrimView = topScrim
        val lightStatusBarSupported = SdkFlags.hasLightStatusBar
        // Light system bars are used only when the platform supports a light status bar and the
        // wallpaper is light.
        val lightBars = lightStatusBarSupported && ResourceUtils.hasLightWallpaper(this)
        useLightSystemBars = lightBars
        if (lightStatusBarSupported) {
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            // 0x2000: light status bar, 0x10: light navigation bar
            val withStatusBar = if (lightBars) {
                systemUiVisibility or 0x2000
            } else {
                systemUiVisibility and 0x2000.inv()
            }
            decorView.systemUiVisibility = if (SdkFlags.hasLightNavigationBar) {
                if (lightBars) withStatusBar or 0x10 else withStatusBar and 0x10.inv()
            } else {
                withStatusBar
            }
        }
        // Scrim gradients are set only under dark bars. With light bars the scrims keep their
        // layout backgrounds, but both are made visible either way.
        if (!useLightSystemBars) {
            val scrimColor = ContextHelpers.getColor(this, R.color.scrim)
            topScrim.background = GradientFactory.createGradient(scrimColor, 48)
            bottomScrim.background = GradientFactory.createGradient(scrimColor, 80)
        }
        topScrim.visibility = View.VISIBLE
        bottomScrim.visibility = View.VISIBLE

        val searchBarDependencies =
            ServiceLocator.of(this).get(SearchBarDependencies::class, null, null) as SearchBarDependencies
        val searchOverlayController = searchBarDependencies.overlayController
        val searchProvider = searchBarDependencies.searchProvider
        val searchPopupState = searchBarDependencies.popupState
        val searchThemeColors = searchBarDependencies.themeColors
        val searchDimensions = searchBarDependencies.dimensionsManager
        val searchNavigator = searchBarDependencies.navigator
        // The search bar controller shares the RecyclerView and activityScopeLazy with the other
        // controllers built here.
        searchBarController = SearchBarController(
            this, recyclerView, scopeLazy as LazyValue, searchPopupState, searchThemeColors, searchDimensions,
            searchNavigator, searchOverlayController, searchProvider,
        )
        animationSettings = ServiceLocator.of(this).get(AnimationSettings::class, null, null) as AnimationSettings

        val homeListDependencies =
            ServiceLocator.of(this).get(HomeListDependencies::class, null, null) as HomeListDependencies
        val scrollbar = scrollView
        val handle = scrollbarHandle
        val scrollSettings = homeListDependencies.scrollSettings
        val listAppsModel = homeListDependencies.appsModel
        val favoritesModel = homeListDependencies.favoritesModel
        val listNavigator = homeListDependencies.navigator
        val listSettings = homeListDependencies.listSettings
        val gridMarginPolicy = homeListDependencies.gridMarginPolicy
        searchBarSlot = HomeListController(
            this, recyclerView, scrollbar, handle, isFirstCreate, favoritesModel, listNavigator, listSettings,
            gridMarginPolicy, scrollSettings, listAppsModel,
        )
        // The favorites presenter is taken from the home list, so the gesture area and onDestroy
        // work on the same instance.
        favoritesPresenter = searchBarSlot.favoritesPresenter

        // On platforms with gesture insets, a full-size GestureAreaView is inserted at index 0,
        // below every other child. It is constrained to the parent on all four sides with 0×0
        // size. Its binder observes both the favorites scroll progress and the drawer progress.
        if (SdkFlags.hasGestureInsets) {
            val gestureAreaParams = ConstraintParams(0, 0)
            gestureAreaParams.topToTop = 0
            gestureAreaParams.bottomToBottom = 0
            gestureAreaParams.startToStart = 0
            gestureAreaParams.endToEnd = 0
            rootView.addView(GestureAreaView(rootView.context), 0, gestureAreaParams)
            val gestureAreaDependencies =
                ServiceLocator.of(this).get(GestureAreaDependencies::class, null, null) as GestureAreaDependencies
            val presenter = favoritesPresenter
            val gestureNavigator = gestureAreaDependencies.navigator
            val gestureDimensions = gestureAreaDependencies.dimensionsManager
            val gestureSettings = gestureAreaDependencies.gestureSettings
            val binder = GestureAreaBinder()
            binder.presenter = presenter
            binder.navigator = gestureNavigator
            binder.dimensionsManager = gestureDimensions
            binder.gestureSettings = gestureSettings
            val scrollObserver = BindingObserver(binder, 0)
            val drawerObserver = BindingObserver(binder, 1)
            presenter.scrollProgress.observe(this, scrollObserver)
            gestureNavigator.drawerProgress.observe(this, drawerObserver)
        }

        val popupStyle = ServiceLocator.of(this).get(PopupStyle::class, null, null) as PopupStyle
        val popupContainer = rootView.findViewById<View>(R.id.popup_container)!!
        popupPresenter = PopupPresenter(popupContainer, popupStyle)
        // Insets from the root reach onInsetsApplied, while inset animations go to the dimensions
        // manager's callback.
        WindowInsetsHelper.setListener(rootView, this)
        InsetsAnimationHelper.setCallback(
            rootView,
            (dimensionsManager as DimensionsManagerImpl).insetsAnimationCallback,
        )
        // The layout change listener stays for the activity's life. The global layout listener
        // removes itself after its first call.
        rootView.addOnLayoutChangeListener(this)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)

        val overlayController =
            ServiceLocator.of(this).get(OverlayController::class, null, null) as OverlayController
        // Overlay state and visibility changes are observed with this activity as the lifecycle
        // owner, so they stop with the activity.
        val stateChanges = overlayController.stateChanges
        val stateCallback = ActivityCallback(this, 0)
        stateChanges.observe(this, ObserverAdapter(0, stateCallback))
        val visibilityChanges = overlayController.visibilityChanges
        val visibilityCallback = ActivityCallback(this, 1)
        visibilityChanges.observe(this, ObserverAdapter(0, visibilityCallback))

        val themeColors = ServiceLocator.of(this).get(ThemeColors::class, null, null) as ThemeColors
        val fab = largeFab
        val fabColors = themeColors.fabColors
        // FAB colors, tint colors and theme changes each get their own observer tied to this
        // activity's lifecycle.
        val fabColorCallback = ThreeArgLambda(themeColors, fab, this, 14)
        fabColors.observe(this, ObserverAdapter(2, fabColorCallback))
        val tint = tintView
        val tintColors = themeColors.tintColors
        val tintCallback = SingleArgLambda(5, tint)
        tintColors.observe(this, ObserverAdapter(2, tintCallback))
        val themeChanges = (themeManager() as WallpaperThemeManager).themeChanges
        val themeCallback = TwoArgLambda(this, 13, themeColors)
        themeChanges.observe(this, ObserverAdapter(0, themeCallback))

        // The initial load and overlay state tasks start immediately in the lifecycle scope.
        // ResumedWorkTask runs inside WhenStartedTask with the same scope.
        CoroutineHelpers.launch(ContextHelpers.lifecycleScope(this), null, 0, InitialLoadTask(this, null), 3)
        CoroutineHelpers.launch(
            ContextHelpers.lifecycleScope(this), null, 0, OverlayStateTask(this, overlayController, null), 3,
        )
        val startedScope = ContextHelpers.lifecycleScope(this)
        val resumedWork = ResumedWorkTask(this, null)
        CoroutineHelpers.launch(startedScope, null, 0, WhenStartedTask(startedScope, resumedWork, null), 3)

        ((lazyPreferences as LazyValue).value as SharedPreferences)
            .registerOnSharedPreferenceChangeListener(this)
        (displayStateMonitor as DisplayStateMonitorImpl).listeners.add(this)

        val iconShapeManager =
            ServiceLocator.of(this).get(IconShapeManager::class, null, null) as IconShapeManagerImpl
        // An ICON_SHAPE value of 1 is reset without notifying; the default is 3.
        if (iconShapeManager.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3) == 1) {
            iconShapeManager.resetShape(false)
        }
        val iconSizeProvider =
            ServiceLocator.of(this).get(IconSizeProvider::class, null, null) as IconSizeProviderImpl
        val dimension = resources.getDimension(R.dimen.default_app_icon_size)
        // The base icon size is the default size plus the tablet addend, for example 48 + 8 = 56.
        // Sizes are recomputed only when this differs from the stored base.
        val iconSize = resources.getDimension(R.dimen.default_app_icon_size_tablet_mode_addend) + dimension
        if (iconSize != iconSizeProvider.baseIconSize) {
            iconSizeProvider.baseIconSize = iconSize
            iconSizeProvider.updateIconSizes()
        }

        val activityObserver = (activityServices() as ActivityServices).activityObserver
        observerRegistry.addObserver(activityObserver)
        updateStatusBarVisibility()

        val renderCache = ServiceLocator.of(this).get(RenderCache::class, null, null) as RenderCache
        // Both render caches are emptied on each create, so cached labels and drawables are
        // rebuilt for this activity.
        renderCache.labels.clear()
        renderCache.drawables.clear()
        (headerController as HeaderControllerImpl).attach(this)
        val pageChanges = navigator().pageChanges
        val pageCallback = IndexedLambda(20)
        pageChanges.observe(this, ObserverAdapter(0, pageCallback))
        setDefaultKeyMode(3)
        // && binds tighter than ||. RecreateTask runs on modern windowing, or on a recreate with
        // saved state where the recreate hook exists.
        if (SdkFlags.hasModernWindowing || !isFirstCreate && SdkFlags.hasRecreateHook) {
            CoroutineHelpers.launch(ContextHelpers.lifecycleScope(this), null, 0, RecreateTask(this, null), 3)
        }

        // The cached dark-mode flag is compared with the current configuration. On a mismatch the
        // preference and flag are updated and theme listeners are notified from last to first.
        val theme = themeManager() as WallpaperThemeManager
        val isDarkHome = theme.isDarkHome
        val cachedDarkMode = isDarkHome.get()
        val isDarkMode = ResourceUtils.isDarkMode(this)
        if (cachedDarkMode != isDarkMode) {
            val editor = theme.preferences.edit()
            editor.putBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", isDarkMode)
            editor.apply()
            isDarkHome.set(isDarkMode)
            val themeListeners = theme.listeners.items
            if (!themeListeners.isEmpty()) {
                for (i in themeListeners.size - 1 downTo 0) {
                    (themeListeners[i] as ThemeListener).onThemeChanged()
                }
            }
        }

        // Registers the watcher in both directions: the manager holds only a WeakReference to it,
        // and onDestroy undoes both links.
        val packageEvents = (iconPackManager as IconPackManagerImpl).packageEvents
        iconPackWatcher = IconPackWatcher(this, packageEvents)
        iconPackWatcher.setActive(true)
        val packManager = iconPackManager as IconPackManagerImpl
        val watcher = iconPackWatcher
        watcher.registry.add(packManager)
        packManager.watchers.add(WeakReference(watcher))
        appsController.components // the home list's drag: rows of the favourites editor are reordered by a long press

        // The startup prompt task is launched only when the prompt's lazy flag yields true.
        val startupPrompt = startupPromptManager as StartupPromptManagerImpl
        if ((startupPrompt.shouldPrompt as LazyValue).value as Boolean) {
            CoroutineHelpers.launch(
                ContextHelpers.lifecycleScope(this), null, 0, StartupPromptTask(null, startupPrompt, this), 3,
            )
        }
        // Runs last, so every controller the intent may need already exists. true marks it as the
        // initial intent.
        handleIntent(intent, true)
    }

    /**
     * Undoes the registrations made in onCreate: the list adapter, the apps and favorites
     * observers, the icon pack links, the preference listener and the display state listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        val homeList = searchBarSlot
        homeList.recyclerView.adapter = null
        homeList.listAdapter.attach(null)
        (homeList.appsSource as AppsRepository).observers.remove(homeList)
        val presenter = homeList.favoritesPresenter
        (presenter.dimensionsManager as DimensionsManagerImpl).eventBus.remove(presenter)
        (presenter.favoritesSource as FavoritesStore).listeners.remove(presenter)
        val packManager = iconPackManager as IconPackManagerImpl
        val watcher = iconPackWatcher
        watcher.setActive(false)
        // Entries matched by the predicate are removed from the manager's weak watcher list before
        // the watcher drops the manager.
        CollectionUtils.removeAll(packManager.watchers, SingleArgLambda(23, watcher), true)
        watcher.registry.remove(packManager)
        ((lazyPreferences as LazyValue).value as SharedPreferences)
            .unregisterOnSharedPreferenceChangeListener(this)
        (displayStateMonitor as DisplayStateMonitorImpl).listeners.remove(this)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // The close-app animation views are finished here only on platforms with the gesture
        // navigation contract but without modern windowing.
        if (!SdkFlags.hasModernWindowing && SdkFlags.hasGestureNavContract) {
            finishCloseAppAnimations()
        }
    }

    override fun onGlobalLayout() {
        // The listener removes itself first, so this runs once. hasMeasured is set even if the
        // activity was destroyed meanwhile.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        hasMeasured = true
        if (isDestroyed) {
            return
        }
        onInsetsOrHeightChanged(false)
        updateWallpaperOffsets()
    }

    /**
     * Keyboard and gamepad shortcuts. Without Ctrl, Tab and the listed gamepad buttons open all
     * apps in their last state. Digit keys launch a favorite at keyCode - 7: KEYCODE_1 (8) gives 1
     * and KEYCODE_9 (16) gives 9. With Ctrl, A, B, P, S and W open their screens. Any other key,
     * or a null event, goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (!event.isCtrlPressed) {
                if (keyCode == KeyEvent.KEYCODE_TAB ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_X ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_Y ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_L1 ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_L2 ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_R1 ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_R2
                ) {
                    val navigator = navigator()
                    navigator.showAllApps(navigator.lastAllAppsState)
                    return true
                }
                if (keyCode in KeyEvent.KEYCODE_1..KeyEvent.KEYCODE_9) {
                    val navigator = navigator()
                    navigator.launchFavoriteAt(searchBarSlot, keyCode - 7)
                    return true
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_A) {
                    (ServiceLocator.of(this).get(AppListActions::class, null, null) as AppListActions)
                        .checkCalendarPermission()
                    return true
                }
                if (keyCode == KeyEvent.KEYCODE_B) {
                    navigator().openOverview(false)
                    return true
                }
                if (keyCode == KeyEvent.KEYCODE_P) {
                    (ServiceLocator.of(this).get(ItemDialogs::class, null, null) as ItemDialogsImpl)
                        .openPurchaseScreen(null, 1)
                    return true
                }
                if (keyCode == KeyEvent.KEYCODE_S) {
                    SettingsActivity.start(this, null)
                    return true
                }
                if (keyCode == KeyEvent.KEYCODE_W) {
                    ActivityStarter.start(Intent(this, WallpaperCollectionActivity::class.java), this, null)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Layout changes before the first global layout are ignored; onGlobalLayout does the first
        // pass.
        if (!hasMeasured) {
            return
        }
        // A move or resize of the root forces a full pass, including the home list padding.
        if (top != oldTop || bottom != oldBottom || left != oldLeft || right != oldRight) {
            onInsetsOrHeightChanged(true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, false)
    }

    override fun onPause() {
        (headerController as HeaderControllerImpl).onPageChanged(null)
        clock.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        clock.onResume()
        val controller = headerController
        val page = navigator().currentPage()
        (controller as HeaderControllerImpl).onPageChanged(page)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key != null) {
            // Only these preference keys react. The label and most-used keys refresh the screen
            // only when the listener screen is the current one, by calling its onShown.
            when (key) {
                "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE" -> updateOrientation()
                "dralalio.launcher.key.HIDE_STATUS_BAR" -> updateStatusBarVisibility()
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS", "dralalio.launcher.key.SHOW_MOST_USED_APPS" ->
                    workspaceController.let { if (it.currentScreen == it.listener) it.listener.onShown() }
                "dralalio.launcher.key.SHIFT_WALLPAPER" -> CoroutineHelpers.launch(
                    ContextHelpers.lifecycleScope(this), null, 0, ShiftWallpaperTask(this, null), 3,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val handler = keyboardInsetHandler
        val now = SystemClock.elapsedRealtime()
        // The start time is stored statically, so onHomePressed can ignore a home press that
        // merely delivered this start.
        HomeButtonHandler.lastStartTime = now
        if (!handler.isStarted) {
            handler.isStarted = true
            // Resets only on a real start that is not within 3000 ms of the last stop, per
            // TimeUtils.isWithin. For example, stopping at 10000 and starting at 12000 keeps the
            // current page. From HOME, ALL or SEARCH it resets to home. From ALL or SEARCH it also
            // launches ReturnHomeTask and posts a task onto the list.
            if (!TimeUtils.isWithin(HomeButtonHandler.lastStopTime, 3000L, now)) {
                val page = handler.navigator.currentPage()
                val home = Page.HOME
                if (page == home || page == Page.ALL || page == Page.SEARCH) {
                    handler.resetToHome(true)
                    if (page != home) {
                        val activity = handler.activity
                        CoroutineHelpers.launch(
                            ContextHelpers.lifecycleScope(activity), null, 0, ReturnHomeTask(handler, null), 3,
                        )
                        val homeList = activity.searchBarSlot
                        val scrollToTop = IndexedRunnable(24, homeList)
                        homeList.recyclerView.post(scrollToTop)
                    }
                }
            }
        }
        val watcher = iconPackWatcher
        // The icon pack watcher is switched only when SdkFlags says to unregister in the
        // background. Otherwise it stays active from onCreate to onDestroy.
        if (SdkFlags.unregistersInBackground) {
            watcher.setActive(true)
        }
        widgetHost.startListening()
        (ServiceLocator.of(this).get(BadgeRepository::class, null, null) as NotificationHandler).attach()
    }

    override fun onStop() {
        super.onStop()
        val handler = keyboardInsetHandler
        // This stop time is the one onStart compares against its 3000 ms window.
        HomeButtonHandler.lastStopTime = SystemClock.elapsedRealtime()
        handler.isStarted = false
        val watcher = iconPackWatcher
        if (SdkFlags.unregistersInBackground) {
            watcher.setActive(false)
        }
        widgetHost.stopListening()
        (ServiceLocator.of(this).get(BadgeRepository::class, null, null) as NotificationHandler).detach()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val handler = keyboardInsetHandler
        if (!hasFocus) {
            // The focus-loss time lets onHomePressed still accept a home press that arrives within
            // 100 ms after focus was lost.
            handler.focusLostTime = SystemClock.elapsedRealtime()
        }
        handler.hasWindowFocus = hasFocus
    }

    override fun getPageType(): ActivityKind {
        return ActivityKind.HOME
    }

    override fun startSearch(
        initialQuery: String?,
        selectInitialQuery: Boolean,
        appSearchData: Bundle?,
        globalSearch: Boolean,
    ) {
        // Opens search first, then fills the field, places the cursor at the end, and selects all
        // only when asked. A null query just opens search.
        navigator().openSearch()
        if (initialQuery != null) {
            val searchField = searchBarController.searchField
            searchField.setText(initialQuery)
            searchField.setSelection(initialQuery.length)
            if (selectInitialQuery) {
                searchField.selectAll()
            }
        }
    }

    /** The search bar's enter key (SearchToolbar.onEnterKey): a tap on the first result row of the shown search (its top padding row aside). */
    fun launchSearch(query: CharSequence?) {
        val screen = workspaceController.currentScreen as? app.launcher.ScreenConfig ?: return
        if (query == null) return
        val recyclerView = searchBarSlot.recyclerView
        val adapter = recyclerView.adapter as? app.launcher.DraggableListAdapter ?: return
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? app.launcher.DialogResult ?: continue
            val item = adapter.getItem(holder)
            if (item !is app.launcher.DividerRow && screen.items.contains(item)) {
                holder.itemView.performClick()
                return
            }
        }
    }

    override fun onDisplayStateChanged(state: DisplayState) {
        updateStatusBarVisibility()
    }

    /**
     * Routes by action: ALL_APPS, VIEW and MAIN. A null or other action does nothing.
     */
    fun handleIntent(intent: Intent, isInitial: Boolean) {
        val action = intent.action
        if (action != null) {
            when (action) {
                "android.intent.action.ALL_APPS" -> {
                    val navigator = navigator()
                    navigator.showAllApps(navigator.lastAllAppsState)
                }
                "android.intent.action.VIEW" -> {
                    val component = intent.component
                    // A VIEW intent aimed at the .RestoreBackup component restores from its data
                    // URI and needs that URI, returning without it. Other VIEW intents go to the
                    // deep link handler when they carry data.
                    if (component?.shortClassName == ".RestoreBackup") {
                        val data = intent.data ?: return
                        val backup = backupManager as BackupManagerImpl
                        val restoreTask = RestoreBackupTask(backup, data, null)
                        CoroutineHelpers.launch(backup.scope, null, 0, restoreTask, 3)
                    } else {
                        val data = intent.data
                        if (data != null) {
                            deepLinkHandler.handleUri(data)
                        }
                    }
                }
                "android.intent.action.MAIN" -> {
                    // Intents the launcher sent to itself stop here, before any animation or home
                    // press handling.
                    if (intent.getBooleanExtra("dralalio.launcher.launchedItself", false)) {
                        return
                    }
                    // The close-app animation is considered only for later intents and when
                    // enabled. The contract bundle is removed from the intent so the same intent
                    // cannot replay it. Its component, user and callback are read typed or untyped
                    // according to SdkFlags, and all three plus the callback's replyTo must be
                    // present.
                    if (!isInitial && animationSettings.closeAppAnimationEnabled) {
                        val request: CloseAppRequest?
                        if (SdkFlags.hasGestureNavContract) {
                            val contract = intent.getBundleExtra("gesture_nav_contract_v1")
                            if (contract != null) {
                                intent.removeExtra("gesture_nav_contract_v1")
                                val typed = SdkFlags.hasTypedParcelables
                                val componentName = (
                                    if (typed) {
                                        BundleReader.componentName(contract)
                                    } else {
                                        contract.getParcelable<Parcelable>("android.intent.extra.COMPONENT_NAME")
                                    }
                                    ) as ComponentName?
                                val user = (
                                    if (typed) {
                                        BundleReader.user(contract)
                                    } else {
                                        contract.getParcelable<Parcelable>("android.intent.extra.USER")
                                    }
                                    ) as UserHandle?
                                val callback = (
                                    if (typed) {
                                        BundleReader.remoteCallback(contract)
                                    } else {
                                        contract.getParcelable<Parcelable>("android.intent.extra.REMOTE_CALLBACK")
                                    }
                                    ) as Message?
                                request = if (componentName != null && user != null && callback != null &&
                                    callback.replyTo != null
                                ) {
                                    CloseAppRequest(AppKey(componentName, user), callback)
                                } else {
                                    null
                                }
                            } else {
                                request = null
                            }
                        } else {
                            request = null
                        }
                        if (request != null) {
                            // Running animations are finished before a new one is added. The pool
                            // is used last-in first-out, and its slot is cleared so the pool does
                            // not keep the view alive.
                            finishCloseAppAnimations()
                            val group = rootViewGroup()
                            val pools = viewPools.value as SparseArray<RecycledViews>
                            var pool = pools.get(R.layout.close_app_animation_view)
                            if (pool == null) {
                                pool = RecycledViews()
                                pools.put(R.layout.close_app_animation_view, pool)
                            }
                            var count = pool.count
                            val view: View?
                            if (count > 0) {
                                count--
                                pool.count = count
                                val views = pool.views
                                view = views[count]
                                views[count] = null
                            } else {
                                view = LayoutInflater.from(this)
                                    .inflate(R.layout.close_app_animation_view, group, false)
                            }
                            val animationView = view as CloseAppAnimationView
                            animationView.activity = this
                            animationView.request = request
                            val picture = animationView.picture
                            // Records an empty 1×1 picture into the view's Picture before reuse.
                            picture.beginRecording(1, 1)
                            picture.endRecording()
                            // Detaches the view in case it still has a parent, because
                            // ViewGroup.addView throws when the child already has one.
                            animationView.activity.rootViewGroup().removeViewInLayout(animationView)
                            rootViewGroup().addView(animationView)
                            animationView.animationJob = CoroutineHelpers.launch(
                                ContextHelpers.lifecycleScope(this), null, 0,
                                CloseAnimationTask(animationView, null), 3,
                            )
                        }
                    }
                    // HOME is checked before LAUNCHER. A HOME intent counts as a home press only
                    // when it is not the initial one.
                    val categories = intent.categories
                    if (categories != null) {
                        if (categories.contains("android.intent.category.HOME")) {
                            if (!isInitial) {
                                onHomePressed()
                            }
                        } else if (categories.contains("android.intent.category.LAUNCHER")) {
                            CoroutineHelpers.launch(
                                ContextHelpers.lifecycleScope(this), null, 0, LauncherCategoryTask(this, null), 3,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The scrollbar animates from 0 to its resting offset first, on every call. The remaining
     * logic runs only with window focus, or within 100 ms after losing it. A press is ignored when
     * both the last start and the last home press are within 700 ms; otherwise its time is
     * recorded. Only a press not within 700 ms of the last start can act.
     */
    private fun onHomePressed() {
        val scrollbar = scrollView
        val offset = scrollbar.restingOffset
        scrollbar.scrollOffset = offset
        val animator = scrollbar.offsetAnimator
        animator.from = 0.0f
        animator.to = offset
        animator.isRunning = true
        animator.start()
        scrollbar.invalidate()

        val handler = keyboardInsetHandler
        val now = SystemClock.elapsedRealtime()
        if (handler.hasWindowFocus || TimeUtils.isWithin(handler.focusLostTime, 100L, now)) {
            Logging.logger.log("onHomeButtonPressed")
            // For example, if the activity started at 1000 and the press comes at 1300 while the
            // previous press was long ago, the press time is stored but nothing else happens.
            if (!TimeUtils.isWithin(HomeButtonHandler.lastStartTime, 700L, now) ||
                !TimeUtils.isWithin(handler.lastHomePressTime, 700L, now)
            ) {
                handler.lastHomePressTime = now
                if (!TimeUtils.isWithin(HomeButtonHandler.lastStartTime, 700L, now)) {
                    val navigator = handler.navigator
                    // Search opens only from the HOME page, with the HOME_SEARCH preference on
                    // (default true), no modal overlay on top, and no popup. Every other case
                    // falls through to resetToHome(true).
                    if (navigator.currentPage() == Page.HOME) {
                        val preferences = handler.preferences
                        if (preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
                            val overlay = (handler.overlayController.overlays as OverlayStack).top()
                            if ((overlay as? ModalOverlay) == null) {
                                val popupState = handler.popupState
                                if ((popupState as OverlayStack).top() == null) {
                                    // While this check flag is set, a device of the matched
                                    // manufacturer with side gesture insets and a bottom gesture
                                    // inset taller than the navigation bar defers to the handler
                                    // when the popup state is idle. Any other device clears the
                                    // flag permanently and returns without opening search on that
                                    // press.
                                    if (handler.checkSamsungRecentsGesture) {
                                        if (DeviceCompat.isManufacturer("samsung")) {
                                            val dimensions = handler.dimensionsManager as DimensionsManagerImpl
                                            if (SdkFlags.hasGestureInsets) {
                                                val gestureInsets = dimensions.systemGestureInsets
                                                if (gestureInsets.left != 0 || gestureInsets.right != 0) {
                                                    val windowInsets = dimensions.windowInsets
                                                    val navigationBarInsets =
                                                        windowInsets?.getInsets(2) ?: InsetValues.NONE
                                                    if (dimensions.systemGestureInsets.bottom >
                                                        navigationBarInsets.bottom
                                                    ) {
                                                        CommonUtils.doOnIdle(popupState, HandlerRunnable(17, handler))
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                        handler.checkSamsungRecentsGesture = false
                                        PreferenceUtils.putBoolean(
                                            preferences,
                                            "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE",
                                            false,
                                        )
                                        return
                                    }
                                    navigator.openSearch()
                                    return
                                }
                            }
                        }
                    }
                    handler.resetToHome(true)
                }
            }
        }
    }

    override fun isTransparentActivity(): Boolean {
        return false
    }

    /**
     * The orientation is 5 unless ALWAYS_ALLOW_LANDSCAPE_MODE is on or the device is a tablet, in
     * which case it is -1.
     */
    fun updateOrientation() {
        requestedOrientation = if (!((lazyPreferences as LazyValue).value as SharedPreferences)
                .getBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false) &&
            !resources.getBoolean(R.bool.is_tablet)
        ) {
            5
        } else {
            -1
        }
    }

    fun updateScrollViewClipBounds() {
        val scrollbar = scrollView
        val searchBar = searchBarController
        var clipBounds: Rect? = null
        // While the search bar is visible and collapsed, the scroll view is clipped from the
        // toolbar's middle down. For example, top inset 40 + margin 8 + 64/2 gives a clip top of
        // 80. Otherwise null removes the clipping.
        if (searchBar.isVisible && !searchBar.isExpanded) {
            val dimensions = dimensionsManager as DimensionsManagerImpl
            val top = dimensions.systemBarInsets.top + dimensions.toolbarMarginVertical
            val clipTop = dimensions.toolbarHeight / 2 + top
            clipBounds = Rect(0, clipTop, scrollView.width, scrollView.height)
        }
        scrollbar.clipBounds = clipBounds
    }

    fun updateWallpaperOffsets() {
        // Without a decor view or a window token there is nothing to offset, so the method
        // returns.
        val windowToken = window.peekDecorView()?.windowToken ?: return
        val theme = themeManager() as WallpaperThemeManager
        // A shifted wallpaper gets x offset 0.5 and an unshifted one 0. The y offset is always
        // 0.5. Any exception thrown by the wallpaper manager is ignored.
        val xOffset = if (theme.isWallpaperShifted) 0.5f else 0.0f
        try {
            theme.wallpaperManager.setWallpaperOffsets(windowToken, xOffset, 0.5f)
        } catch (e: Exception) {
        }
    }

    /** Shows or hides the home overlay (HomeAction.SHOW_OVERLAY, HIDE_OVERLAY); it shows only when it has a state. */
    fun setOverlayVisible(visible: Boolean, @Suppress("UNUSED_PARAMETER") animate: Boolean) {
        val overlayController = ServiceLocator.of(this).get(OverlayController::class, null, null) as OverlayController
        // The visibility observer registered in onCreate reacts to this value. Requesting visible
        // while the state is null still writes false.
        overlayController.visibilityChanges.value = visible && overlayController.stateChanges.value != null
    }

    /** The secret command's crash test: ends the process with an uncaught exception. */
    fun forceCrash(): Nothing = throw RuntimeException("Crash forced by a secret command")

    companion object
}
