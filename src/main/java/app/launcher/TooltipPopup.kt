/*
 * Builds one of three kinds of object, depending on which constructor runs, and stores it all in
 * seven fields typed Any. Each method then casts those fields back to whatever its matching
 * constructor stored. The Context constructor inflates a tooltip view and prepares floating-window
 * parameters, which isShowing and dismiss act on. The service constructor records a start time and
 * starts showTooltip in the background to initialize settings. The provider constructor keeps
 * unresolved providers that get() turns into an AppBootstrapper_Factory.
 */
package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TooltipPopup : Provider2<@JvmSuppressWildcards Any> {
    /**
     * Each constructor gives these seven fields different meanings, so a field's name only
     * describes what the Context constructor stores in it.
     */
    val layoutParams: Any
    val screenRect: Any
    val anchorLocation: Any
    val screenLocation: Any
    val context: Any
    val view: Any
    val messageView: Any

    /**
     * The !! requires the inflated layout to contain a TextView with the message id. Otherwise
     * construction throws.
     */
    constructor(context: Context) {
        layoutParams = WindowManager.LayoutParams()
        screenRect = Rect()
        anchorLocation = IntArray(2)
        screenLocation = IntArray(2)
        this.context = context
        view = LayoutInflater
            .from(context)
            .inflate(R.layout.abc_tooltip, null)
        messageView = (view as View)
            .findViewById<TextView>(R.id.message)!!
        (layoutParams as WindowManager.LayoutParams).apply {
            title = TooltipPopup::class
                .java.simpleName
            packageName = context.packageName
            // A sub-panel window sits above its parent application window. The two flags stop it
            // from taking focus or touches, so input keeps going to the window underneath.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSLUCENT
            windowAnimations = R.style
                .Animation_AppCompat_Tooltip
            flags = (WindowManager.LayoutParams
                .FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams
                .FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Stores the services for showTooltip, which casts these fields back to the same types.
     */
    constructor(
        context: LauncherApp,
        launcherPreferences: LauncherPreferences,
        atomicExecutor: AtomicExecutor,
        appScope: CoroutineScope,
        settings: PersistentSettings,
        database: Database,
        wallpaperSortPreferences: WallpaperSortPreferences,
        authStateEvaluator: AuthStateEvaluator,
        defaultLauncherChecker: DefaultLauncherChecker,
        packageManager: PackageManager
    ) {
        this.context = context
        this.view = settings
        this.messageView = database
        this.layoutParams = wallpaperSortPreferences
        this.screenRect = authStateEvaluator
        this.anchorLocation = defaultLauncherChecker
        this.screenLocation = packageManager
        val currentTimeMillis = System.currentTimeMillis()
        // The cast requires this specific preferences implementation. apply() writes in the
        // background, and every construction overwrites the stored time.
        val editor = (launcherPreferences as SharedLauncherPreferences).sharedPreferences.edit()
        editor.putLong("dralalio.launcher.key.FIRST_START_TIME", currentTimeMillis)
        editor.apply()
        // Runs in appScope and hands the work to atomicExecutor, so the constructor returns before
        // settings are initialized.
        appScope.launch {
            atomicExecutor.execute { showTooltip() }
        }
    }

    /**
     * Keeps the providers unresolved. Nothing is fetched from them until get() is called.
     */
    constructor(
        context: ContextHolder,
        theme: DependencyProvider,
        preferences: DependencyProvider,
        hiltViewModelFactory: LazyDependency,
        layoutResolver: DependencyProvider,
        appRepository: DependencyProvider,
        categoryRepository: DependencyProvider
    ) {
        this.context = context
        this.view = theme
        this.messageView = preferences
        this.layoutParams = hiltViewModelFactory
        this.screenRect = layoutResolver
        this.anchorLocation = appRepository
        this.screenLocation = categoryRepository
    }

    // The anchor and menu window that LayoutListener's last kind reads while this popup is shown.
    @JvmField
    var anchor: View? = null

    @JvmField
    var tooltipState: TooltipState? = null

    /**
     * A view added to a window has a non-null parent. This returns false when view holds something
     * that is not a View.
     */
    fun isShowing(): Boolean = (view as? View)?.parent != null

    /**
     * Removes the view only while it is attached. Calling removeView on a view that is not
     * attached makes WindowManager throw.
     */
    fun dismiss() {
        val contentView = view as? View ?: return
        if (contentView.parent != null) {
            (contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(contentView)
        }
    }

    /**
     * Each call asks every provider again and returns a new factory. Only an instance from the
     * provider constructor can pass these casts. Two of the arguments are created here directly
     * rather than taken from providers.
     */
    override fun get(): Any {
        val appScope = (this.context as ContextHolder).value as Context
        val defaultLauncherChecker = (this.view as DependencyProvider).get() as Backends
        val atomicExecutor = (this.messageView as DependencyProvider).get() as EventQueue
        val settings = (this.layoutParams as LazyDependency).get() as UploadScheduler
        val routes = (this.screenRect as DependencyProvider).get() as Executor
        val authStateEvaluator = (this.anchorLocation as DependencyProvider).get() as SyncGuard
        val wallpaperSortPreferences = ServiceTask(1)
        val dispatchers = ThreadPool(0)
        val threadPool = (this.screenLocation as DependencyProvider).get() as MetricsStore
        return AppBootstrapper_Factory(
            appScope,
            defaultLauncherChecker,
            atomicExecutor,
            settings,
            routes,
            authStateEvaluator,
            wallpaperSortPreferences,
            dispatchers,
            threadPool
        )
    }

    /**
     * Runs initialize on the IO dispatcher with the services from the service constructor, and
     * suspends until it finishes.
     */
    suspend fun showTooltip() {
        val settings = this.view as PersistentSettings
        withContext(Dispatchers.IO) {
            settings.initialize(
                this@TooltipPopup.layoutParams as WallpaperSortPreferences,
                this@TooltipPopup.anchorLocation as DefaultLauncherChecker,
                this@TooltipPopup.screenLocation as PackageManager,
                this@TooltipPopup.messageView as Database,
                this@TooltipPopup.screenRect as AuthStateEvaluator
            )
        }
    }
}
