package app.launcher

import kotlinx.coroutines.channels.Channel

/**
 * The actions queued for the home screen ([PendingHomeAction]) until it takes them up, and the listeners told
 * ([ClockListener.onIdle]) once the queue has been worked off. [await] suspends until an action is queued.
 */
class PendingEventQueue {
    @JvmField val observers = ArrayList<ClockListener>()
    private val queued = ArrayList<PendingHomeAction>()
    private val signal = Channel<Unit>(Channel.CONFLATED)

    fun addObserver(listener: ClockListener) {
        observers.add(listener)
    }

    fun subscribe(listener: ClockListener) = addObserver(listener)

    /** [addObserver] as the start calls it: `pendingEvents.EVENT_PROJECTION.context(listener)`. */
    @JvmField val EVENT_PROJECTION = Observers(this)

    class Observers(private val queue: PendingEventQueue) {
        fun context(listener: ClockListener) = queue.addObserver(listener)
    }

    fun add(action: PendingHomeAction) {
        synchronized(queued) { queued.add(action) }
        signal.trySend(Unit)
    }

    /** The queued actions, in the order they came; the queue is empty afterwards. */
    fun drain(): List<PendingHomeAction> = synchronized(queued) {
        val actions = ArrayList(queued)
        queued.clear()
        actions
    }

    /** Drops the queued actions and a wake-up that [await] has not taken yet. */
    fun clear() {
        synchronized(queued) { queued.clear() }
        signal.tryReceive()
    }

    suspend fun await() {
        signal.receive()
    }

    /** Tells the listeners, the last added first, that the queued actions are done. */
    fun notifyIdle() {
        for (i in observers.indices.reversed()) {
            observers[i].onIdle()
        }
    }
}
