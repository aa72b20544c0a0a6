/*
 * Controls a popup card shown near a touch point: it sizes the card, places it, lists the popup's
 * entries, and runs an inline quick-reply field. The constructor wires everything: layout,
 * dismiss, notification and LiveData listeners, the optional widget-resize slider, the list
 * adapter and swipe helper, and the header text. updatePosition runs on every layout change and on
 * scroll or resize callbacks, and keeps the card's top edge between the screen's top inset and
 * bottom bound. setReplyVisible, sendReply and the TextWatcher callbacks share the reply field and
 * the draft stored in sharedState.host. onDetach plays the exit animation and unregisters what the
 * constructor registered, so it must run before the card is dropped.
 */
package launcher

import android.app.RemoteInput
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.launcher.*
import app.launcher.ApiKeyBuilder
import app.launcher.BaseActivity
import app.launcher.CollectionJoiner
import app.launcher.CollectionUtils
import app.launcher.LazyFactory
import app.launcher.Objects2

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout

import com.google.android.material.slider.Slider

import kotlinx.coroutines.launch

class DragDismissListener(
    request: BaseActivity,
    val presenter: PopupPresenter,
    @JvmField val sharedState: PopupWidgetPresenter,
    @JvmField val maxHeightOffset: Marker7,
    @JvmField val cardHolder: CardContext,
    dock: Dock,
    @JvmField val bottomMargin: Marker20,
    @JvmField val packageName: Analytics,
    @JvmField val notifierSource: Tagged,
    @JvmField val cardRepository: ChangeListener2,
) : LocationCallback(request, presenter, dock),
    View.OnLayoutChangeListener,
    TextWatcher,
    NotificationObserver {

    /**
     * Views are taken from cardHolder or looked up once here; each lookup uses !!, so a layout
     * missing any of these ids fails during construction.
     */
    @JvmField val cardView: View = cardHolder.view
    @JvmField val cardContainer: MaxLinearLayout = cardHolder.container
    @JvmField val dismissFrame: ElasticDragDismissFrameLayout = cardHolder.dismissFrame
    @JvmField val recyclerView: RecyclerView = cardHolder.recycler
    @JvmField val headerText: TextView = cardView.findViewById(R.id.header_text_view)!!
    @JvmField val clearAllView: View = cardView.findViewById(R.id.clear_all_view)!!
    @JvmField val dismissView: DialogDismissView = cardView.findViewById(R.id.dismiss_view)!!
    @JvmField val replyGroup: View = cardView.findViewById(R.id.reply_group)!!
    @JvmField val replySendButton: View = cardView.findViewById(R.id.reply_send_button)!!
    @JvmField val replySendIcon: AppCompatImageView = cardView.findViewById(R.id.reply_send_button_icon)!!
    @JvmField val replyEditText: EditText = cardHolder.replyEditText
    /**
     * Two ToggleObserver instances, told apart by the second argument, which are registered on
     * presenter.hasContent and presenter.pendingRequest.
     */
    @JvmField val downObserver: ToggleObserver = ToggleObserver(this, 0)
    @JvmField val sendObserver: ToggleObserver = ToggleObserver(this, 1)
    /**
     * Stays null unless the resize view is visible and the feed has at least one item; onDetach
     * clears its listeners only when it is set.
     */
    @JvmField var resizeSlider: Slider? = null
    @JvmField val resizeHelper: SwipeTouchHelper
    /**
     * When true, updatePosition animates a change of y; when false, it sets y directly.
     */
    @JvmField var animateResize = false
    /**
     * Becomes true on the first updatePosition call made while the card is attached, so the
     * circular reveal runs only once.
     */
    @JvmField var positionSet = false

    init {
        cardHolder.initialized = true

        // Sets cardContainer.maxHeight before the first layout, so the first onLayoutChange
        // already sees the clamped height.
        @Suppress("LeakingThis")
        onMaxHeightChanged(dimensions)
        val centerX = cardView.width / 2
        // The card is anchored to the side the touch fell on: a touch at x 700 on a card 1000 wide
        // (center 500) gives Gravity.END.
        val horizontalGravity: Int =
            if (presenter.touchPoint.x > centerX) Gravity.END else Gravity.START
        val layoutParams = cardContainer.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = horizontalGravity or Gravity.TOP
        cardContainer.layoutParams = layoutParams
        // Each listener added from here on is removed again in onDetach.
        dismissFrame.notifier.addListener(this)
        cardContainer.addOnLayoutChangeListener(this)
        val notifier: NotificationDotsController = notifierSource as NotificationDotsController
        notifier.listeners.add(this)
        clearAllView.setOnClickListener(ClickHandler4(7, presenter))
        replySendButton.setOnClickListener(ClickAction(this, 1))
        dismissView.setOnClickListener(ClickAction(this, 2))
        presenter.pendingRequest.observeForever(ObserverAdapter(1, sendObserver))
        presenter.hasContent.observeForever(ObserverAdapter(1, downObserver))
        val draft: Boolean = presenter.paused
        // The resize view is shown only when presenter.paused is set. If it is already inflated,
        // only its visibility changes; otherwise the stub is inflated only when it is needed.
        var resizeView: View? = cardView.findViewById(R.id.action_widget_resize_layout)
        if (resizeView != null) {
            resizeView.visibility = if (draft) View.VISIBLE else View.GONE
        } else if (draft) {
            val stub = cardView.findViewById<ViewStub>(R.id.action_widget_resize_stub)
            resizeView = stub!!.inflate()
        }
        val forecastItems = presenter.feedList.items
        // Provider info for every widget in the popup, null when the widget host is missing
        val widgetInfos = ArrayList<AppWidgetProviderInfo?>(
            CollectionUtils.sizeOf(forecastItems, 10)
        )
        // One entry per feed item, in feed order, so index i of widgetInfos matches item i; the
        // host is fetched again for every item.
        for (item in forecastItems) {
            val widgetHost = (cardRepository as WidgetHostManager).getWidgetHost()
            val info = if (widgetHost != null) widgetHost.getWidgetInfo(item.widgetId) else null
            widgetInfos.add(info)
        }
        // The slider is set up only when the resize view is visible and the feed is not empty, so
        // an empty feed leaves resizeSlider null.
        if (resizeView != null && resizeView.visibility == View.VISIBLE) {
            if (forecastItems.isNotEmpty()) {
                val slider = resizeView.findViewById<Slider>(R.id.action_widget_resize_slider)!!
                resizeSlider = slider
                val doneButton = resizeView.findViewById<View>(R.id.action_widget_resize_done_button)!!
                // A null layout throws, which aborts construction of the whole card rather than
                // showing a slider with no range.
                val layout: RowLayoutInfo = RowLayoutHelper.computeLayout(
                    cardRepository, forecastItems, widgetInfos as List<AppWidgetProviderInfo>
                )
                    ?: throw IllegalStateException("Failed to load widget resize dimensions")
                // The slider's bounds come from the computed metrics range, and its starting value
                // from the layout value.
                val sliderRange = layout.metrics.range
                slider.valueFrom = sliderRange.min
                slider.valueTo = sliderRange.max
                slider.value = layout.value
                val sliderListener = SliderChangeListener(this, forecastItems)
                slider.addOnChangeListener(sliderListener)
                doneButton.setOnClickListener(ClickAction(this, 0))
            }
        }
        // The card is made visible only while requestLayout is called and is left INVISIBLE
        // afterwards, so it stays hidden until something else shows it.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        cardView.visibility = View.VISIBLE
        recyclerView.requestLayout()
        cardView.visibility = View.INVISIBLE
        val adapter: PopupHelper = presenter.popupHelper
        recyclerView.adapter = adapter
        // The header is a spannable: ColorResolver.render writes into it using the accent color,
        // and the item title is appended after that.
        val headerBuilder = SpannableStringBuilder()
        val accentColor: Int = cardHolder.accentColor
        ColorResolver.render(headerBuilder, accentColor)
        val displayItem: ItemInfoWithIcon = presenter.launcherItem
        headerBuilder.append(displayItem.title)
        headerText.text = headerBuilder
        // A long-click handler is attached only for database-backed items; onDetach replaces it
        // with the shared no-op listener.
        if (displayItem.isDatabaseBacked()) {
            headerText.setOnLongClickListener(ItemLongClickListener(this, 1, displayItem))
        }
        // The swipe helper is attached to the recycler and kept in resizeHelper.
        val swipeCallback = SwipeCallback(adapter, prefs)
        val swipeHelper = SwipeTouchHelper(swipeCallback)
        swipeHelper.attachToRecyclerView(recyclerView)
        resizeHelper = swipeHelper
        replyEditText.setOnEditorActionListener(EditorActionListener(this))
        // The scroll listener is added only under FeatureFlags.enabled; onDetach clears it under
        // the same flag.
        if (FeatureFlags.enabled) {
            val scrollState = Context2()
            recyclerView.setOnScrollChangeListener(ScrollChangeListener(this, scrollState))
        }
        ENTERPRISE_PROJECTION.launch(block = QueueDrainer(this))
        cardContainer.requestFocus()
    }

    override fun afterTextChanged(text: Editable?) = Unit

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onEntryRemoved(index: Int, entry: AlertEntry) = Unit

    /**
     * Does nothing for null or empty input. With text but no pending request nothing is sent, yet
     * the field and the stored draft are still cleared.
     */
    fun sendReply(input: Editable?) {
        if (input != null && input.isNotEmpty()) {
            val request = presenter.pendingRequest.value
            if (request != null) {
                // The reply text goes into a Bundle under the remote input's result key.
                // RemoteInput.addResultsToIntent attaches it to a fresh intent, which is then sent
                // through the request's PendingIntent.
                val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val arguments = Bundle()
                arguments.putString(request.remoteInput.resultKey, input.toString())
                RemoteInput.addResultsToIntent(request.action.remoteInputs, intent, arguments)
                val replyIntent = request.pendingIntent
                ApiKeyBuilder.send(context, null, replyIntent, intent)
                LazyFactory.logEvent(packageName, "quick_reply_sent")
            }
            // Clearing sharedState.host after a send stops setReplyVisible from restoring text
            // that was already sent.
            replyEditText.setText("")
            sharedState.host = null
        }
    }

    override fun notifyListeners(data: MediaData) = Unit

    /**
     * Hiding the reply group first, when a request is pending, lets setReplyVisible store any
     * typed text as a draft before the listeners go away.
     */
    override fun onDetach() {
        val state: PopupPresenter = presenter
        if (state.pendingRequest.value != null) {
            setReplyVisible(null)
        }
        // The pivot is the touch point relative to the card's on-screen origin. With a touch at
        // (600, 900) and a card origin of (400, 500), the pivot is (200, 400), so the card shrinks
        // toward the spot that was touched.
        val touch = state.touchPoint
        val origin = IntArray(2)
        val parent = cardContainer
        parent.getLocationOnScreen(origin)
        val cardOrigin = Point(origin[0], origin[1])
        parent.pivotX = (touch.x - cardOrigin.x).toFloat()
        parent.pivotY = (touch.y - cardOrigin.y).toFloat()
        // Scales the card to 20% and fades it out over 250 ms; the end action runs once the
        // animation finishes.
        parent.animate()
            .scaleX(0.2f)
            .scaleY(0.2f)
            .alpha(0f)
            .setDuration(250L)
            .setInterpolator(InterpolatorHolder2.exitInterpolator)
            .withEndAction(EndActionRunnable(this, 1))
            .start()
        clearAllView.setOnClickListener(null)
        replySendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)
        val header = headerText
        // The header is reset only if it was made long-clickable in the constructor.
        if (header.isLongClickable) {
            header.setOnLongClickListener(noOpLongClickListener)
            header.isLongClickable = false
        }
        cardContainer.removeOnLayoutChangeListener(this)
        dismissFrame.notifier.removeListener(this)
        replyEditText.setOnEditorActionListener(null)
        state.hasContent.removeObserver(ObserverAdapter(1, downObserver))
        state.pendingRequest.removeObserver(ObserverAdapter(1, sendObserver))
        val notifier: NotificationDotsController = notifierSource as NotificationDotsController
        notifier.listeners.remove(this)
        if (FeatureFlags.enabled) {
            PlatformCompat.clearScrollListener(recyclerView)
        }
        resizeSlider?.clearOnChangeListeners()
        // The superclass's detach runs last, after every listener owned by this class is gone.
        super.onDetach()
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        updatePosition()
    }

    /**
     * Usable height is the screen height minus the larger of bottomOffset and columnCount, 64dp
     * and the top offset. At density 2, a 2000px screen, bottomOffset 100 and topOffset 50 give
     * 2000 - (100 + 128 + 50) = 1722. That value goes to clamp with bounds of 80dp (160px) and
     * 500dp (1000px).
     */
    override fun onMaxHeightChanged(metrics: DimensionsManager) {
        val screen = metrics as HomeLayoutManager
        val density: Float = screen.density
        val screenHeight = screen.screenHeight
        val primary: PrimaryLayout = screen.primaryLayout
        val px64 = (density * 64).toInt()
        val offset = screenHeight - (maxOf(primary.bottomOffset, screen.columnCount) + px64 + primary.topOffset)
        val minHeight = (density * 80).toInt()
        val maxHeight = (density * 500).toInt()
        val clamped = LazyFactory.clamp(offset, minHeight, maxHeight)
        cardContainer.maxHeight = clamped
    }

    /**
     * A change for the item currently shown launches a coroutine, and that happens even when none
     * of the listed items match the key.
     */
    override fun onNotificationChanged(key: IconKey, record: AlertGroup, added: Boolean) {
        val state: PopupPresenter = presenter
        if (key == state.currentItem.userKey) {
            ENTERPRISE_PROJECTION.launch(block = UsageSimpleContinuation(this))
        }
        val items = state.items
        val matches = items.any { Objects2.isEqual(it.userKey, key) }
        // Notifications for keys that none of the popup's items carry leave the list alone.
        if (!matches) {
            return
        }
        val helper: PopupHelper = state.popupHelper
        val hadPlaceholder = helper.hasPlaceholder()
        val selection = state.selectedEntries()
        val newHasPlaceholder = selection.any { it is PlaceholderItem }
        // When the placeholder row disappears and there are no footer items, the whole popup
        // context is refreshed instead of the list being updated in place.
        if (hadPlaceholder && !newHasPlaceholder && helper.footerItems.isEmpty()) {
            state.context.refresh()
            return
        }
        PopupHelper.refresh(state.popupHelper, recyclerView, null, selection, null, 10)
    }

    /**
     * Returns true so the editor action counts as handled; the work runs in the launched
     * coroutine.
     */
    override fun onEditorAction(action: ActionList, payload: CharSequence?): Boolean {
        val continuation = SetEditTextCoroutine(this, action, payload)
        ENTERPRISE_PROJECTION.launch(block = continuation)
        return true
    }

    override fun onScrollOrResize() {
        updatePosition()
    }

    // Places the card near the touch point, kept inside the free vertical area of the screen
    fun updatePosition() {
        val touchY = presenter.touchPoint.y
        val cardHeight = cardContainer.height
        val metrics = dimensions as HomeLayoutManager
        val primary: PrimaryLayout = metrics.primaryLayout
        val topBound = primary.topOffset
        val px64 = (metrics.density * 64).toInt()
        val bottomBound = metrics.screenHeight - (maxOf(primary.bottomOffset, metrics.columnCount) + px64)
        val centeredY = touchY - cardHeight / 2
        val topLimited = minOf(topBound + metrics.topPadding, touchY)
        val target = maxOf(centeredY, maxOf(topBound, topLimited))
        val top = bottomBound - cardHeight
        val maxTop = if (top < topBound) topBound else top
        val targetY = if (target > maxTop) maxTop.toFloat() else target.toFloat()
        // The first call made while the card is attached sets y directly and starts a 300 ms
        // circular reveal from the touch point. The reveal is posted so it starts after the
        // current frame.
        if (!positionSet && cardView.isAttachedToWindow) {
            positionSet = true
            cardContainer.y = targetY
            val point = presenter.touchPoint
            val reveal = CollectionJoiner.createCircularReveal(cardView, point.x, point.y)
            reveal.duration = 300L
            reveal.addListener(RevealListener(0, this))
            cardView.post(StartAnimatorTask(21, reveal))
            val action = ActionDispatcher4(24)
            val scheduler: SchedulerPair = (prefs as ActionScheduler).scheduleAction(1, action)
            scheduler.attach(cardView)
        } else if (targetY != cardContainer.y) {
            if (!animateResize) {
                cardContainer.y = targetY
            } else {
                val motionAnim = cardContainer.animate()
                val interpolator = InterpolatorHolder.moveInterpolator
                motionAnim.setInterpolator(interpolator)
                motionAnim.y(targetY)
                motionAnim.withEndAction(EndActionRunnable(this, 0))
            }
        }
    }

    /**
     * The send button is enabled only while the field holds at least one character.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val canSend = !(text == null || text.isEmpty())
        setSendEnabled(canSend)
    }

    fun setReplyVisible(request: ActionList?) {
        val isVisible = replyGroup.visibility == View.VISIBLE
        // Returns early when the group is already in the requested state, so repeated calls do not
        // reset the field or add the TextWatcher twice.
        if (isVisible == (request != null)) {
            return
        }
        replyGroup.visibility = if (request != null) View.VISIBLE else View.GONE
        var cachedText = ""
        val context = this.EVENT_PROJECTION
        if (request != null) {
            val draft = sharedState.host
            // A stored draft is restored only when its key matches the current launcher item, so
            // text typed for another item never appears here.
            if (draft != null && draft.key == presenter.launcherItem.userKey) {
                cachedText = draft.text as String
            }
            replyEditText.setText(cachedText)
            replyEditText.setHint(request.action.title)
            setSendEnabled(cachedText.length > 0)
            val pending = presenter.pendingRequest.value
            // The field is focused and the keyboard shown only when a request is pending and
            // presenter.isLoading is set. The cursor is then moved to the end of the restored
            // text.
            if (pending != null && presenter.isLoading) {
                replyEditText.visibility = View.VISIBLE
                replyEditText.requestFocus()
                val imm = context as AppContext3
                val manager = imm.inputMethodManager
                manager.showSoftInput(replyEditText, 1)
                replyEditText.setSelection(replyEditText.text.length)
            }
            replyEditText.addTextChangedListener(this)
        } else {
            val keyboard = context as AppContext3
            val manager = keyboard.inputMethodManager
            manager.hideSoftInputFromWindow(replyEditText.windowToken, 0)
            val text = ColorAttributes.readText(replyEditText)
            if (text != null && text.isNotEmpty()) {
                val key = presenter.launcherItem.userKey
                sharedState.host = PendingDraft(key, System.currentTimeMillis(), text)
            }
            replyEditText.setText("")
            replyEditText.removeTextChangedListener(this)
        }
    }

    /**
     * The send icon tint comes from a theme attribute: primaryColorThin when sending is possible,
     * onBackgroundSecondaryColor when it is not.
     */
    fun setSendEnabled(enabled: Boolean) {
        val attributeId = if (enabled) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor
        val tint = ColorStateList.valueOf(
            AttributeResolver.resolve(replyEditText.context, attributeId, null, 6)
        )
        Objects2.applyTint(replySendIcon, tint)
        replySendButton.isEnabled = enabled
    }

    companion object {
        /**
         * One stateless listener shared by every instance; onDetach installs it on the header in
         * place of the item's long-click handler.
         */
        @JvmField
        val noOpLongClickListener = NoOpLongClickListener()
    }
}
