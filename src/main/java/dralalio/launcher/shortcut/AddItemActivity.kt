package dralalio.launcher.shortcut

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.launcher.ActivityType
import app.launcher.ActionErrorSink
import app.launcher.ActionJobQueue
import app.launcher.AddItemCoroutine
import app.launcher.LauncherItemRepository
import app.launcher.MeasureSource
import app.launcher.RootViewProvider
import app.launcher.ScreenController
import app.launcher.ShortcutPageFactory
import app.launcher.ShortcutPinCoroutine
import app.launcher.UsageRepository
import app.launcher.WidgetAddFlow
import app.launcher.WidgetAdder
import app.launcher.WidgetHost
import app.launcher.WidgetItem
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.ImmersiveActivity
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Started by Android when an app asks to pin a shortcut or a widget (CONFIRM_PIN_SHORTCUT /
 * CONFIRM_PIN_APPWIDGET): shows the request in a dialog, adds the item to home when the user agrees,
 * then finishes.
 */
class AddItemActivity : ImmersiveActivity(), RootViewProvider {
    lateinit var pinItemRequest: LauncherApps.PinItemRequest
    private lateinit var root: ViewGroup

    private val jobQueue: Lazy<ActionJobQueue> = KoinJavaComponent.inject(ActionJobQueue::class.java)
    private val screenController: Lazy<ScreenController> = KoinJavaComponent.inject(ScreenController::class.java)

    val errorLogger: ActionErrorSink by lazy { ShortcutPageFactory(this, 0).create() as ActionErrorSink }

    val widgetConfigLazy = lazy(ShortcutPageFactory(this, 4))

    val dispatcherLazy = lazy(ShortcutPageFactory(this, 8))

    val resultLazy = lazy(ShortcutPageFactory(this, 9))

    companion object {
        /** Where a pinned item goes in the home list: the top. */
        const val DEFAULT_INDEX = 0
    }

    override fun getRootView(): ViewGroup = root

    /** The dialog navigator's page that this activity shows (AddItemCoroutine asks at Destination.ADD_ITEM). */
    override fun getPageType(): ActivityType = ActivityType.ADD_ITEM

    /** The dialog queue of this activity. */
    fun persistedIdSource(): UsageRepository = jobQueue.value as UsageRepository

    /** The home screens; the pinned item is scrolled to on the home page. */
    fun getConfig(): ScreenController = screenController.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = getSystemService(LauncherApps::class.java)?.getPinItemRequest(intent)
        if (request == null) {
            finish()
            return
        }
        pinItemRequest = request
        setTheme(if ((getThemeManager() as WallpaperThemeManager).useBlackAsDark) R.style.TransparentTheme_Black else R.style.TransparentTheme)
        setContentView(R.layout.empty_activity)
        root = findViewById<ViewGroup>(R.id.root_view)!!
        lifecycleScope.launch { AddItemCoroutine(this@AddItemActivity) }
    }

    /** Adds the accepted request to home; runs before the activity finishes. */
    suspend fun createPinItem() {
        when (pinItemRequest.requestType) {
            LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> ShortcutPinCoroutine(this)
            LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                // Bound and stored as a picked widget is (MeasureSource checks the request with this activity as
                // its root view) and shown on the home page, then the request is accepted with the widget's id
                val info = pinItemRequest.getAppWidgetProviderInfo(this)!!
                val widgets = KoinJavaComponent.get<WidgetAddFlow>(WidgetAddFlow::class.java) as MeasureSource
                val item = WidgetItem(0, info, KoinJavaComponent.get(LauncherItemRepository::class.java))
                val widget = WidgetAdder(widgets).addWidget(item, WidgetHost(this), Bundle(), true, this)
                pinItemRequest.accept(Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.widgetId) })
            }
            else -> throw SwitchCaseException(pinItemRequest.requestType)
        }
    }
}
