package app.launcher

import dralalio.launcher.play_store.ReferrerDetails

/** The Play install referrer, as the invite check reads it (PlayReferrerRepository). */
interface ClockHolder {
    /** The referrer the app was installed with, or null when Play gives none. */
    suspend fun getReferrerDetails(): ReferrerDetails?
}
