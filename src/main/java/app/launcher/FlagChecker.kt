package app.launcher

/** Bit flag tests. */
object FlagChecker {
    /** Whether all bits of [flag] are set in [flags]. */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int): Boolean = flags and flag == flag
}
