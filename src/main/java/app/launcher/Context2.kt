package app.launcher

/**
 * A mutable boolean shared between a function and the lambdas it creates (Kotlin's Ref.BooleanRef).
 * Kotlin callers read it under the name of what it marks; all names are the one [flag].
 */
class Context2 {
    @JvmField
    var flag: Boolean = false

    var value: Boolean
        get() = flag
        set(value) {
            flag = value
        }
    var visible: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    var initialized: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    var ready: Boolean
        get() = flag
        set(value) {
            flag = value
        }
}
