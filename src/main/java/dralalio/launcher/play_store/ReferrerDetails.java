/*
 * Holds an install-begin timestamp in seconds and a string-to-string parameter map, made
 * serializable with kotlinx.serialization. The nested $serializer writes both values as elements 0
 * and 1. It reads them back in whatever order the decoder yields, recording each one in a bitmask.
 * The bitmask constructor then rejects the object unless both were seen. Companion.serializer
 * returns the singleton serializer, and equals, hashCode and toString cover both fields.
 */
package dralalio.launcher.play_store;

import app.launcher.CloseableHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.ItemComparator;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import app.launcher.Objects2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReferrerDetails {
   public static final ReferrerDetails.Companion Companion = new ReferrerDetails.Companion();
   /**
    * Indexed like the descriptor's elements. Slot 0 is null because the long uses LongSerializer
    * directly in childSerializers. Slot 1 serializes a LinkedHashMap with string keys and values.
    */
   public static final KSerializer[] typeSerializers;
   public final long installBeginTimestampSeconds;
   public final Map<String, String> parameters;

   static {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      typeSerializers = new KSerializer[]{null, new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
   }

   // Both fields are required: seen0 must have bits 0 and 1 set.
   public ReferrerDetails(int seen0, long installBeginTimestampSeconds, Map parameters) {
      // Example: if only the timestamp was decoded, seen0 is 1, 1 & 3 = 1 ≠ 3, and
      // throwMissingField reports against the required mask 3.
      if (3 != (seen0 & 3)) {
         ItemComparator.throwMissingField(seen0, 3, ReferrerDetails.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.installBeginTimestampSeconds = installBeginTimestampSeconds;
      this.parameters = parameters;
   }

   /**
    * Used for direct construction; it performs no presence check.
    */
   public ReferrerDetails(long installBeginTimestampSeconds, LinkedHashMap parameters) {
      this.installBeginTimestampSeconds = installBeginTimestampSeconds;
      this.parameters = parameters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReferrerDetails)) {
         return false;
      } else {
         ReferrerDetails details = (ReferrerDetails) other;
         if (this.installBeginTimestampSeconds != details.installBeginTimestampSeconds) {
            return false;
         } else {
            return Objects2.areEqual(this.parameters, details.parameters);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: an empty map (hash 0) with timestamp 1 gives 0 + 1 * 31 = 31.
      return this.parameters.hashCode() + Long.hashCode(this.installBeginTimestampSeconds) * 31;
   }

   @Override
   public final String toString() {
      return "RD(ts=" + this.installBeginTimestampSeconds + ", pa=" + this.parameters + ')';
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final ReferrerDetails.$serializer INSTANCE = new ReferrerDetails.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
               "dralalio.launcher.play_store.ReferrerDetails", INSTANCE, 2);
         // Both elements are added as non-optional, which agrees with the constructor's
         // requirement that both bits are set.
         generatedDescriptor.addElement("installBeginTimestampSeconds", false);
         generatedDescriptor.addElement("parameters", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reuses the shared map serializer so reading and writing use the same instance.
         KSerializer parametersSerializer = ReferrerDetails.typeSerializers[1];
         return new KSerializer[]{LongSerializer.INSTANCE, parametersSerializer};
      }

      @Override
      public final ReferrerDetails deserialize(Decoder decoder) {
         SerialDescriptor descriptor = ReferrerDetails.$serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = ReferrerDetails.typeSerializers;
         int seen = 0;
         Map parameters = null;
         long timestamp = 0L;
         int reading = 1;

         while (reading != 0) {
            // -1 signals the end of the structure. Elements may arrive in any order, so each case
            // ORs in its own bit. For example, parameters then timestamp gives seen = 2, then 3.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               switch (index) {
                  case 0:
                     timestamp = composite.decodeLongElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     parameters = (Map) composite.decodeSerializableElement(descriptor, 1, serializers[1], parameters);
                     seen |= 2;
                     break;
                  default:
                     // Any index other than 0 or 1 is rejected instead of skipped.
                     throw new UnknownFieldException(index);
               }
            } else {
               reading = 0;
            }
         }

         // The structure is closed before construction, so a missing field is only detected once
         // the whole input has been consumed.
         composite.endStructure(descriptor);
         return new ReferrerDetails(seen, timestamp, parameters);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ReferrerDetails value) {
         SerialDescriptor descriptor = ReferrerDetails.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // Both elements are always written, so anything this produces passes the presence check
         // when read back.
         composite.encodeLongElement(descriptor, 0, value.installBeginTimestampSeconds);
         composite.encodeSerializableElement(descriptor, 1, ReferrerDetails.typeSerializers[1], value.parameters);
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed overload.
         serialize(encoder, (ReferrerDetails) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // ReferrerDetails has no type parameters, so there are no type-parameter serializers.
         return CloseableHelper.EMPTY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ReferrerDetails.$serializer.INSTANCE;
      }
   }
}
