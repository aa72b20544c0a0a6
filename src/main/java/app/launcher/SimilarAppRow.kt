package app.launcher

/**
 * One row of the SimilarApp table: a package similar to [originalPackageName] (its [name]), its place in
 * the server's answer, the flags (1: the server knew none, 2: from the response's package list) and when
 * it was cached.
 */
data class SimilarAppRow(
    val originalPackageName: String,
    val name: String,
    val index: Int,
    val flags: Int,
    val timestamp: Long
)
