package app.launcher

import kotlinx.serialization.descriptors.PrimitiveKind

/** kotlinx.serialization's primitive kinds, as static fields for the Java serializers. */
object ValueKind {
    @JvmField
    val INT: PrimitiveKind = PrimitiveKind.INT
}
