package app.launcher

/** Extra top padding of a system-window box and the peek height of a sheet. */
class OffsetConfig(@JvmField val extraTopPadding: Int, @JvmField val peekHeight: Int) {

    /** The sheet's collapsed height: its peek height, at most what is left below the top inset. */
    fun computeOffset(height: Int, topInset: Int): Int = minOf(peekHeight, height - topInset)
}
