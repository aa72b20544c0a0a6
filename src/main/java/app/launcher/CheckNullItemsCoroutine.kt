package app.launcher

/** The transform that [DataInitializer.updateData] applies to the stored value: the next value from the current one. */
fun interface CheckNullItemsCoroutine {
    suspend operator fun invoke(current: Any?): Any?
}
