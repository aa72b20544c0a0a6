/*
 * If the ticker's duration lies inside the shared session window, first saves the ticker through
 * the tracker's saveEvent. In every case it then reports ScreenState.OFF, with data and result, to
 * every pending listener. The save is the only suspension point, and label 1 marks that it has
 * started, so a resume goes straight to the listeners. A time outside the window skips the save
 * but still notifies the listeners.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RangeDispatcher(
    @JvmField val ticker: TimeRecord,
    @JvmField val mtl: SessionTracker,
    @JvmField val data: Long,
    @JvmField val result: Long,
    tn: Continuation<Any?>?
) : SuspendLambda(2, tn), BinaryFunction {
    @JvmField
    var label: Int = 0

    override fun create(tn: Continuation<Any?>?, o: Any?): Continuation<Any?>? {
        val data = this.data
        val result = this.result
        return RangeDispatcher(ticker, mtl, data, result, tn)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val mtl = this.mtl
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            // sessionWindow is read from the SessionTracker type, not from the mtl instance. Both
            // bounds are inclusive: with a window of 10..20, times 10 and 20 lead to a save but 21
            // does not.
            val sessionWindow = SessionTracker.sessionWindow
            val windowStart = sessionWindow.start
            val ticker = this.ticker
            val timeNow = ticker.duration

            // check that the current time lies inside the session window
            if (windowStart <= timeNow && timeNow <= sessionWindow.end) {
                this.label = 1
                // The saveEvent lambda is started with this block as its continuation, so when the
                // lambda suspends, this block is resumed later at label 1.
                if (suspend { mtl.saveEvent(ticker) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        }
        // notify the listeners from last to first
        val listeners = mtl.pendingListeners.items
        if (!listeners.isEmpty()) {
            // Walks the indices from size-1 down to 0. For three listeners it calls indices 2, 1
            // and 0, and it stops when next reaches -1.
            var i = listeners.size - 1
            if (i >= 0) {
                while (true) {
                    val next = i - 1
                    listeners[i].onTick(ScreenState.OFF, data, result)
                    if (next < 0) {
                        break
                    }
                    i = next
                }
            }
        }
        return Unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope?
        return (create(o1 as Continuation<Any?>?, scope) as RangeDispatcher)
            .invokeSuspend(Unit)
    }
}
