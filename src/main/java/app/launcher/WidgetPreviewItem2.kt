/*
 * Shows the widget-preview screen, optionally topped by a suggestions entry. onEnter subscribes to
 * the repository loader and destroy unsubscribes; between them every data change rebuilds the rows
 * and reloads suggestions. buildItems assembles previews on the IO dispatcher and reports an empty
 * result with a toast.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetPreviewItem2(
    val host: WidgetHost,
    val widgetInfo: FolderItems,
    private val openSettingsOnSelect: Boolean,
    val widgetAdder: WidgetAdder,
    private val contextHolder: ContextHolder,
    private val configHolder: ConfigHolder,
    screen: Payload,
    private val profileController: ManagedProfileController,
    private val settingsRepository: Identity,
    val errorSink: ActionErrorSink,
    private val marker: EmptyMarker,
) : AppDrawerBase(screen, Screen.WIDGET_PREVIEW), DetailsRecord {

    companion object

    private val titleResId = R.string.app_options_select_widget
    /**
     * Cached suggestions from the last refreshSuggestions run; null until the first one finishes,
     * which buildItems treats as not ready.
     */
    private var suggestions: WidgetSuggestions? = null

    /** The app whose widgets are listed under its count (ResultDispatchLambda toggles it); null for none. */
    @JvmField var pendingJob: IconKey? = null

    private val sectionHeader = SectionHeader(context.getText(R.string.app_options_select_widget), maxLines = 1)

    override fun buildHeader(): SectionHeader = sectionHeader

    init {
        context.packageManager
    }

    override var items: List<Any?> = emptyList()

    private val suggestionsItem = MenuEntry(
        R.drawable.ic_ip_act_suggestion,
        context.getString(R.string.add_favorites_suggestions_title))

    /**
     * Registers as a loader listener before the first suggestion refresh; destroy removes the same
     * listener.
     */
    override fun onEnter() {
        super.onEnter()
        (settingsRepository as ItemRepository).loader.addListener(this)
        refreshSuggestions()
    }

    /**
     * The id sets are not inspected; any change rebuilds the rows and reloads suggestions.
     */
    override fun onDataChanged(
        newItemIds: MutableSet<Long>,
        changedItemIds: MutableSet<Long>,
        removedItemIds: MutableSet<Long>
    ) {
        refresh()
        refreshSuggestions()
    }

    override fun destroy() {
        super.destroy()
        (settingsRepository as ItemRepository).loader.remove(this)
    }

    private fun refreshSuggestions() {
        scope.launch {
            suggestions = WidgetSuggestions.getCached(context)
            // While no suggestions are loaded, null yields true and the header stays visible;
            // otherwise it follows readiness, and items holds just the suggestion entry when
            // ready, else nothing.
            sectionHeader.visible = suggestions?.isReady ?: true
            items = buildList {
                if (suggestions?.isReady == true)
                    add(suggestionsItem)
            }
        }
    }

    override fun handleBack(): Boolean =
            if (openSettingsOnSelect) {
                SettingsActivity.open(context, null)
                true
            } else super.handleBack()

    override suspend fun buildItems(): BuildResult {
        // The suggestions entry is passed only when suggestions are ready; otherwise takeIf hands
        // null to the preview builder.
        val preview = withContext(Dispatchers.IO) {
            buildWidgetPreview(suggestionsItem
                    .takeIf { suggestions?.isReady == true })
        }
        if (preview.items.isEmpty()) {
            CommonHelpers.showToast(context, R.string.error_unknown, context, 0)
        }
        return BuildResult(preview.items, preview.iconList)
    }

    /** Lists the rows again (an app's widgets were opened or closed). */
    fun reload() {
        refresh()
    }

    override fun onRefresh() {
        refreshSuggestions()
    }
}
