package app.launcher

import android.os.SystemClock

class DelayedDispatch(
    val store: TimedStore,
    val controller: BreakerSession
) {
    suspend operator fun invoke() {
        val deadline = (store as TimedStoreImpl).deadline
        val now = SystemClock.elapsedRealtime()
        DelayUtil.delay(deadline - now)
        val snapshot = BreakerSession.monitor(controller)
        val mode =
            if (snapshot.items.isEmpty()) Idle.state else BreakerSession.pickActiveController(
                controller,
                snapshot
            )

        controller.setMode(mode)
    }

}
