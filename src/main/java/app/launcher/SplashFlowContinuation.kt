/*
 * Acts as a flow collector whose behaviour is picked by label: drop repeated values, drop items
 * while a predicate holds, pass a fixed number of items, turn launcher apps into icon-pack
 * drawables, hand items to a transformer, or (for any other label) drive the update-check screen.
 * Each constructor fills the four fields for one of these modes. Where a mode keeps state between
 * items, it lives in holder objects passed in from outside (ObjectHolder, BooleanHolder,
 * IntCounter, LongHolder). The update-check mode relies on UpdateCheckStarted arriving before
 * UpdateCheckPassed, because Passed reads the start time that Started stores.
 */
package app.launcher

import android.content.ComponentName
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import java.io.Serializable

class SplashFlowContinuation : SuspendInvoker {

    // Selects which collector behaviour invoke() runs
    @JvmField
    val label: Int

    /**
     * The meaning of receiver, delegate and value depends on label. In most modes value holds the
     * downstream collector that invoke() passes items to.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val delegate: Any?

    @JvmField
    val value: Any?

    constructor(label: Int, delegate: Serializable?, receiver: Any?, value: Any?) {
        // Stores all fields exactly as given, so the caller must supply the holder types that the
        // chosen label will cast them to.
        this.label = label
        this.receiver = receiver
        this.delegate = delegate
        this.value = value
    }

    /**
     * Sets up the transform mode. The downstream collector is wrapped in a BatchLoadContinuation,
     * and delegate is computed once here rather than on each item.
     */
    constructor(downstream: SuspendInvoker?, transformer: Transformer) {
        label = 4
        receiver = transformer
        delegate = transformer.compose(0, CountingFolds.MARKER_26)
        value = BatchLoadContinuation(downstream, null)
    }

    /**
     * Sets up the icon-pack mode. The resolver maps a component to an icon name, and iconPack
     * loads the drawable.
     */
    constructor(downstream: SuspendInvoker?, resolver: IconPackResolver?, iconPack: IconPack?) {
        label = 3
        value = downstream
        receiver = resolver
        delegate = iconPack
    }

    /**
     * Same as the first constructor, except that the downstream collector goes into value.
     */
    constructor(receiver: Serializable?, downstream: SuspendInvoker?, delegate: Any?, label: Int) {
        this.label = label
        this.receiver = receiver
        value = downstream
        this.delegate = delegate
    }

    override suspend fun invoke(item: Any?) {
        when (label) {
            0 -> {
                // Passes a value on only when it differs from the previous one
                val previous = delegate as ObjectHolder
                val last = previous.current
                // The NULL sentinel means nothing has been seen yet, so the first item always
                // passes. The check uses equality, not identity, so for 1, 1, 2 only 1 and 2 reach
                // downstream.
                if (last === FlowSentinels.NULL || last != item) {
                    previous.current = item
                    (value as SuspendInvoker).invoke(item)
                }
            }
            1 -> {
                // Drops values until the predicate first fails, then passes everything
                val passed = receiver as BooleanHolder
                // Once the flag is set, the predicate is never evaluated again.
                if (passed.flag) {
                    (value as SuspendInvoker).invoke(item)
                    return
                }
                // With a predicate of x < 3, the input 1, 2, 5, 1 emits 5 and then 1.
                if (!((delegate as SuspendPredicate).test(item) as Boolean)) {
                    passed.flag = true
                    (value as SuspendInvoker).invoke(item)
                }
            }
            2 -> {
                val counter = receiver as IntCounter
                // The counter is incremented before the check. Items 1 to 23 go out through
                // invoke, and the 24th is handed to emitAndAbort instead.
                val count = ++counter.count
                val collector = value as SuspendInvoker
                if (count >= 24) {
                    FlowAbort.emitAndAbort(collector, item, delegate)
                    return
                }
                collector.invoke(item)
            }
            3 -> {
                val launcherItem = item as LauncherItem
                val collector = value as SuspendInvoker
                var drawable: AdaptiveIconDrawable? = null
                // Items that are not AppItem, or that have no icon name, emit nothing.
                if (launcherItem is AppItem) {
                    val componentName: ComponentName = launcherItem.app.componentName
                    val iconName = (receiver as IconPackResolver).iconNameFor(componentName)
                    if (iconName != null) {
                        val iconPack = delegate as IconPack
                        // The drawable is loaded on BackgroundDispatcher, and this collector
                        // suspends until the load returns.
                        val loaded = CoroutineRunner.runOn(BackgroundDispatcher) {
                            iconPack.loadDrawable(iconName)
                        }
                        // A loaded drawable that is not adaptive is dropped, the same as a missing
                        // one.
                        drawable = loaded as? AdaptiveIconDrawable
                    }
                }
                if (drawable != null) {
                    collector.invoke(drawable)
                }
            }
            4 -> {
                // Uses the fields built by the second constructor.
                UndispatchedRunner.run(
                    receiver as Transformer,
                    item,
                    delegate,
                    value as BatchLoadContinuation
                )
            }
            else -> runFlow(item as UpdateCheckState)
        }
    }

    suspend fun runFlow(state: UpdateCheckState) {
        val screen = receiver as UpdateCheckScreen
        when (state) {
            // Stores the start time that UpdateCheckPassed uses to work out the minimum loading
            // duration.
            UpdateCheckStarted -> {
                (screen.loadingAnimation as LottieAnimationView)
                    .animate().alpha(1.0f)
                    .setInterpolator(Interpolators.FADE_IN)
                    .setDuration(300L)
                (screen.loadingAnimation as LottieAnimationView).playAnimation()
                (delegate as LongHolder).longValue = SystemClock.elapsedRealtime()
            }
            UpdateCheckPassed -> {
                val effects = screen.effects as EffectFactory
                val params = EffectParams(1)
                (effects as DefaultEffectFactory).create(3, params)
                    .attachTo(screen.contentView as View)
                UpdateCheckScreen.finishLoading(screen)
                val extra = screen.extra
                // Keeps the loading state on screen for at least 270 ms since it started
                val remaining = 270L - (SystemClock.elapsedRealtime() - (delegate as LongHolder).longValue)
                Delays.delay(remaining)
                val navigator = screen.navigator as FlowNavigator
                navigator.ensureReady()
                navigator.ensureReady()
                val currentId = navigator.currentStep.id
                // The index is -1 when no step follows the current one, and then moveTo receives 2
                // instead of 1.
                val nextIndex = navigator.steps.indexAfter(currentId, true)
                navigator.moveTo(nextIndex, if (nextIndex != -1) 1 else 2, true)
                UpdateCheckScreen.dismiss(screen)
            }
            UpdateCheckOffline -> {
                UpdateCheckScreen.finishLoading(screen)
                UpdateCheckScreen.hideProgress(screen)
                UpdateCheckScreen.showStatus(
                    screen,
                    R.drawable.ic_ip_act_no_internet_connection,
                    screen.context.getString(R.string.error_no_network_v2)
                )
                // Suspends here until the network becomes available. Only after that are the
                // status views faded out and the navigator restarted.
                val networkAvailable = screen.networkAvailable as Awaitable
                (networkAvailable as AwaitableImpl).await()
                val animator: ViewPropertyAnimator = (screen.statusIcon as ImageView).animate().alpha(0.0f)
                val interpolator = Interpolators.FADE_OUT
                animator.setInterpolator(interpolator).setDuration(250L)
                (screen.statusTitle as TextView).animate().alpha(0.0f)
                    .setInterpolator(interpolator).setDuration(250L)
                (screen.statusMessage as TextView).animate().alpha(0.0f)
                    .setInterpolator(interpolator).setDuration(250L)
                (screen.navigator as FlowNavigator).restart()
            }
            // Shows the outdated notice and then leaves the screen as it is.
            UpdateCheckOutdated -> {
                UpdateCheckScreen.finishLoading(screen)
                UpdateCheckScreen.hideProgress(screen)
                UpdateCheckScreen.showStatus(
                    screen,
                    R.drawable.ic_ip_act_alert,
                    screen.context.getString(R.string.update_prompt_outdated_title)
                )
            }
            is UpdateCheckFailed -> {
                UpdateCheckScreen.finishLoading(screen)
                UpdateCheckScreen.hideProgress(screen)
                UpdateCheckScreen.showStatus(
                    screen,
                    R.drawable.ic_ip_act_alert,
                    ErrorText.describe(state.error, null, 2).toString()
                )
                ErrorLogger.report(state.error)
                // After the error is shown and reported, the TaskScope held in value is cancelled.
                TaskScopes.cancel(value as TaskScope, null)
            }
        }
    }
}
