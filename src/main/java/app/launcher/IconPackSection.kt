/*
 * Builds an icon pack picker section: a placeholder, a tile for the current pack and a tile for
 * more packs, with taps routed through PackClickListener indices 0 and 1. render hands these
 * entries, the collaborators and two scheduleReset results for the scope to a RenderedSection.
 */
package app.launcher

import dralalio.launcher.R

/**
 * Picker section showing the current icon pack and a "more icon packs" entry.
 */
class IconPackSection(
    val scope: IconTarget,
    val packRepo: IconPackRepository,
    val packLoader: IconPackLoader,
    val host: IconAssistant,
    val dispatcher: ScreenController,
    val drawableLoader: IconPackDrawableLoader,
    val resetDispatcher: Dock,
    val packItems: IconPackList,
    val packProvider: PackProvider,
    val iconPicker: Mailer,
    val iconCache: IconCache,
    val iconLoader: IconPackLoader,
) : TreeNode() {

    suspend fun buildEntries(
        ctx: BaseActivity,
    ): List<PickerEntry> {
        // The cast throws if ctx is not an AppContext3.
        val c = ctx as AppContext3
        // The placeholder and the two tiles carry 0, 1 and 2, while the listener indices are 0 and
        // 1.
        return listOf(
            PlaceholderIcon(0),

            SheetTileItem(
                title = iconPicker.getIconPackLabel(),
                icon = drawableLoader.loadDrawable(c, packRepo.currentPack().context),
                onTap = PackClickListener(this, 0),
                1,
            ),
            SheetTileItem(
                title = c.getString(R.string.more_icon_packs),
                icon = drawableLoader.loadThemedDrawable(c, R.drawable.ic_ip_act_expand_more),
                onTap = PackClickListener(this, 1),
                2,
            ),
        )
    }

    // Provider items, without the pack currently resolved for the scope
    suspend fun loadFilteredPacks() =
        packProvider.collectItems(scope)
            .run {
                // This is null when no name is found or it does not resolve, and then the list
                // returns unfiltered.
                val current = packRepo.findName(scope)
                    ?.let { packRepo.resolveName(it) }
                // Only items whose first component equals the resolved name are dropped, so items
                // A and B with current B leave only A.
                if (current != null) filter { it.first != current } else this
            }

    /**
     * Arguments run left to right: the entries are built first, then scheduleReset runs with false
     * and then with true.
     */
    override suspend fun render(ctx: BaseActivity) = RenderedSection(
        ctx, this,
        host, resetDispatcher, packItems,
        buildEntries(ctx),
        iconCache.scheduleReset(scope, false),
        iconCache.scheduleReset(scope, true),
    )
}
