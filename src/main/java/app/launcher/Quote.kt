package app.launcher

/** A press quote of the Pro screen: the author's name, job, the quote (string resources) and the author's photo. */
class Quote(
    @JvmField val authorRes: Int,
    @JvmField val titleRes: Int,
    @JvmField val quoteRes: Int,
    @JvmField val iconRes: Int,
)
