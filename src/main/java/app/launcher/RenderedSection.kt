package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The icon picker's sheet (IconPackSection rendered): the icon loader shows the selected pack's icons in it
 * (it is the loader's [IconView]); a tapped icon becomes the custom icon of the section's item.
 */
class RenderedSection(
    activity: BaseActivity,
    @JvmField val section: IconPackSection,
    @JvmField val host: IconAssistant,
    dock: Dock,
    @JvmField val packItems: IconPackList,
    @JvmField val entries: List<PickerEntry>,
    @JvmField val shownIcon: Drawable?,
    @JvmField val thumbnail: Drawable?,
) : BaseThemeState(activity, section, dock, activity.getText(R.string.app_options_edit_icon), true), IconView {

    private var pack: IconPackLoadResult? = null

    @JvmField val icons = IconAdapter { pack?.let { p -> packItems.names.map { DrawableEntry(p.pack.source.loadDrawable(it)) } } ?: emptyList<DrawableEntry>() }

    init {
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = icons
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener { pick(recyclerView.getChildAdapterPosition(view)) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        launch { section.packLoader.loadPackIcons(section.scope, this@RenderedSection) }
    }

    override fun isEnabledForSheet(): Boolean = true

    override val config: Any? get() = null

    /** The chosen pack's icon for the item, shown in the sheet's header. */
    override fun setIconSource(source: suspend () -> Any?) {
        launch { rootView.findViewById<ImageView>(R.id.small_image_view)!!.setImageDrawable(source() as Drawable?) }
    }

    /** No pack to show: the grid stays empty. */
    override fun showIcons(target: IconTarget, packName: String?, icons: Collection<*>) {
        packItems.names.clear()
        launch { this@RenderedSection.icons.loadItems(activity) }
    }

    /** The pack's icons, by their drawable names, in the grid. */
    override fun applyPack(target: IconTarget, pack: IconPackMailer.Pack, settings: IconAssistant, deps: PackTarget) {
        val loaded = pack as IconPackLoadResult
        this.pack = loaded
        packItems.packName = loaded.pack.key
        packItems.names.clear()
        packItems.names.addAll(loaded.buckets.values.flatten().ifEmpty { loaded.sourceMap.values }.distinct())
        launch { icons.loadItems(activity) }
    }

    /** The icon at [position] becomes the item's custom icon; the picker closes. */
    private fun pick(position: Int) {
        val name = packItems.names.getOrNull(position) ?: return
        val target = section.scope
        val className = (target as? AlertCollection)?.component?.className ?: ""
        val icon = BadgedBitmapDrawable(packItems.packName!!, null, name, target.userKey.packageName, className)
        launch {
            LoadSettingAction(section, KeyPair(icon, null))()
            Objects2.dismiss(GlobalContext.get().get<UsageRepository>(), section, false, null, 4)
        }
    }
}
