package app.launcher

import android.appwidget.AppWidgetManager
import dralalio.launcher.R
import org.koin.java.KoinJavaComponent

/** The widget picker's rows and the sections they start (WidgetPreviewItem2.buildItems shows them). */
class WidgetPreview(val items: List<Any?>, val iconList: List<Any?>)

/**
 * The widget picker's rows, built as WidgetPreviewBuilder builds them: the top padding, the title, the suggested
 * widgets under [suggestionsEntry] (when the suggestions are ready), then per app the count of its widgets; the
 * app that was picked ([WidgetPreviewItem2.pendingJob]) lists its widgets under its count.
 */
fun WidgetPreviewItem2.buildWidgetPreview(suggestionsEntry: MenuEntry?): WidgetPreview {
    val repository = KoinJavaComponent.get<LauncherItemRepository>(LauncherItemRepository::class.java)
    val builder = RowBuilder()
    builder.add(DividerRow((layoutManager as HomeLayoutManager).topPadding))
    builder.add(HiddenAppsItem(context, R.string.app_options_select_widget, R.string.app_options_select_widget_description))
    var id = 0
    if (suggestionsEntry != null) {
        for (provider in WidgetSuggestions.getCached(context).providers) {
            builder.add(WidgetPreviewItem(WidgetItem(id++, provider, repository), previewClick(), suggestionsEntry, launcherBridge))
        }
    }
    val providers = AppWidgetManager.getInstance(context).installedProviders
    val byApp = providers.groupBy { IconKey(it.provider.packageName, it.profile) }
    for (appProviders in byApp.values) {
        val widgets = appProviders.map { WidgetItem(id++, it, repository) }
        val countClick = ResultDispatchLambda(1, this, WidgetPreviewItem2::class.java, "onClickOnWidgetCountHsi",
            "onClickOnWidgetCountHsi(Lbitpit/launcher/widget/WidgetCountHsi;)V", 0, 20)
        val count = WidgetCountItem(countClick, widgets.first(), widgets, BindingRef.DEFAULT, context)
        builder.add(count)
        if (count.holderType == pendingJob) {
            for (widget in widgets) {
                builder.add(WidgetPreviewItem(widget, previewClick(), count.bindingRef, launcherBridge))
            }
        }
    }
    return WidgetPreview(builder.rows, builder.sections())
}

/** A widget preview tapped: the widget is added (ResultDispatchLambda kind 19). */
private fun WidgetPreviewItem2.previewClick() =
    ResultDispatchLambda(1, this, WidgetPreviewItem2::class.java, "onClickOnWidgetPreviewHsi",
        "onClickOnWidgetPreviewHsi(Lbitpit/launcher/widget/WidgetPreviewHsi;)V", 0, 19)
