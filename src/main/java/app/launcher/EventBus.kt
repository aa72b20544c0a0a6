package app.launcher

/**
 * The hub of the launcher's notices (tips and prompts, one per ChangeType). A source posts a kind whenever
 * its state may have changed; the notice stays pending while the source still matches it and is taken back
 * otherwise. A notice can also be posted with the suspend action that runs when the user acts on it.
 */
class EventBus(val pendingEvents: Any?) {
    val sources = LinkedHashMap<ChangeType, Matcher3>()
    val actions = LinkedHashMap<ChangeType, suspend () -> Any?>()

    @Synchronized
    fun post(type: ChangeType, source: Matcher3) {
        if (source.matches(type)) {
            sources[type] = source
        } else {
            sources.remove(type)
        }
    }

    @Synchronized
    fun post(type: ChangeType, action: suspend () -> Any?) {
        actions[type] = action
    }

    /** Takes back the notice of [type] when [source] is the one that posted it. */
    @Synchronized
    fun remove(type: ChangeType, source: Matcher3) {
        if (sources[type] === source) {
            sources.remove(type)
        }
    }

    fun publish(type: ChangeType, source: Matcher3) = post(type, source)

    fun send(type: ChangeType, source: Matcher3) = post(type, source)

    fun register(type: ChangeType, source: Matcher3) = post(type, source)

    /** Posts a source of the other shape ([TagHolder]); its notice is built with the host the owner holds. */
    fun send(type: ChangeType, source: TagHolder) = post(type, object : Matcher3 {
        override fun matches(changeType: ChangeType): Boolean = source.shouldShow(changeType)

        override fun resolve(changeType: ChangeType, continuationOwner: ContinuationOwner): ActionEvent =
            source.createData(changeType, continuationOwner.host as ProgressListener)
    })

}
