package app.launcher

/** How far a row of an action list is indented: not at all, or under the row above it. */
enum class IndentStyle {
    NONE,
    INDENTED,
}
