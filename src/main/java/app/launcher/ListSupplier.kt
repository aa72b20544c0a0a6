package app.launcher

/** A list handed on as a supplier; [kind] tells its users what the list holds. */
class ListSupplier(@JvmField val kind: Int, @JvmField val items: List<Any?>) : () -> List<Any?> {
    override fun invoke(): List<Any?> = items
}
