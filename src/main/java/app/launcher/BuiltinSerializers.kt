/*
 * Exposes kotlinx.serialization's built-in serializers as JVM static fields, one object per type:
 * single-value ones under context, array and collection ones under preferences. The unsigned, UUID
 * and duration wrapper classes go through BoxedSerializer, which keeps the library's wire format
 * and converts only at the edges.
 */
@file:OptIn(ExperimentalUnsignedTypes::class, ExperimentalSerializationApi::class, ExperimentalUuidApi::class)

package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi

// kotlinx.serialization's built-in serializers under the names the built-in serializer table
// (TypeAdapterRegistry) reads; the boxed stand-ins of Kotlin's types are turned into those types and back.

object CharSerializer { @JvmField val context: KSerializer<Char> = Char.serializer() }

object CharArraySerializer { @JvmField val preferences: KSerializer<CharArray> = CharArraySerializer() }

object DoubleSerializer { @JvmField val context: KSerializer<Double> = Double.serializer() }

object DoubleArraySerializer { @JvmField val preferences: KSerializer<DoubleArray> = DoubleArraySerializer() }

object FloatSerializer { @JvmField val context: KSerializer<Float> = Float.serializer() }

object FloatArraySerializer { @JvmField val preferences: KSerializer<FloatArray> = FloatArraySerializer() }

object LongSerializer { @JvmField val context: KSerializer<Long> = Long.serializer() }

object LongArraySerializer { @JvmField val preferences: KSerializer<LongArray> = LongArraySerializer() }

/**
 * The one array serializer whose field is INSTANCE_HOLDER rather than preferences, so readers must
 * use that name.
 */
object IntArraySerializer { @JvmField val INSTANCE_HOLDER: KSerializer<IntArray> = IntArraySerializer() }

object ShortSerializer { @JvmField val context: KSerializer<Short> = Short.serializer() }

object ShortArraySerializer { @JvmField val preferences: KSerializer<ShortArray> = ShortArraySerializer() }

object ByteSerializer { @JvmField val context: KSerializer<Byte> = Byte.serializer() }

object ByteArraySerializer { @JvmField val preferences: KSerializer<ByteArray> = ByteArraySerializer() }

object BooleanSerializer { @JvmField val context: KSerializer<Boolean> = Boolean.serializer() }

object BooleanArraySerializer { @JvmField val preferences: KSerializer<BooleanArray> = BooleanArraySerializer() }

/**
 * Unlike its neighbours this object is itself the serializer, delegating every member to
 * Unit.serializer(), so it is used directly rather than through a field.
 */
object UnitSerializer : KSerializer<Unit> by Unit.serializer()

/** Nothing's serializer (java.lang.Void is Nothing's class). */
object VoidSerializer { @JvmField val context: KSerializer<Nothing> = NothingSerializer() }

/** A serializer of a boxed stand-in: [serializer]'s, the value turned by [toValue] and back by [fromValue]. */
open class BoxedSerializer<B, V>(
    private val serializer: KSerializer<V>,
    private val toValue: (B) -> V,
    private val fromValue: (V) -> B,
) : KSerializer<B> {
    /**
     * Sharing the library descriptor gives the wrapper type the library type's schema and serial
     * name.
     */
    override val descriptor: SerialDescriptor get() = serializer.descriptor

    /**
     * Encoding converts first and decoding converts last; toValue and fromValue must be inverses
     * or a round trip changes the value.
     */
    override fun serialize(encoder: Encoder, value: B) = serializer.serialize(encoder, toValue(value))

    override fun deserialize(decoder: Decoder): B = fromValue(serializer.deserialize(decoder))
}

object ULongValueSerializer {
    /**
     * ULongValue is built from a signed Long; toULong reinterprets the bits, so a storage of -1 is
     * written as 18446744073709551615 and read back to -1 by toLong.
     */
    @JvmField val context: KSerializer<ULongValue> =
        BoxedSerializer(ULong.serializer(), { it.storage.toULong() }, { ULongValue(it.toLong()) })
}

object UIntValueSerializer {
    /**
     * The same reinterpretation over 32 bits: a storage of -1 is written as 4294967295.
     */
    @JvmField val context: KSerializer<UIntValue> =
        BoxedSerializer(UInt.serializer(), { it.storage.toUInt() }, { UIntValue(it.toInt()) })
}

object ULongCollectionSerializer {
    /**
     * asULongArray and asLongArray are views over the same backing array, not copies, so the
     * decoded collection shares storage with the array the library produced.
     */
    @JvmField val preferences: KSerializer<ReadOnlyULongCollection> =
        BoxedSerializer(ULongArraySerializer(), { it.storage.asULongArray() }, { ReadOnlyULongCollection(it.asLongArray()) })
}

object UShortArraySerializer {
    @JvmField val preferences: KSerializer<UShortArray> =
        BoxedSerializer(UShortArraySerializer(), { it.storage.asUShortArray() }, { UShortArray(it.asShortArray()) })
}

object UnsignedByteArraySerializer {
    @JvmField val preferences: KSerializer<UnsignedByteArray> =
        BoxedSerializer(UByteArraySerializer(), { it.storage.asUByteArray() }, { UnsignedByteArray(it.asByteArray()) })
}

object UuidSerializer {
    /**
     * The wrapper holds the UUID as its most and least significant 64-bit halves; fromLongs and
     * toLongs move exactly those halves, so the encoded form is kotlin.uuid's.
     */
    @JvmField val context: KSerializer<Uuid> = BoxedSerializer(
        kotlin.uuid.Uuid.serializer(),
        { kotlin.uuid.Uuid.fromLongs(it.mostSigBits, it.leastSigBits) },
        { it.toLongs { most, least -> Uuid(most, least) } },
    )
}

/** Duration's serializer (an ISO-8601 string) for the boxed [LongUtils], whose value is Duration's raw long. */
object LongUtilsSerializer {
    // Duration keeps nanoseconds (raw value shifted left) while they fit, else milliseconds (shifted, low bit set).
    private const val MAX_NANOS = 4_611_686_018_426_999_999L

    @JvmField val context: KSerializer<LongUtils> = BoxedSerializer(
        Duration.serializer(),
        { LongUtils.toDuration(it.value) },
        { duration ->
            val nanos = duration.inWholeNanoseconds
            // Rebuilds the raw long as Duration stores it: 1.5 seconds has 1_500_000_000 nanos,
            // inside the range, giving 3_000_000_000 with the low bit clear; a duration beyond
            // MAX_NANOS is kept in whole milliseconds, shifted and marked odd, so its
            // sub-millisecond part is dropped.
            LongUtils(if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) or 1L)
        },
    )
}
