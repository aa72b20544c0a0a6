package dralalio.launcher.analytics

/** Records analytics events by name; the launcher's analytics tracker is bound under it. */
interface EventTracker {
    fun logEvent(name: String)
}
