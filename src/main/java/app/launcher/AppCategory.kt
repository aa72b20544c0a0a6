package app.launcher

/** Where a shortcut's icon comes from: its own icon, its category's, or the fallback. */
enum class AppCategory {
    INDIVIDUAL,
    CATEGORY,
    FALLBACK
}
