package app.launcher

/** A component key: the [type] looked up, under the [qualifier] annotation. */
data class QualifiedKey(@JvmField val qualifier: Class<out Annotation>, @JvmField val type: Class<*>)
