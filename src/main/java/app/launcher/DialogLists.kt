package app.launcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.launch

/** Lists in a sheet's content. */
object DialogLists {

    /**
     * Shows [adapter]'s preview icons in a row of [sheet]; the previews are loaded (on the sheet's scope)
     * the first time the row is shown. [logger] is the dialog's logger.
     */
    @JvmStatic
    fun attachList(sheet: DialogBuilder, adapter: IconAdapter, @Suppress("UNUSED_PARAMETER") logger: NuLog?) {
        sheet.addItem(R.layout.dialog_content_icon_previews, object : ScopedAction {
            override fun invoke(scope: Any?, view: Any?): Any? {
                val page = scope as ThemeState
                (view as View).requireViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
                if (adapter.items.isEmpty()) {
                    page.owner.launch { adapter.loadItems(page.activity as AppContext3) }
                }
                return Unit
            }
        })
    }
}
