package app.launcher

suspend fun runLockedTask(lock: Channel3, task: HomeFlowCoroutine) {
    var lockHeld: LockOwner? = null
    try {
        lock.lock()
        lockHeld = lock
        CacheFactory.run(DelegatingSuspendWrapper(task, null))
    } finally {
        // Released only once the lock has actually been acquired.
        (lockHeld as? Channel3)?.unlock(null)
    }
}
