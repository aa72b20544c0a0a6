/*
 * Holds each kotlinx JsonConfiguration setting as a plain field so that JsonFormat can rebuild a
 * Json from it. The of function copies a JsonConfiguration in, and discriminatorMode turns the
 * stored number back into the enum. Because the mode is stored shifted by one, of and
 * discriminatorMode must stay exact inverses.
 */
package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonConfiguration

/**
 * kotlinx.serialization's JsonConfiguration as plain fields, in the order the files pass them;
 * [classDiscriminatorMode] is the mode's ordinal plus one (3 = POLYMORPHIC, the default).
 */
class JsonFormatOptions(
    @JvmField val encodeDefaults: Boolean,
    @JvmField val ignoreUnknownKeys: Boolean,
    @JvmField val isLenient: Boolean,
    @JvmField val allowStructuredMapKeys: Boolean,
    @JvmField val prettyPrint: Boolean,
    @JvmField val explicitNulls: Boolean,
    @JvmField val prettyPrintIndent: String,
    @JvmField val coerceInputValues: Boolean,
    @JvmField val useArrayPolymorphism: Boolean,
    @JvmField val classDiscriminator: String,
    @JvmField val allowSpecialFloatingPointValues: Boolean,
    @JvmField val useAlternativeNames: Boolean,
    @JvmField val decodeEnumsCaseInsensitive: Boolean,
    @JvmField val allowTrailingComma: Boolean,
    @JvmField val allowComments: Boolean,
    @JvmField val classDiscriminatorMode: Int,
) {
    /**
     * Subtracts one before indexing the entries, so a stored 3 reads entries[2]. A stored 0 or a
     * number above the entry count throws IndexOutOfBoundsException.
     */
    @OptIn(ExperimentalSerializationApi::class)
    val discriminatorMode: ClassDiscriminatorMode
        get() = ClassDiscriminatorMode.entries[classDiscriminatorMode - 1]

    companion object {
        /**
         * Passes the configuration's fields in the constructor's order. Since most parameters are
         * Booleans, swapping two would still compile, so this order must match the parameter list
         * exactly.
         */
        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun of(configuration: JsonConfiguration): JsonFormatOptions = JsonFormatOptions(
            configuration.encodeDefaults,
            configuration.ignoreUnknownKeys,
            configuration.isLenient,
            configuration.allowStructuredMapKeys,
            configuration.prettyPrint,
            configuration.explicitNulls,
            configuration.prettyPrintIndent,
            configuration.coerceInputValues,
            configuration.useArrayPolymorphism,
            configuration.classDiscriminator,
            configuration.allowSpecialFloatingPointValues,
            configuration.useAlternativeNames,
            configuration.decodeEnumsCaseInsensitive,
            configuration.allowTrailingComma,
            configuration.allowComments,
            configuration.classDiscriminatorMode.ordinal + 1,
        )
    }
}
