/*
 * Supplies the row view holders and the tile items for a dialog sheet drawn against the current
 * wallpaper theme. The constructor builds a themed context from the theme manager and creates one
 * horizontal tile adapter with it. createViewHolder maps each of two layout ids to a holder and
 * wires the horizontal one to that shared adapter and a scroll hint. loadTiles fills the same
 * adapter's item list. Section-row icons come from load, which tints them with the theme's
 * on-wallpaper color.
 */
package app.launcher

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException

/**
 * Builds the tile rows of a dialog sheet and the view holders for them.
 */
internal class TileListAdapter(
    private val context: AppContext3,
    private val item: PackProvider,
    @JvmField val selection: IconAssistant,
    iconSource: EmptyMarker13,
    private val settings: ActionErrorSink,
    private val actions: ActionRegistry,
    private val source: IconSource,
    private val owner: ContextHolder,
    private val scrollTracker: ScrollStateTracker,
    config: AdapterConfig,
) : ClassListHolder(
    IconEntry::class.java
) {
    /**
     * This is computed once, at construction, from the manager's current theme. The row
     * backgrounds and tint colors below are resolved against it. The cast throws
     * ClassCastException unless iconSource is a WallpaperThemeManager.
     */
    private val theme: ThemedContext =
        (iconSource as WallpaperThemeManager).let { it.createThemedContext(it.currentTheme) }
    /**
     * The same instance is handed to every ScrollHintBinder created below, and it receives the
     * items that loadTiles adds.
     */
    private val adapter = HorizontalTileAdapter(theme, item, config.value)
    private val resolvedContext: AppContext3 = context

    /**
     * Any view type without a branch here throws SwitchCaseException, so every layout id used in
     * this list needs a case.
     */
    public override fun createViewHolder(view: View, viewType: Int): RecyclerViewHolder2 {
        return when (viewType) {
            R.layout.dialog_sheet_tile_no_selection_indicator -> ActionRowHolder(
                this,
                view
            )

            R.layout.dialog_tile_recycler_view_horizontal -> {
                val holder = ItemCallback(view, 3)
                // Each !! asserts that the layout contains the id. A missing view throws
                // NullPointerException while the holder is being created.
                val rubberBandLayout = view.findViewById<RubberBandLayout>(R.id.rubber_band_layout)!!
                val recyclerView: RecyclerView =
                    rubberBandLayout.findViewById<View>(R.id.recycler_view)!! as RecyclerView
                val scrollHint = view.findViewById<View>(R.id.scroll_hint)!!
                val scrollHintIcon =
                    scrollHint.findViewById<AppCompatImageView>(R.id.scroll_hint_icon)!! as ImageView

                // The backgrounds and the hint icon tint come from the themed context, not the
                // plain one, so they follow the wallpaper theme.
                rubberBandLayout.background = DrawableLoader2.load(
                    theme,
                    R.drawable.box_rounded_primary_gradient
                )
                scrollHint.background =
                    DrawableLoader2.load(theme, R.drawable.box_scroll_hint_recycler_view_horizontal_primary)
                scrollHintIcon.imageTintList = ColorStateList.valueOf(
                    AttributeResolver.resolveColor(theme, R.attr.onWallpaperColor)
                )

                // The binder is not kept. Only its construction with the recycler view, the shared
                // adapter and the scroll hint matters here.
                ScrollHintBinder(recyclerView, adapter, item, rubberBandLayout, scrollHint, scrollTracker)
                holder
            }

            else -> throw SwitchCaseException(viewType)
        }
    }

    /**
     * The drawable is loaded from the plain context but tinted with the themed on-wallpaper color.
     * It is then wrapped with the factor 0.6666667f, which is two thirds.
     */
    fun load(drawableId: Int): ScaledDrawable {
        val icon = DrawableLoader2.load(context, drawableId)
        val iconColor = AttributeResolver.resolveColor(theme, R.attr.onWallpaperColor)
        BitmapRenderer.applyTint(icon, iconColor)
        return ScaledDrawable(icon, 0.6666667f)
    }

    override fun resolveContext(): Context = resolvedContext

    /** Adds one tile row per entry, or a single section row when there are no entries. */
    suspend fun loadTiles(
        screen: ScreenController,
        target: IconTarget,
        defaultIcon: Drawable,
        tiles: Collection<TileEntry>,
        resultDispatch: ResultDispatchLambda,
    ) {
        // This is null when no icon pack is current. Otherwise it is the cached entry for that
        // pack, and every tile gets the same one. The source must be an IconPackRepository, or the
        // cast throws ClassCastException.
        val iconPackCached =
            (this.source as IconPackRepository).getCurrentIconPack()?.let {
                (this.source as IconPackRepository).getIconPackCached(
                    it
                )
            }
        // Both new rows and tiles are numbered from here. For example, with startIndex 4 and three
        // tiles, the tiles get indices 4, 5 and 6.
        val startIndex = this.adapter.items.startIndex
        val fakeTitle = LaunchInfoMapper.toLaunchInfo(target)
        val items = this.adapter.items
        // With an empty collection, exactly one section row is added. When the assistant is
        // enabled, it shows the prohibit icon and has no click handler. Otherwise it shows the
        // pen-tool icon with a DefaultAppsLoader bound to the screen.
        if (tiles.isEmpty()) {
            if ((this.settings as DefaultActionErrorSink).assistantEnabled) {
                items.add(
                    SectionItem(
                        startIndex,
                        this.load(R.drawable.ic_ip_act_prohibit),
                        null
                    )
                )
            } else {
                items.add(
                    SectionItem(
                        startIndex,
                        this.load(R.drawable.ic_ip_act_pen_tool),
                        DefaultAppsLoader(this, 7, screen)
                    )
                )
            }
        } else {
            // Each tile gets its own DefaultAppsLoader bound to its entry and the shared result
            // dispatcher. The icon pack entry, default icon and launch info mapped from the target
            // are shared by all tiles.
            val tileItems = tiles.mapIndexed { index, pair ->
                TileItem(
                    pair = pair,
                    index = index + startIndex,
                    onClick = DefaultAppsLoader(resultDispatch, 6, pair),
                    iconPackPackageName = this.actions,
                    settings = this.source,
                    iconLabelPair = iconPackCached,
                    defaultIcon = defaultIcon,
                    fakeTitle = fakeTitle,
                )
            }
            items.addAll(tileItems)
        }
    }
}
