package app.launcher

import java.io.Serializable

/** Kotlin's shared empty list (kotlin.collections.EmptyList); the fields are names the callers read it under. */
object EmptyShortcutList : List<Nothing> by emptyList(), RandomAccess, Serializable {
    @JvmField val EMPTY: EmptyShortcutList = this
    @JvmField val EVENT: EmptyShortcutList = this
    @JvmField val EVENT_PROJECTION: EmptyShortcutList = this

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()
    override fun hashCode(): Int = 1
    override fun toString(): String = "[]"
    private fun readResolve(): Any = EmptyShortcutList
}
