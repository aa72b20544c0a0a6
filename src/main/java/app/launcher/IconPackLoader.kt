package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class IconPackLoader(
    val lazyValue: Lazy<*>,
    val packLoader: IconPackDrawableLoader,
    val packSource: Mailer,
    val scope: Events,
    val resolver: Marker12,
    val resultHandler: IconCache,
    val uiDispatcher: AppScope,
    val databaseHelper: DatabaseHelper,
    val iconStore: AccountSession,
    val target: PackTarget,
    @JvmField val fallbackIcon: WorkScope,
    val errorHandler: ErrorReporter2,
    val packCallback: NldIconLoader
) {
    companion object {}

    /** The icon picker open now (its IconPackList): the IconView that the picker's dialogs hand their results to. */
    @JvmField var view: IconView? = null

    /** The Pro state (Client, a ProBadgeController): the dots pack and the pack sheets need Pro. */
    @JvmField val host: Client = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
        .get(ProviderKeys.keyOf(Client::class.java), null, null) as Client

    suspend fun loadIcon(view: IconView, target: IconTarget, s1: String?, s2: String, callback: TreeNode) {
        // An unchanged pack name skips the single-icon lookup and reloads the whole pack
        val icon = if (s2 == s1) null else resolveIconName(target, s2)
        if (icon == null) {
            loadPack(target, s2, view)
            return
        }
        val fallback = suspend { packLoader.loadDefaultIcon(target) }
        val targetInfo = TargetInfo.of(target)
        val drawable: Drawable = withContext(Dispatchers.IO) {
            icon.loadDrawable(packSource, fallback, scope, targetInfo)
        }
        (uiDispatcher as MainAppScope).post { callback.onIconLoaded(view, target, s2, drawable, icon) }
    }

    suspend fun loadPack(target: IconTarget, s: String, view: IconView) {
        val pack = (packSource as IconPackMailer).loadPack(s)
        if (pack != null) {
            val config = view.config
            view.setIconSource { pack.iconFor(target, config) }
        } else {
            (errorHandler as DefaultErrorReporter).report(IllegalStateException("couldn't load pack with custom icons"), null)
        }
    }

    suspend fun loadDefaultIcons(target: IconTarget, view: IconView) {
        val packName = (packSource as IconPackMailer).currentPackName()
        val marker = resolver as IconMarker
        val icons: Collection<*> = withContext(Dispatchers.Default) { marker.queryIcons(packName) }
        (uiDispatcher as MainAppScope).post { view.showIcons(target, packName, icons) }
    }

    suspend fun loadPackIcons(target: IconTarget, view: IconView) {
        val mailer = packSource as IconPackMailer
        val packName = mailer.currentPackName()
        val pack = if (packName == null) null else mailer.loadPack(packName)
        if (pack != null) {
            val settings = lazyValue.value as IconAssistant
            val deps = this.target
            (uiDispatcher as MainAppScope).post { view.applyPack(target, pack, settings, deps) }
            return
        }
        // No custom pack selected or it failed to load
        loadDefaultIcons(target, view)
    }

    /** The details sheet's header icon (SourceCollectLambda, continuation first): the icon picker for [target], over [screen]. */
    fun loadPackInfo(completion: Continuation<Any?>, target: IconTarget, screen: ScreenController): Any? =
        suspend { loadPackInfo(target, screen) }.startCoroutineUninterceptedOrReturn(completion)

    /** [loadPackInfo] as a suspend call (the edit icons screen's row): the dialog navigator shows the picker, IconPackSection. */
    suspend fun loadPackInfo(target: IconTarget, screen: ScreenController) {
        val koin = GlobalContext.get()
        val section = IconPackSection(target, koin.get(), this, koin.get(), screen, packLoader, koin.get(), IconPackList().also { view = it },
            koin.get(), packSource, resultHandler, this)
        withContext(Dispatchers.Main) { koin.get<UsageRepository>().notifyListener(section, null) }
    }

    suspend fun resolveIconName(target: IconTarget, s: String): PackIcon? {
        val pack = (packSource as IconPackMailer).loadPack(s) ?: return null
        val iconName = pack.iconNameFor(target) ?: return null
        return pack.loadIcon(iconName)
    }
}
