package app.launcher

/** An action row of a feed editor's list: [titleRes] with [iconRes] in [section]; a click runs [onClick]. */
fun RequestFactory.createSimpleAction(
    titleRes: Int,
    iconRes: Int = 0,
    section: SectionHeader? = null,
    hideWhenEmpty: Boolean = false,
    indent: IndentStyle = IndentStyle.NONE,
    onClick: ScopedAction? = null,
): ActionItem = ActionItem(repository.getString(titleRes), iconRes, section, hideWhenEmpty, indent, onClick)
