package app.launcher

/** An app of the usage tables: its package and the value stored with it (its internal id column). */
data class AppTimeTotal(val packageName: String, val timeMillis: Long)
