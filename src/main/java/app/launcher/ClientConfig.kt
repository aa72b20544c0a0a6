package app.launcher

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

// kotlinx.serialization's Json under the files' name, with (string, deserializer) argument order for decode
open class ClientConfig(val json: Json) {

    val configuration: JsonConfiguration
        get() = json.configuration

    fun <T> decode(string: String, deserializer: DeserializationStrategy<T>): T =
        json.decodeFromString(deserializer, string)

    /** The same as [decode]. */
    fun <T> fromJson(string: String, deserializer: DeserializationStrategy<T>): T = decode(string, deserializer)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    /** The same as [encode], under Json's own name. */
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = encode(serializer, value)

    companion object Default : ClientConfig(Json.Default)
}
