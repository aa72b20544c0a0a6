package app.launcher

/** Flags of the rows of the feed editors. */
object AppFlags {
    /** Whether all of [mask] is set in [flags]. */
    @JvmStatic
    fun has(flags: Int, mask: Int): Boolean = flags and mask == mask
}
