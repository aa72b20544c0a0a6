package app.launcher

/** The state of a tip card shown in a list: set dismissed once the user closed it. */
class TipCardState {
    @JvmField
    var dismissed: Boolean = false
}
