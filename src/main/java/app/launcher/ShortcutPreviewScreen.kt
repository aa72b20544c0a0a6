package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * The shortcut picker that a feed editor's "Add shortcut" opens (conditionalLaunch): per app a header (open or
 * closed) from [ShortcutPreviewLoader], and under the open one its shortcuts; a picked shortcut is created and
 * added to the feed (CreateShortcutAction). Its arguments are the editor's feed, the editor (where it goes back
 * to) and the editor's AppState services (LaunchedTask is another form of this screen).
 */
class ShortcutPreviewScreen(
    @JvmField val folder: FeedList,
    root: AppScope3,
    @Suppress("UNUSED_PARAMETER") appHost: AppHost,
    icons: IconSource,
    footer: Footer,
    profiles: ManagedProfileController,
    @JvmField val errorSink: ActionErrorSink,
    @Suppress("UNUSED_PARAMETER") reporter: AppStateReporter,
) : AppDrawerBase(root.payload, Screen.SHORTCUT_PREVIEW, previous = root) {
    /** The feed being edited: its items are not offered again. */
    @JvmField
    val host: AppScope3 = root

    @JvmField
    val shortcutStore: AppDrawerBase = root

    /** Resolves an app's key to the app, for the headers. */
    @JvmField
    val iconSource: ManagedProfileController = profiles

    @JvmField
    val shortcutRequest: ShortcutCreator = footer as ShortcutCreator

    @JvmField
    val scopeWrapper: CoroutineScopeWrapper = CoroutineScopeWrapper(SupervisorJob() + Dispatchers.Main.immediate)

    /** How the icons of the rows are drawn. */
    @JvmField
    var previewData: IconCreator? = (icons as IconSizeManager).getIconCache()

    /** The app whose shortcuts are shown, null when all are closed. */
    @JvmField
    var loadJob: IconKey? = null

    private val header = SectionHeader(context.getText(R.string.pref_add_shortcut), maxLines = 1)

    override fun buildHeader(): SectionHeader = header

    override suspend fun buildItems(): BuildResult {
        val groups = withContext(Dispatchers.IO) { ShortcutPreviewLoader(this@ShortcutPreviewScreen, null).invokeSuspend(Unit) } as List<*>
        val builder = RowBuilder()
        builder.add(DividerRow((layoutManager as HomeLayoutManager).topPadding))
        for (group in groups) {
            val appHeader = group as IconChangeEvent
            builder.add(appHeader)
            if (appHeader.holderType == loadJob) {
                for (shortcut in appHeader.shortcuts) {
                    builder.add(ShortcutPreviewItem(shortcut as IconTarget, pickClick(), appHeader.bindingRef))
                }
            }
        }
        return BuildResult(builder.rows, builder.sections())
    }

    /** Loads the rows again (after a header was opened or closed). */
    fun reload() {
        refresh()
    }

    /** A shortcut tapped: it is created and added (ResultDispatchLambda kind 16). */
    private fun pickClick() =
        ResultDispatchLambda(1, this, ShortcutPreviewScreen::class.java, "onClickShortcutHsi",
            "onClickShortcutHsi(Lbitpit/launcher/shortcut/ShortcutHsi;)V", 0, 16)
}
