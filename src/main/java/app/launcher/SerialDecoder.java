package app.launcher;

import kotlinx.serialization.encoding.Decoder;

public interface SerialDecoder extends Decoder, SerializersModuleProvider {
    JsonValue getDescriptor();
}
