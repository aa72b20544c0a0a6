package app.launcher

/** The popup part that remembers the header icon the user picked and receives model updates. */
interface PagePathBuilder {
    fun onItemSelected(item: PopupIcon?)

    fun getItem(): PopupIcon?

    fun onEvent(
        model: UpdateModel,
        added: List<*>,
        removed: List<*>,
        updated: List<*>,
        ranked: List<*>,
        isInitial: Boolean,
        isSilent: Boolean
    )
}
