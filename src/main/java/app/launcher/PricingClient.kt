package app.launcher

import kotlinx.serialization.SerialFormat
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** The format the pricing request is sent in: its properties as the query parameters of the URL ([MapEncoder]). */
object PricingClient : SerialFormat {
    override val serializersModule: SerializersModule = EmptySerializersModule()
}
