package app.launcher

import kotlinx.serialization.json.Json

/** The options of kotlinx.serialization's default Json. */
object DefaultJson {
    @JvmField val options: JsonFormatOptions = JsonFormatOptions.of(Json.Default.configuration)
}
