package app.launcher

/**
 * The header of a screen or list section: its title, whether the title is an editable search
 * query, how many lines it may take, and what acts on it. Action-list sections carry an icon.
 */
class SectionHeader(
    @JvmField val title: CharSequence?,
    @JvmField val enabled: Boolean = false,
    @JvmField val maxLines: Int = Int.MAX_VALUE,
    @JvmField val newSearch: Boolean = false,
    @JvmField val controller: ActionProvider? = null,
) {
    /** Whether the screen shows the header now (a screen may hide it until its content is ready). */
    @JvmField
    var visible: Boolean = true

    /** Icon of an action-list section (0: none). */
    var iconRes: Int = 0
        private set

    /** A header whose title takes [style] lines at most. */
    constructor(title: CharSequence?, style: Int) : this(title, maxLines = style)

    /** A section of an action list, shown with an icon. */
    constructor(iconRes: Int, title: CharSequence?) : this(title) {
        this.iconRes = iconRes
    }

    /** For Java callers: each bit of [defaults] set means that argument is left at its default. */
    constructor(
        title: CharSequence?,
        enabled: Boolean,
        maxLines: Int?,
        newSearch: Boolean,
        controller: ActionProvider?,
        defaults: Int,
    ) : this(
        title,
        if (defaults and 2 != 0) false else enabled,
        if (defaults and 4 != 0 || maxLines == null) Int.MAX_VALUE else maxLines,
        if (defaults and 8 != 0) false else newSearch,
        if (defaults and 16 != 0) null else controller,
    )
}
