/*
 * Serializes Kotlin Int values for kotlinx.serialization through one shared instance, describing
 * them as the primitive kind INT.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", ValueKind.INT);

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeInt();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // value must be a Number, otherwise the cast throws; non-integer Numbers are truncated by
      // intValue.
      encoder.encodeInt(((Number)value).intValue());
   }
}
