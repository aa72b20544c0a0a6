package app.launcher

/** Holds the tip currently offered to the user; null when none is shown. */
class TipHolder : TipRepository {
    private var tip: Any? = null

    fun getTip(): Any? = tip

    fun setTip(tip: Any?) {
        this.tip = tip
    }
}
