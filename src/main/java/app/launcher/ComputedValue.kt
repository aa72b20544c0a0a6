package app.launcher

/** A value that is computed again, by [compute], each time it is read. */
class ComputedValue<T>(private val compute: () -> T) {
    val value: T
        get() = compute()
}
