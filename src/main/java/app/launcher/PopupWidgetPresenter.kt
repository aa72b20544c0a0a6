/*
 * Opens an icon popup anchored at a tapped view and records throttled usage metrics. It registers
 * itself with the registrar at construction, so feed changes reach it from then on; adding to a
 * feed of source type 3 logs "popup_widget_add". A tap decides whether to show the star, builds an
 * IconPopupPresenter wired from callbacks and hands it to presenterView. loadState fetches widget
 * info and shortcuts off the main thread, then switches the controller to the item screen.
 */
package app.launcher

import android.graphics.Point
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopupWidgetPresenter(
  private val registrar: Body,
  private val context: CoroutineScope,
  private val presenterView: ActionJobQueue,
  private val widgetHost: Footer,
  private val widgetId: Analytics,
  private val actionSink: Images,
  private val resources: Client,
  private val featureFlags: AlertFilter,
  private val callbacks: Exchange,
) : FeedListener {
  /**
   * Earliest time in milliseconds at which the next "open_action" may be logged; starting at 0
   * means the first tap always logs.
   */
  private var lastOpenTime: Long = 0
  // The reply left unsent in a notification card (DragDismissListener keeps it here between cards)
  var host: PendingDraft? = null

  init {
    registrar.addListener(this)
  }

  /** [onWidgetTapped] as the launcher's own items call it (SpecialShortcutAction): [source] is the row tapped. */
  fun track(entry: IconTarget, iconPack: IconPack, source: LaunchSource?, view: View) =
    onWidgetTapped(entry, iconPack, source as? TappedItem, view)

  fun onWidgetTapped(
    entry: IconTarget,
    iconPack: IconPack,
    tappedItem: TappedItem?,
    view: View,
  ) {
    // Entries failing this check get neither a popup nor a metrics event.
    if(!entry.shouldCacheLabel()) return

    val isPro = resources.proState.isPro

    // True only for a CacheEntry with an update time tapped from a BaseListItem of kind 12.
    val neverShowStar = entry is CacheEntry &&
      entry.hasUpdateTime() &&
      tappedItem is BaseListItem &&
      tappedItem.kind == 12
    val allowPinning = neverShowStar

    val editEntry = entry.componentKey == FeedKey(24, 6)

    val showStar = isPro || allowPinning || editEntry

    val location = IntArray(2)
    view.getLocationInWindow(location)

    // The anchor is the view's center in window coordinates; a view at (100, 400) sized 80×40
    // gives (140, 420).
    val chatBody = location[0] + view.width / 2
    val pivot = location[1] + view.height / 2
    val anchor = Point(chatBody, pivot)

    require(entry.shouldCacheLabel())
    val view = IconPopupPresenter(
      context = callbacks.context,
      popupPresenterView = this,
      target = entry,
      anchor = anchor,
      isPro = isPro,
      showStar = showStar,
      iconPack = iconPack,
      stringGetter = callbacks.stringGetter,
      registrar = callbacks.registrar,
      launcherApps = callbacks.launcherApps,
      iconDisplayListProvider = callbacks.iconDisplayListProvider,
      backupManager = callbacks.backupManager,
      bubbleHandler = callbacks.bubbleHandler,
      callback = callbacks.callback,
      metaInfoChangeListener = callbacks.metaInfoChangeListener,
      actionSink = callbacks.actionSink,
      widgetSpacingRatio = callbacks.widgetSpacingRatio
    )

    presenterView.updateState(view, ActivityType.HOME)

    val currentTime = System.currentTimeMillis()
    // But don't send the metrics event too often.
    // 3 minutes.
    val newTimeStamp = currentTime + (60 * 3) * 1_000

    // After a log at time T, further taps before T + 180,000 ms skip the event.
    if (currentTime > lastOpenTime) {
      lastOpenTime = newTimeStamp
      widgetId.logEvent("open_action")
    }
  }

  override fun onDataInvalidated(
    old: Set<*>,
    now: Set<*>,
    inLimbo: Set<*>?,
  ) {}

  override fun onFeedChanged(
    cache: FeedList,
    oldList: List<*>,
    newList: List<*>,
    oldLimboList: List<*>,
    newLimboList: List<*>,
    changedCount: Boolean,
    isFullReload: Boolean,
  ) {
    // The event is logged only when the list grows: 4 to 5 items logs, while equal or shorter
    // lists do not.
    if (cache.sourceType != 3) return

    val increment = newList.size > oldList.size
    if (increment) {
      widgetId.logEvent("popup_widget_add")
    }
  }

  suspend fun loadState(
    target: IconTarget,
    controller: ScreenController,
    context: LoadContext,
  ) {
    // Both lookups throw IllegalArgumentException on null, so the screen switch never happens
    // without a feed and widget info.
    val feedManager = requireNotNull(findFeed(registrar, target))
    val widgetInfo = requireNotNull(withContext(Dispatchers.IO) {
      loadWidgetInfo(target)
    })
    // Only AlertCollection targets get shortcuts; others pass an empty list.
    val widgetShortcuts = if (target is AlertCollection)
      withContext(Dispatchers.IO) {
        loadShortcutsBlock(target)
      }
    else emptyList()
    // Inside with(context), names such as details, search and settings resolve against the
    // LoadContext.
    with(context) {
      controller.switchScreen(
        ItemCheckedAction(
          component = target,
          manager = feedManager,
          widgetInfo = widgetInfo,
          shortcuts = widgetShortcuts,
          hostView = details,
          resizeCallback = changeListener,
          widgetHost = widgetHost,
          actionSink = search,
          metaInfoChangeListener = scope,
          launcherApps = formatter,
          searchHighlighter = settings,
        )
      )
    }
  }

  fun closeIfOpen() {
    // Only an IconPopupPresenter state is closed, without animation; other states stay open.
    val view = presenterView.getState() as? IconPopupPresenter
    if (view != null) {
      presenterView.closePopup(animate = false)
    }
  }

  companion object;
}
