package app.launcher

import b.TimeRange

/** When the batched notifications are delivered; [KeyStore] batches them from the last check time. */
interface BatchingScheduler

class BatchingSchedulerImpl(private val keyStore: KeyStore) : BatchingScheduler {

    /** Counts the batch window from [range]'s start and batches the active notifications again. */
    fun reschedule(range: TimeRange) {
        keyStore.preferences.edit()
            .putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", range.start)
            .apply()
        keyStore.refreshBatch()
    }

    /** Starts a new batch window now and takes down the batch summary. */
    fun reset() {
        keyStore.saveLastCheckTime()
        keyStore.cancelSummary()
    }
}
