package app.launcher

/** What a list screen's buildItems() gives: the rows to show and their section entries. */
class BuildResult(
    @JvmField val rows: List<Any?>,
    @JvmField val sections: List<Any?>,
) {
    companion object {
        /** Builds the rows with a [RowBuilder] and takes its rows and sections. */
        inline fun create(block: RowBuilder.() -> Unit): BuildResult {
            val builder = RowBuilder()
            builder.block()
            return BuildResult(builder.rows, builder.sections)
        }
    }
}
