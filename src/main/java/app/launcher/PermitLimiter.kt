package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs the blocking load interruptibly on a background dispatcher while holding a permit
 * of [limit], so only a bounded number of loads run at once.
 */
class PermitLimiter(val owner: PermitOwner, val context: PermitContext,
  val limit: Semaphore, val limitCount: Int,) {
  suspend fun acquire() = limit.withPermit {
    runInterruptible(Dispatchers.Default) { owner.load(context, limitCount) }
  }
}
