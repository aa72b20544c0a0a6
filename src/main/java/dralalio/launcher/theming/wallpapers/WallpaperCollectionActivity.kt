/*
 * Shows a grid of wallpapers fetched from a server, with an expanded single-wallpaper view and two
 * action buttons. onCreate applies the theme, binds the views, sets up the grid and adapter, and
 * starts a lifecycle-bound coroutine. loadCollection fetches the manifest on the IO dispatcher and
 * fills the adapter with wallpapers and two menu entries. If the server is unreachable, it shows
 * an error card instead and keeps one retry loop running in loadJob. setActionsVisible switches
 * the system bars to light icons over a wallpaper; collapseWallpaper restores the saved bar
 * appearance and animates the expanded view back onto fromImage.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

import app.launcher.ActionErrorSink
import app.launcher.ActivityCallback
import app.launcher.ActivityContract
import app.launcher.ActivityFadeOutCoroutine
import app.launcher.ActivityType
import app.launcher.AnimationReset
import app.launcher.AnimatorEndListener
import app.launcher.AppContext3
import app.launcher.AttributeResolver
import app.launcher.ClickHandler3
import app.launcher.ClickListener2
import app.launcher.CollapseAction
import app.launcher.ContentChangeListener
import app.launcher.CoroutineBody
import app.launcher.ErrorAction
import app.launcher.FeatureFlags
import app.launcher.IconPackSpanSizeLookup
import app.launcher.InsetsHandler
import app.launcher.Interpolators
import app.launcher.LayoutChangeListener
import app.launcher.MenuAction
import app.launcher.MenuItem2
import app.launcher.ThemeController
import app.launcher.TransitionData
import app.launcher.WallpaperCollectionAdapter
import app.launcher.WallpaperItem
import app.launcher.applyInsets
import app.launcher.reportError

import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class WallpaperCollectionActivity : AppContext3(){
    var placeholderDrawable: Drawable? = null

    lateinit var recyclerView: RecyclerView
    lateinit var smallFab: FloatingActionButton
    lateinit var largeFab: FloatingActionButton
    lateinit var expandedWallpaperView: ImageView
    lateinit var headerTextView: TextView
    @get:JvmName("getCollectionRootView")
    lateinit var rootView: ViewGroup
    lateinit var loadingAnimationView: LottieAnimationView
    lateinit var rubberBandLayout: RubberBandLayout
    @JvmField var isSettingWallpaper: Boolean = false
    lateinit var motionLayout: MotionLayoutRubberBandChild

    // Retry job started while the server is unreachable; cancelled once loading succeeds
    var loadJob: Job? = null
    /**
     * Source view for the collapse animation; when null, collapseWallpaper hides the expanded view
     * without animating.
     */
    @JvmField var fromImage: ImageView? = null
    var selection: WallpaperItem? = null
    // Called once the source is there; set by loadSource() while it waits.
    var source: (() -> Unit)? = null

    lateinit var backToggle: OnBackPressedCallback
    lateinit var resumeToggle: OnBackPressedCallback

    override fun getRootView(): ViewGroup {
        return rootView
    }

    override fun getCollectionType(): ActivityType = ActivityType.NIAGARA_WALLPAPERS

    val backgroundLazy by lazy(ActivityCallback(this,1))

    val adapterLazy by lazy(ActivityCallback(this,2))

    val dispatcherLazy by lazy(ActivityCallback(this,3))

    val presenter: ThemeController = ThemeController(
        getThemeManager() as WallpaperThemeManager,
        lifecycleScope,
        false
    )

    /**
     * Must run at construction, because the activity-result API requires registration before the
     * activity reaches STARTED.
     */
    init {
        registerForActivityResult(ActivityContract(0), ContentChangeListener(this))
    }

    var lightStatusBar = false
    lateinit var insetsController: WindowInsetsControllerCompat

    lateinit var adapter: WallpaperCollectionAdapter

    companion object {
        /**
         * Pause between retry attempts while the server cannot be reached, so there is one fetch
         * about every 5 seconds.
         */
        private const val RETRY_DELAY_MS = 5_000L
    }

public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val preferenceManager: WallpaperThemeManager = getThemeManager() as WallpaperThemeManager
    val shouldUseBlackTheme: Boolean = preferenceManager.useBlackAsDark
    setTheme(if (shouldUseBlackTheme) R.style.DefaultTheme_Black else R.style.DefaultTheme)
    theme.applyStyle(R.style.WallpapersThemeOverlay, true)
    setContentView(R.layout.wallpapers_activity)
    this.rootView = requireViewById<ViewGroup>(R.id.root_view)

    WindowCompat.setDecorFitsSystemWindows(window, false)

    insetsController = WindowInsetsControllerCompat(window, window.decorView)
    // Captured once so collapseWallpaper can restore it after setActionsVisible forces both bar
    // flags to false; stays false when the feature flag is off.
    lightStatusBar =
        FeatureFlags.supportsLightStatusBar && window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    rubberBandLayout = requireViewById(R.id.rubber_band_layout)
    headerTextView = requireViewById(R.id.header_text_view)
    recyclerView = requireViewById(R.id.recycler_view)
    loadingAnimationView = requireViewById(R.id.loading_animation_view)
    expandedWallpaperView = requireViewById(R.id.wallpaper_expanded)
    largeFab = requireViewById(R.id.large_fab)
    smallFab = requireViewById(R.id.small_fab)
    // Uses a nullable lookup because the toolbar background may be absent, in which case no
    // toolbar offset is applied.
    val toolbarBackgroundView = findViewById<View>(R.id.toolbar_background) as View?
    motionLayout = requireViewById(R.id.motion_layout)

    applyInsets(motionLayout, InsetsHandler(4))
    motionLayout.setRubberBandLayout(rubberBandLayout)

    ViewCompat.setOnApplyWindowInsetsListener(rootView, ContentChangeListener(this))

    adapter = WallpaperCollectionAdapter(this, this)

    val wallpaperLayoutManager: GridLayoutManager = WallpaperLayoutManager(this, rubberBandLayout)
    wallpaperLayoutManager.spanSizeLookup = IconPackSpanSizeLookup(this, wallpaperLayoutManager, 1)
    recyclerView.layoutManager = wallpaperLayoutManager
    recyclerView.adapter = adapter
    // The toolbar height is only known after layout, so the offset is applied now if layout is
    // already done and deferred to a layout listener otherwise.
    if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
        if (toolbarBackgroundView != null) {
            val toolbarHeight = toolbarBackgroundView.height
            // Clipping starts at half the toolbar height, and the padding pushes content down by
            // the full height. With a 112 px toolbar, the clip top is 56 and paddingTop grows by
            // 112, so the first row starts below the toolbar while scrolled rows stay visible
            // behind its lower half.
            recyclerView.clipBounds = Rect(0, toolbarHeight / 2, recyclerView.width, Int.MAX_VALUE)
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop + toolbarHeight,
                recyclerView.paddingRight,
                recyclerView.paddingBottom
            )
            // After the padding change, this resets scrolling so the first row sits at the new
            // padded top.
            recyclerView.scrollToPosition(0)
        }
    } else {
        recyclerView.addOnLayoutChangeListener(
            LayoutChangeListener(2, recyclerView, toolbarBackgroundView)
        )
    }

    smallFab.setOnClickListener(ClickListener2(this,0))

    // Both callbacks are registered disabled, so back presses go to the default handling until
    // other code enables them; collapseWallpaper disables resumeToggle again.
    backToggle = onBackPressedDispatcher.addCallback(this, false) { ClickHandler3(this@WallpaperCollectionActivity, 0).invoke(this) }
    resumeToggle = onBackPressedDispatcher.addCallback(this, false) { ClickHandler3(this@WallpaperCollectionActivity, 1).invoke(this) }

    // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
    lifecycleScope.launch(block = CoroutineBody(this))
}
    /**
     * Hides the status bar only while the window has focus and shows it again when focus is lost,
     * for example when a dialog or the notification shade is over it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            insetsController.hide(WindowInsetsCompat.Type.statusBars())
        } else {
            insetsController.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * Can run again from the retry loop, so each step here must tolerate being repeated.
     */
    suspend fun loadCollection() {
        animateLoadingView(AttributeResolver.resolveColor(loadingAnimationView.context, R.attr.onBackgroundColor))
        val menuItems = buildList {
            add(
                MenuItem2(
                    R.string.wallpaper_collection_external_wallpapers, null,
                    R.drawable.ic_ip_act_launch, ClickHandler3(this@WallpaperCollectionActivity, 2)
                )
            )
            add(
                MenuItem2(
                    R.string.klwp_integration, R.string.klwp_integration_summary,
                    R.drawable.ic_ip_app_org_kustom_widget, MenuAction(2)
                )
            )
        }
        // On success, any pending retry loop is cancelled and loadJob cleared, so a later failure
        // can start a fresh loop.
        fetchManifest().onSuccess { manifest ->
            loadJob?.cancel()
            largeFab.setOnClickListener(ClickListener2(this, 1))
            startFadeOut()
            // The first list is passed empty so that no error card from an earlier failure remains
            // above the wallpapers.
            adapter.setItems(emptyList<Any>(), manifest.wallpapers.map { WallpaperItem(it, manifest.source) }, menuItems)
            recyclerView.layoutManager?.scrollToPosition(0)
            loadJob = null
        }.onFailure {
            // The cast always holds because fetchManifest wraps only ServerConnectionException in
            // a failure.
            val error = it as ServerConnectionException
            val errorItem = ErrorAction(this, 10, error).card()
            // Waits half a second before hiding the loading animation on failure.
            delay(500L)
            startFadeOut()
            if (error is ServerUnreachableException) {
                adapter.setItems(listOf(errorItem), emptyList<Any>(), menuItems)
                // The null check keeps a single retry loop alive: failures from inside the loop
                // see loadJob set and do not launch another.
                if (loadJob == null) {
                    // Try again every few seconds until the server answers; a success cancels this job
                    loadJob = lifecycleScope.launch {
                        while (true) {
                            delay(RETRY_DELAY_MS)
                            loadCollection()
                        }
                    }
                }
            } else {
                reportError(adapterLazy as ActionErrorSink, error)
                startFadeOut()
            }
        }
    }

    @JvmName("fetchManifest")
    suspend fun fetchManifest(): Result<WallpaperCollectionManifest> = try {
        @Suppress("UNCHECKED_CAST")
        Result.success(withContext(Dispatchers.IO, WallpaperManifestFetcher(this, null) as suspend CoroutineScope.() -> WallpaperCollectionManifest))
    } catch (e: ServerConnectionException) {
        Result.failure(e)
    }


    /** Stops the loading animation: it fades out and stops once hidden. */
    fun stopLoadingAnimation() = startFadeOut()

    /**
     * Each call launches a new coroutine, so repeated calls run ActivityFadeOutCoroutine more than
     * once.
     */
    fun startFadeOut(){
        lifecycleScope.launch(block = ActivityFadeOutCoroutine(this))
    }

    /**
     * Applies the colour to every layer of the Lottie view through the "**" key path. It then
     * fades the view to full opacity over 300 ms and starts playback; i is a packed ARGB colour
     * int.
     */
    fun animateLoadingView(i: Int){
       AnimationReset.setProperty(loadingAnimationView, "**", i)
       loadingAnimationView.animate().alpha(1.0f).setInterpolator(Interpolators.fadeIn).setDuration(300L).start()
       loadingAnimationView.playAnimation()
    }

    fun collapseWallpaper() {
        // Reverses setActionsVisible: it hides both buttons and restores the bar appearance
        // captured in onCreate.
        largeFab.hide()
        smallFab.hide()
        resumeToggle.isEnabled = false
        insetsController.isAppearanceLightStatusBars = lightStatusBar
        insetsController.isAppearanceLightNavigationBars = lightStatusBar
        val fromView = fromImage
        if (fromView != null) {
            val targetView = expandedWallpaperView
            val endAction = CollapseAction(5)
            val bounds = TransitionData.compute(fromView, targetView)
            val set = AnimatorSet()
            // 16 dp in pixels, divided by scale because the clip is in the view's unscaled
            // coordinates. With density 2.75 the radius is 44 px, and at scale 0.25 that becomes
            // 176 so it still shows as 16 dp on screen.
            val radius = 16 * targetView.resources.displayMetrics.density
            val scale = bounds.scale
            val startBounds = bounds.startBounds
            val builder = set.play(
                TransitionData.createClipAnimator(targetView, startBounds, bounds.endBounds, 0.0f, radius / scale)
            )
            val targetBounds = bounds.targetBounds
            builder.with(ObjectAnimator.ofFloat(targetView, View.X, targetBounds.left))
            builder.with(ObjectAnimator.ofFloat(targetView, View.Y, targetBounds.top))
            builder.with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, scale))
            builder.with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, scale))
            // All animators share one set, so position, scale and clip move together for 250 ms
            // with deceleration; the end listener receives the start bounds and end action.
            set.addListener(AnimatorEndListener(targetView, startBounds, endAction))
            set.interpolator = DecelerateInterpolator()
            set.duration = 250L
            set.start()
        } else {
            expandedWallpaperView.visibility = View.INVISIBLE
        }
    }

    fun setActionsVisible(b: Boolean) {
        // Forces light bar icons while a wallpaper fills the screen; collapseWallpaper restores
        // the saved appearance.
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false

        val preferenceManager: WallpaperThemeManager = getThemeManager() as WallpaperThemeManager
        var isWallpaperSettingAllowed = true
        // Where the platform check is supported, the large button is shown only if setting a
        // wallpaper is allowed; otherwise it is assumed allowed.
        if (FeatureFlags.supportsSetWallpaperCheck) {
            isWallpaperSettingAllowed = preferenceManager.wallpaperManager.isSetWallpaperAllowed
        }

        if (isWallpaperSettingAllowed) {
            largeFab.show()
        }
        if (b) {
            // Tints the loading animation with -1, which as an ARGB int is opaque white, instead
            // of the theme colour used while loading the collection.
            animateLoadingView(-1)
        }
        smallFab.show()
    }

}
