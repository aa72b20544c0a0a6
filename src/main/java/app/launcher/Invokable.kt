package app.launcher

/** An action run once per value, such as once per page number. */
interface Invokable {
    fun invoke(value: Long)
}
