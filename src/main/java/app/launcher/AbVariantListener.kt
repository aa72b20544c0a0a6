package app.launcher

/** Told when the A/B test variants changed, so that what depends on them is loaded again. */
interface AbVariantListener {
    fun onRefresh()
}
