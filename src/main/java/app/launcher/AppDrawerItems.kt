/*
 * Builds the ordered row list for the app drawer. It first narrows the source rows to selectable
 * apps, then appends a divider and headers, recent apps, suggested apps, section items, the main
 * app list, optional shortcuts, hidden snapshot entries and blacklisted apps. Trailing action
 * items are collected in uninstalls along the way and appended last, after presenter.isEnabled has
 * seen them.
 */
package app.launcher

import dralalio.launcher.R

internal suspend fun buildAppDrawerItems(
    presenter: AppScope3,
    source: ItemTypes,
    recentApps: ArrayList<IconTarget>,
    headerItems: ArrayList<RowItem>,
): DateRangePair {
    // Pick source
    val sourceRows: List<IconTarget> = if (presenter.canEditSelection()) {
        source.getItems()
    } else {
        (presenter.filter as ItemRepository).getSortedItems()
    }
    val appList = sourceRows.filter { presenter.isSelectable(it) }

    val list = presenter.buildSuggestions(appList) + presenter.folder.resolve()

    // toSet drops apps that appear in both the suggestions and the folder results before they are
    // filtered again.
    val entries = list.toSet()
        .filter { presenter.isSelectable(it) }

    val iconSuggested = entries.filter { it !in recentApps }

    // This is a capacity hint of list sizes plus two, for example 40 apps + 5 suggestions + 2 =
    // 47; header and action rows can push the real count past it.
    val size = appList.size + iconSuggested.size + 2
    val rowItems = RowBuilder(size = size)

    val nav = presenter.preferences as HomeLayoutManager
    // The divider height is the layout row count plus the toolbar padding dimension.
    rowItems.add(
        DividerRow(
            nav.rowCount + DimenUtils.getDimen(nav.context, R.dimen.toolbar_padding_size),
        ),
    )
    for (it in headerItems) {
        rowItems.add(it)
    }
    presenter.addHeaderRows(rowItems)

    val usage = presenter.iconFactory

    for (num in recentApps) {
        val rarely = if (presenter.showUsageLabels) (usage as UsageTracker).classifyUsage(num) else null
        AppScope3.dispatcher(
            presenter,
            rowItems,
            num,
            if ((rarely ?: Int.MAX_VALUE) <= 1) {
                presenter.context.getString(R.string.rarely_used)
            } else {
                null
            },
            suggestionType = 1,
            headerBinding = presenter.currentSectionHeader,
            dismissible = presenter.canReorder,
        )
    }
    // The reorder control appears only when there are at least two recent apps. It offers
    // sort-by-usage while no manual order is stored, and restore-order once one is.
    if (presenter.canReorder && recentApps.size > 1) {
        if (presenter.manualRecentOrder == null) {
            rowItems.add(presenter.sortByUsageItem)
        } else {
            rowItems.add(presenter.restoreOrderItem)
        }
    }
    presenter.navigator(rowItems)

    for (entry in iconSuggested) {
        val frequently = if (presenter.showUsageLabels) (usage as UsageTracker).classifyUsage(entry) else null
        AppScope3.dispatcher(
            presenter,
            rowItems,
            entry,
            if ((frequently ?: Int.MIN_VALUE) >= 4) {
                presenter.context.getString(R.string.often_used)
            } else {
                null
            },
            suggestionType = 1,
            headerBinding = presenter.suggestionsHeader,
        )
    }
    val section = presenter.createSectionModel(appList)
    if (section != null) {
        // Section rows skip apps already shown as suggested or recent.
        for (entry in section.items
            .filter { presenter.isSelectable(it) }
            .filter { it !in iconSuggested }
            .filter { it !in recentApps }
        ) {
            AppScope3.dispatcher(
                presenter,
                rowItems,
                entry,
                suggestionType = 4,
                headerBinding = section.bindingRef,
            )
        }
    }
    val identity = presenter.scope
    identity.clear()

    for (ref in appList) {
        // Non-CacheEntry rows are always added; a CacheEntry is added only when it is not hidden.
        if (ref !is CacheEntry || !ref.isHidden()) {
            AppScope3.dispatcher(presenter, rowItems, ref, suggestionType = 0)
        }
    }

    val uninstalls = mutableListOf<RowItem>()
    val snapshot = (presenter.filter as ItemRepository).widgetsCopy()
    val bytecode = presenter.allowSections
    // Shortcut candidates start with the snapshot, followed by the entries in comparator order. A
    // folder contributes at most its first three CacheEntry items, and continue stops it from
    // being checked as a CacheEntry itself.
    if (bytecode) {
        val entry = mutableListOf<CacheEntry>()
        entry.addAll(snapshot)
        for (num in entries.sortedWith(IconTarget.comparator)) {
            if (num is AlertCollection) {
                for (indexRange in DelayHelper.loadFolderItems(
                    presenter.prefsStore,
                    num,
                    includeHidden = true,
                    mask = 2,
                ).take(3)) {
                    if (indexRange is CacheEntry) {
                        entry.add(indexRange)
                    }
                }
                continue
            }
            if (num is CacheEntry) {
                entry.add(num)
            }
        }

        val handle: Int = 8
        // The limit is the larger of 8 and the snapshot size: a snapshot of 5 gives 8, and a
        // snapshot of 12 gives 12.
        val shortfall: Int? = if (handle >= snapshot.size) handle else snapshot.size
        val width = entry
            .toSet()
            .filter { !it.isHidden() }
            .filter { presenter.isSelectable(it) }
            .take(shortfall!!)
        // The select-more row follows only when at least one shortcut was added, but the
        // add-shortcut action is queued either way.
        if (width.isNotEmpty()) {
            for (shortcut in width) {
                AppScope3.dispatcher(
                    presenter,
                    rowItems,
                    shortcut,
                    suggestionType = 2,
                    headerBinding = presenter.shortcutsHeader,
                )
            }
            rowItems.add(presenter.selectMoreShortcutsItem)
        }
        uninstalls.add(presenter.addShortcutItem)
    }

    // Outside mode 1, hidden snapshot entries that are still selectable are listed and the
    // create-folder action is queued.
    if (presenter.mode != 1) {

        val shadowComponent: List<CacheEntry> = snapshot
            .filter { if (it.isHidden()) presenter.isSelectable(it) else false }

        for (num in shadowComponent) {
            AppScope3.dispatcher(
                presenter,
                rowItems,
                num,
                suggestionType = 2,
                headerBinding = presenter.config.context,
            )
        }
        uninstalls.add(presenter.createFolderItem)
    }
    val appList2 = presenter.appList as AppList
    val data = appList2.headerItems.resolve()
    if (data.isNotEmpty() && presenter.canEditSelection()) {
        // While not dirty, only the hide-apps action is queued. Once dirty, each selectable
        // blacklisted app gets its own row.
        if (!presenter.dirty) {
            uninstalls.add(presenter.hideAppsItem)
        } else {
            for (entry2 in data.filter { presenter.isSelectable(it) }) {
                AppScope3.dispatcher(
                    presenter,
                    rowItems,
                    entry2,
                    suggestionType = 0,
                    headerBinding = presenter.blacklistHeader,
                )
            }
        }
    }

    presenter.isEnabled(uninstalls)
    for (item in uninstalls) {
        rowItems.add(item)
    }

    // The count returned is the number of selectable source apps, not the total number of rows.
    return DateRangePair(rowItems, appList.size)
}
