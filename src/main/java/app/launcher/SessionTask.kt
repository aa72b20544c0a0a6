package app.launcher

import dralalio.launcher.R

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.launch

/**
 * Voting screen that lists candidate apps in sections, passes vote toggles and the floating button
 * press to votes, and rebuilds its rows from the fields below once loading has finished.
 */
class SessionTask(
  dependencies: Payload,
  val poll: EventLogger,
  val navigator: StickerIconLoader,
  val votes: ErrorReporter2,
  private val rowBuilder: RequestFactory
) : AppDrawerBase(dependencies, Screen.ANYCON_VOTING), AppSelectionCallback {

  override fun getFabAction(): PendingTask? = null

  private var suggestions: List<AlertCollection> = emptyList()
  /**
   * Read by buildHeader and buildItems for the vote count and to mark rows as selected; as a set,
   * it holds each app at most once.
   */
  val selectedVotes = mutableSetOf<AlertCollection>()
  /**
   * Stays false until the launch in onEnter has filled selectedCandidates, so buildItems returns
   * no rows before then.
   */
  private var loaded = false
  /**
   * Set to true by a click on hiddenAppsItem, after which buildItems shows each blacklisted app
   * instead of that single row.
   */
  private var hasHiddenApps = false
  /**
   * The same latch goes to every CandidateItem, so all candidate rows share one state.
   */
  private val pendingState = BooleanLatch(false)

  private var selectedCandidates: List<AlertCollection> = emptyList()
  private var blacklisted: List<AlertCollection> = emptyList()

  private val bulletItem = MenuEntry(R.drawable.ic_circle_small)
  private val selectedHeader = MenuEntry(
    R.drawable.ic_ip_act_done,
    context.getString(R.string.section_current_selection)
  )
  private val suggestionHeader = MenuEntry(
    R.drawable.ic_ip_act_suggestion,
    context.getString(R.string.add_favorites_suggestions_title)
  )
  private val blacklistHeader = MenuEntry(
    R.drawable.ic_ip_act_eye_crossed,
    context.getString(R.string.category_blacklist)
  )

  private val oneVoteInfo = rowBuilder.createRequest(
    resId = R.string.voting_screen_info_one_vote,
    icon = R.drawable.ic_ip_act_info,
    parent = bulletItem, selected = true
  )

  /**
   * Worked out once when the screen is built, e.g. 90,000,000 ms is 1 day plus 3,600,000 ms, which
   * rounds up to 2, while exactly 86,400,000 ms gives 1.
   */
  private val daysRemainingInfo = run {
    // Remaining time rounded up to whole days
    val days = poll.timeRemaining().let { ms -> if (ms % 86400000L == 0L) ms / 86400000L else ms / 86400000L + 1 }
    rowBuilder.createRequest(
      text = context.getString(R.string.voting_screen_info_days_remaining, days),
      icon = R.drawable.ic_ip_act_calendar,
      parent = bulletItem, selected = true
    )
  }

  /**
   * Taken once per screen, so the vote count row keeps one id across rebuilds even though
   * buildItems makes it anew each time.
   */
  private val voteCountId = IdCounter.nextId.getAndIncrement()

  private val hiddenAppsItem = rowBuilder.createRequest(
    resId = R.string.hide_apps_select,
    icon = R.drawable.ic_ip_act_eye_crossed,
    parent = blacklistHeader, selected = true,
    onClick = { _, _ -> hasHiddenApps = true }
  )

  private val doneItem = PendingTask(
    title = context.getString(R.string.all_done), refreshing = false, icon = R.drawable.ic_ip_act_vote_sent
  )

  override fun toggleVote(app: IconTarget, selected: Boolean, latch: BooleanLatch) {
    // Runs in scope, so this returns before the toggle is handled; the latch argument is not used
    // here.
    scope.launch { votes.handleVoteToggle(app, selected, this@SessionTask) }
  }

  // Only candidates whose key is not yet in the icon catalog
  private fun extractAlertCollection(app: IconTarget): AlertCollection? {
    // Also returns null for any target that is not an AlertCollection.
    if (!(app is AlertCollection && app.userKey.componentKey !in AppIconCatalog.allAppIcons)) return null
    return app
  }

  /**
   * Order is saved feed items, then items from each saved app's user thread (skipped when the
   * lookup gives null), then trending items; the set keeps each candidate once, at its first
   * position.
   */
  suspend fun loadVotes(): List<AlertCollection> = buildSet {
    val favs = (feedRepository as AppList).savedFeed
    favs.items.forEach { app -> extractAlertCollection(app)?.let { add(it) } }
    for (feedApp in favs) {
      feedApp.lookupUserThread(feedRepository)?.items?.forEach { candidate ->
        extractAlertCollection(candidate)?.let { add(it) }
      }
    }
    (feedRepository as AppList).trendingFeed.items.forEach { item -> extractAlertCollection(item)?.let { add(it) } }
  }.toList()

  private fun updateSelection(app: IconTarget, latch: BooleanLatch) {
    items.forEachIndexed { index, item ->
      if (item is ToggleRow && item.itemId == app && item.selected == latch) {
        // A collapsed row always expands, while an expanded one stays expanded only if the flag
        // check passes.
        item.expanded = if (item.expanded) FlagChecker.hasFlag(item.flags, 49) else true
        screenController.state.notifyItemChanged(index, 1)
      }
    }
  }

  private fun createCandidateItem(
    candidate: AlertCollection, section: Int, header: BindingRef, selected: Boolean
  ): CandidateItem {
    // The section number is part of the id input, so one candidate placed in two sections gets its
    // id from different inputs.
    val itemId = IdCounter.forCandidate(candidate, section)
    return CandidateItem(context, candidate, null, itemId, header, this, pendingState, selected, false)
  }

  override fun onFabClick(elevationButton: FloatingActionButton) {
    scope.launch { votes.submitAnyconVote(this@SessionTask) }
  }

  override fun onEnter() {
    super.onEnter()
    scope.launch {
      selectedCandidates = loadVotes()
      loaded = true
    }
  }

  override fun buildHeader(): SectionHeader {
    // The vote limit of 5 is fixed in the title.
    val title = context.getString(R.string.x_out_of_x_votes, selectedVotes.size, 5)
    return SectionHeader(title, style = 1)
  }

  override suspend fun buildItems(): BuildResult {
    if (!loaded) {
      return BuildResult(emptyList(), emptyList())
    }
    val rowBuilder = RowBuilder()
    val topPadding = (layoutManager as HomeLayoutManager).topPadding
    rowBuilder.add(DividerRow(topPadding))
    rowBuilder.add(
      HiddenAppsItem(
        context,
        titleRes = R.string.anycons_voting_title,
        descRes = R.string.voting_screen_description,
        hasHiddenApps = null,
        parentItem = bulletItem
      )
    )
    rowBuilder.add(oneVoteInfo)
    rowBuilder.add(daysRemainingInfo)
    val voteCount = context.getString(R.string.x_out_of_x_votes, selectedVotes.size, 5)
    rowBuilder.add(
      this.rowBuilder.createRequest(
        text = voteCount,
        icon = R.drawable.ic_ip_cat_email,
        parent = bulletItem, selected = true,
        itemId = voteCountId
      )
    )

    // Titles are compared case-insensitively, so the order of selected rows does not depend on
    // letter case.
    selectedVotes.sortedWith { first, second -> first.title.compareTo(second.title, ignoreCase = true) }.forEach { app ->
      rowBuilder.add(createCandidateItem(app, 1, selectedHeader, true))
    }
    // Apps that are already selected are skipped here because they have just been added under
    // selectedHeader.
    suggestions.forEach { app ->
      if (app !in selectedVotes) {
        rowBuilder.add(createCandidateItem(app, 1, suggestionHeader, false))
      }
    }
    selectedCandidates.forEach { app ->
      rowBuilder.add(createCandidateItem(app, 0, app.itemId, app in selectedVotes))
    }
    if (!hasHiddenApps) {
      // The hidden apps row appears only when there is at least one blacklisted app to reveal.
      if (blacklisted.isNotEmpty()) {
        rowBuilder.add(hiddenAppsItem)
      }
    } else {
      blacklisted.forEach { app ->
        rowBuilder.add(createCandidateItem(app, 0, blacklistHeader, app in selectedVotes))
      }
    }
    return BuildResult(rowBuilder.items, rowBuilder.sections)
  }

  companion object
}
