package app.launcher

/** Gives the dialog builders (SpannedTitle) the settings their dialogs read. */
interface WidgetPicker {
    val preferences: Any?
}
