/*
 * Combines kotlinx single-value and composite decoding in one type, adding a JsonValue descriptor.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface SerialDecoder extends Decoder, CompositeDecoder {
    JsonValue getDescriptor();
}
