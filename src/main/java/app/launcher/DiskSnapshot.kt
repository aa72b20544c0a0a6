package app.launcher

/**
 * The item the options sheet opens for when it was opened over no screen: the item the home list's scroll
 * follows ([listener]'s page scroll target), taken once. [guard] yields when a snapshot was already taken.
 */
class DiskSnapshot(
    private val listener: HomeScrollViewModel,
    @Suppress("UNUSED_PARAMETER") scales: ColorScales,
    @Suppress("UNUSED_PARAMETER") marker: EmptyMarker,
    @Suppress("UNUSED_PARAMETER") store: ScreenController,
    private val guard: suspend SequenceScope<Unit>.() -> Unit,
) {
    fun execute(): IconTarget? {
        if (sequence(guard).any()) return null
        return listener.pageScrollTarget
    }
}
