package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetPreviewItem2(
    private val host: WidgetHost,
    private val widgetInfo: FolderItems,
    private val openSettingsOnSelect: Boolean,
    private val widgetAdder: WidgetAdder,
    private val contextHolder: ContextHolder,
    private val configHolder: ConfigHolder,
    screen: FeedScreen,
    private val profileController: ManagedProfileController,
    private val settingsRepository: SettingsRepository,
    private val errorSink: ActionErrorSink,
    private val marker: EmptyMarker,
) : AppDrawerBase(screen, Screen.WIDGET_PREVIEW), DetailsRecord {

    companion object

    private val titleResId = R.string.app_options_select_widget
    private var suggestions: WidgetSuggestions? = null

    override val sectionHeader = SectionHeader(context.getText(R.string.app_options_select_widget), maxLines = 1)

    init {
        context.packageManager
    }

    override var items: List<Any?> = emptyList()

    private val suggestionsItem = MenuEntry(
        R.drawable.ic_ip_act_suggestion,
        context.getString(R.string.add_favorites_suggestions_title))

    override fun onStart() {
        super.onStart()
        (settingsRepository as SettingsRepositoryImpl).taskRunner.addListener(this)
        refreshSuggestions()
    }

    override fun onDataChanged(
        newItemIds: MutableSet<Long>,
        changedItemIds: MutableSet<Long>,
        removedItemIds: MutableSet<Long>
    ) {
        reloadItems()
        refreshSuggestions()
    }

    override fun onStop() {
        super.onStop()
        (settingsRepository as SettingsRepositoryImpl).taskRunner.removeListener(this)
    }

    private fun refreshSuggestions() {
        lifecycleScope.launch {
            suggestions = WidgetSuggestions.getCached(context)
            sectionHeader.visible = suggestions?.isReady ?: true
            items = buildList {
                if (suggestions?.isReady == true)
                    add(suggestionsItem)
            }
        }
    }

    override fun onSelect(): Boolean =
            if (openSettingsOnSelect) {
                SettingsActivity.open(context, null)
                true
            } else super.onSelect()

    override suspend fun loadPreviewItems(): PreviewItems {
        val preview = withContext(Dispatchers.IO) {
            buildWidgetPreview(suggestionsItem
                    .takeIf { suggestions?.isReady == true })
        }
        if (preview.items.isEmpty()) {
            Messages.showToast(context, R.string.error_unknown, context, 0)
        }
        return PreviewItems(preview.items, preview.iconList)
    }

    override fun onRefresh() {
        refreshSuggestions()
    }
}
