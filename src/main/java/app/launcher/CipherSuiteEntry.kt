package app.launcher

/** A TLS cipher suite known by its Java name; registry holds one entry per name seen. */
class CipherSuiteEntry(val javaName: String) {

    override fun toString(): String = javaName

    companion object {
        @JvmField
        val registry: MutableMap<String, CipherSuiteEntry> = LinkedHashMap()
    }
}
