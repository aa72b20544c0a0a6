package app.launcher

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The icon picker's sheet (IconPackSection rendered): the icons of the pack that the picker holds ([packItems], the
 * loader's IconView), and under them the pack tiles (the selected pack, "More icon packs"); a tapped icon becomes the
 * custom icon of the section's item.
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
) : BaseThemeState(activity, section, dock, activity.getText(R.string.app_options_edit_icon), true) {

    /** The pack tile (the first tile): it names the pack whose icons the grid shows. */
    private var packTile: View? = null

    @JvmField val icons = IconAdapter { packItems.pack?.let { p -> packItems.names.map { DrawableEntry(p.pack.source.loadDrawable(it)) } } ?: emptyList<DrawableEntry>() }

    init {
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = icons
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener { pick(recyclerView.getChildAdapterPosition(view)) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        for (tile in entries.filterIsInstance<SheetTileItem>()) {
            val view = LayoutInflater.from(activity).inflate(tile.layoutRes, rootView, false)
            view.requireViewById<ImageView>(R.id.icon_image_view).setImageDrawable(tile.icon)
            view.requireViewById<TextView>(R.id.header_text_view).text = tile.title
            view.setOnClickListener { tile.stateProvider.invoke(this) }
            rootView.addView(view)
            if (packTile == null) packTile = view
        }
        val again = packItems.shown != null
        packItems.shown = this
        launch {
            // The pack shown before a dialog covered the sheet (or chosen in it); at first the selected pack
            val shownPack = packItems.packName?.let { section.packRepo.loadPack(it) }
            if (shownPack != null) {
                packItems.applyPack(section.scope, shownPack, host, section.packLoader.target)
            } else if (!again) {
                section.packLoader.loadPackIcons(section.scope, packItems)
            }
        }
    }

    override fun isEnabledForSheet(): Boolean = true

    /** What the picker holds: the item's icon as the chosen pack draws it in the header, the pack's icons in the grid. */
    fun show() {
        val source = packItems.icon
        launch {
            if (source != null) rootView.findViewById<ImageView>(R.id.small_image_view)!!.setImageDrawable(source() as Drawable?)
            packItems.packName?.let { section.packRepo.getIconPack(it) }?.let { pack ->
                packTile?.requireViewById<TextView>(R.id.header_text_view)?.text = pack.title
                packTile?.requireViewById<ImageView>(R.id.icon_image_view)?.setImageDrawable(pack.extra)
            }
            icons.loadItems(activity)
        }
    }

    /** The selected pack's tile: its icons show again. */
    fun showSelectedPack() {
        packItems.packName = null
        launch { section.packLoader.loadPackIcons(section.scope, packItems) }
    }

    /** "More icon packs": the chooser of the other installed packs. */
    fun showMorePacks() {
        launch { showIcons(section.scope, packItems.packName, section.loadFilteredPacks().map { it.first }) }
    }

    /**
     * The chooser of the installed packs [icons] (package names): a chosen pack is the sheet's answer, which its
     * listener (ViewActionHandler) takes, and the picker shows that pack's icons; "Default icon" resets the item's icon.
     */
    fun showIcons(target: IconTarget, packName: String?, icons: Collection<*>) {
        val loader = section.packLoader
        launch {
            val packs = icons.mapNotNull { section.packRepo.getIconPack(it as String) }
            GlobalContext.get().get<UsageRepository>().addPage(ActionFunction { builder ->
                val sheet = builder as DialogBuilder
                sheet.titleText = activity.getText(R.string.more_icon_packs)
                for (pack in packs) {
                    DialogItems.addItem(sheet, pack, pack.title, null, TypefaceLoadCoroutine(loader, pack, null, 4), null, false, false, 0)
                }
                // "Default icon" resets the item's icon, and the chooser closes
                val reset = WallpaperActionHandler(loader, 8, target)
                DialogItems.addItem(sheet, null, activity.getText(R.string.icon_pack_dialog_default_icon_title), null, null,
                    object : ScopedAction {
                        override fun invoke(scope: Any?, view: Any?): Any? {
                            reset.invoke(scope, view)
                            return Objects2.dismiss(GlobalContext.get().get<UsageRepository>(), sheet.host, false, null, 4)
                        }
                    }, false, false, 0)
                sheet.listener = ViewActionHandler(target, loader, packName.orEmpty(), section.dispatcher)
                // the listener hears of a chosen pack only, not of a close by back
                sheet.hasDivider = true
                sheet.onSelect = Callback8 { tag ->
                    packItems.packName = (tag as Coroutine).context
                    sheet.host.value = BodyEvent(tag)
                    Unit
                }
                sheet.closeOnSelect = true
                Unit
            })
        }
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
