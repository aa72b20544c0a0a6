package app.launcher

/** An action run once per value, such as once per page number. */
interface Invokable {
    fun invoke(value: Long)
}

/** Runs [action] once for each value from 0 up to this one, such as once per page number. */
fun Long.each(action: Invokable) {
    for (value in 0L until this) {
        action.invoke(value)
    }
}
