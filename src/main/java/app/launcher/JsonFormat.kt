/*
 * Builds a kotlinx Json from a JsonFormatOptions and hands it to the ClientConfig constructor,
 * copying each option into the Json builder one to one.
 */
package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/** A [ClientConfig] whose kotlinx Json is built from [options]. */
class JsonFormat(options: JsonFormatOptions) : ClientConfig(build(options)) {

    private companion object {
        @OptIn(ExperimentalSerializationApi::class)
        fun build(options: JsonFormatOptions): Json = Json {
            encodeDefaults = options.encodeDefaults
            ignoreUnknownKeys = options.ignoreUnknownKeys
            isLenient = options.isLenient
            allowStructuredMapKeys = options.allowStructuredMapKeys
            prettyPrint = options.prettyPrint
            explicitNulls = options.explicitNulls
            // Sets the indent only when pretty printing is on, because kotlinx rejects a
            // non-default indent in the default printing mode.
            if (options.prettyPrint) prettyPrintIndent = options.prettyPrintIndent
            coerceInputValues = options.coerceInputValues
            useArrayPolymorphism = options.useArrayPolymorphism
            classDiscriminator = options.classDiscriminator
            allowSpecialFloatingPointValues = options.allowSpecialFloatingPointValues
            useAlternativeNames = options.useAlternativeNames
            decodeEnumsCaseInsensitive = options.decodeEnumsCaseInsensitive
            allowTrailingComma = options.allowTrailingComma
            allowComments = options.allowComments
            // Reads the enum converted by discriminatorMode rather than the stored number, which
            // is the ordinal plus one.
            classDiscriminatorMode = options.discriminatorMode
        }
    }
}
