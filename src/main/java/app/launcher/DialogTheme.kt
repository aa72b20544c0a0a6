package app.launcher

/** The look of a dialog: the default one, or the Pro one. */
enum class DialogTheme {
    DEFAULT,
    PRO,
}
