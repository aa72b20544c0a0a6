package app.launcher

/** Collects a screen's rows and, where a row starts a new section, that section and its first position. */
class RowBuilder(size: Int = 10) {
    @JvmField
    val items: ArrayList<ListItem> = ArrayList(size)

    @JvmField
    val sections: ArrayList<SectionEntry> = ArrayList()

    // Other names the screens use for the rows.
    @JvmField
    val entries: ArrayList<ListItem> = items

    @JvmField
    val rows: ArrayList<ListItem> = items

    fun add(item: ListItem) {
        val section = item.sizeSpec
        if (section != null && (sections.isEmpty() || sections[sections.size - 1].binding != section)) {
            sections.add(SectionEntry(section, items.size))
        }
        items.add(item)
    }

    /** Adds the row that shows [suggestion]. */
    fun add(suggestion: Suggestion) = add(SuggestionRow(suggestion))

    /** [add] under the name the edit icons screen adds its header rows by. */
    fun addItem(item: ListItem) = add(item)

    fun sections(): List<SectionEntry> = sections
}
