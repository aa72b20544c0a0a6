package app.launcher;

/** The answers of the missing-icons sheet, in the order the sheet lists them. */
public enum DialogAction {
    REPLACE_MANUALLY,
    ENABLE_ICON_ASSISTANT,
    USE_DEFAULT_ICONS
}
