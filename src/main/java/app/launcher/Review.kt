package app.launcher

/** A user review quoted on the Pro screen: its author, star rating (out of five) and text. */
class Review(
    @JvmField val author: String,
    @JvmField val rating: Int,
    @JvmField val text: String,
)
