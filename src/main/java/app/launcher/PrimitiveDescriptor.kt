@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptor of a built-in primitive serializer ([IntSerializer]): kotlinx.serialization's own primitive
 * descriptor. The public PrimitiveSerialDescriptor() refuses built-in names such as "kotlin.Int".
 */
class PrimitiveDescriptor(serialName: String, kind: PrimitiveKind) :
    SerialDescriptor by kotlinx.serialization.internal.PrimitiveSerialDescriptor(serialName, kind)
