package app.launcher

/** A row of the SimilarApp table: an app similar to the original one, at its place in the list. */
data class SettingsRow(
    val timestamp: Long,
    val originalAppPackageName: String,
    val similarAppPackageName: String,
    val similarAppIndex: Int,
    val flags: Int
)
