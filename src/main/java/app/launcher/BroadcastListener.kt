package app.launcher

import android.content.Intent

/** Told of each system broadcast that [ClockProvider] receives, with its action. */
interface BroadcastListener {
    fun onReceive(intent: Intent, action: String)
}
