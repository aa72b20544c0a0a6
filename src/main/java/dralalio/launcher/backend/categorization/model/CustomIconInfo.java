/*
 * Defines an immutable record describing a custom icon assignment for an app entry, with a
 * kotlinx.serialization serializer that turns it into and out of a structured encoding. Decoding
 * runs through the nested $serializer, which reads elements by index, tracks which ones arrived in
 * a bit mask, and hands that mask to the validating constructor. Encoding writes elements 0 to 5
 * always and element 6 (flags) only conditionally. The static descriptor built in $serializer
 * defines the element names, their order and which element is optional, and every method in the
 * serializer relies on it.
 */
package dralalio.launcher.backend.categorization.model;

import app.launcher.CloseableHelper;
import app.launcher.CommonHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.Helpers;
import app.launcher.IntSerializer;
import app.launcher.ItemComparator;
import app.launcher.Objects2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CustomIconInfo {
   /**
    * Kotlin-style companion object; its only member returns the shared serializer instance.
    */
   public static final Companion Companion = new Companion();
   public final String appPackageName;
   public final String appClassName;
   public final String iconResourceName;
   public final String iconPackageName;
   public final String sourceIPPN;
   public final String launcherIPPN;
   public final int flags;

   /**
    * Constructor used by deserialization: bit i of seenMask is set when element i of the
    * descriptor was read, so bit 0 is appPackageName and bit 6 is flags.
    */
   public CustomIconInfo(int seenMask, String appPackageName, String appClassName, String iconResourceName,
         String iconPackageName, String sourceIPPN, String launcherIPPN, int flags) {
      // The first six fields are required; flags is optional and defaults to 0
      if (63 != (seenMask & 0x3f)) {
         ItemComparator.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.appPackageName = appPackageName;
      this.appClassName = appClassName;
      this.iconResourceName = iconResourceName;
      this.iconPackageName = iconPackageName;
      this.sourceIPPN = sourceIPPN;
      this.launcherIPPN = launcherIPPN;
      // Bit 6 (0x40) marks that flags was present; a mask of 0x3f yields flags 0 whatever value
      // was passed, while 0x7f keeps the passed value.
      if ((seenMask & 0x40) == 0) {
         this.flags = 0;
      } else {
         this.flags = flags;
      }
   }

   /**
    * Direct constructor with no presence checks; callers supply every field, including flags.
    */
   public CustomIconInfo(String appPackageName, String appClassName, String iconResourceName,
         String iconPackageName, String sourceIPPN, String launcherIPPN, int flags) {
      this.appPackageName = appPackageName;
      this.appClassName = appClassName;
      this.iconResourceName = iconResourceName;
      this.iconPackageName = iconPackageName;
      this.sourceIPPN = sourceIPPN;
      this.launcherIPPN = launcherIPPN;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CustomIconInfo)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first mismatch returns false; flags is
         // compared last as a plain int.
         CustomIconInfo other = (CustomIconInfo)o;
         if (!Objects2.equal(appPackageName, other.appPackageName)) {
            return false;
         } else if (!Objects2.equal(appClassName, other.appClassName)) {
            return false;
         } else if (!Objects2.equal(iconResourceName, other.iconResourceName)) {
            return false;
         } else if (!Objects2.equal(iconPackageName, other.iconPackageName)) {
            return false;
         } else if (!Objects2.equal(sourceIPPN, other.sourceIPPN)) {
            return false;
         } else if (!Objects2.equal(launcherIPPN, other.launcherIPPN)) {
            return false;
         } else {
            return flags == other.flags;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from appPackageName times 31 and folds in each later string field in
      // order, counting null iconResourceName or iconPackageName as 0; appPackageName is
      // dereferenced directly, so it must be non-null here. flags is added last, so two instances
      // differing only by flags 0 versus 1 have hashes differing by exactly 1.
      return Helpers.combineHash(launcherIPPN, Helpers.combineHash(sourceIPPN, ((iconPackageName == null ? 0 : iconPackageName.hashCode()) + ((iconResourceName == null ? 0 : iconResourceName.hashCode()) + Helpers.combineHash(appClassName, appPackageName.hashCode() * 31, 31)) * 31) * 31, 31), 31) + flags;
   }

   @Override
   public final String toString() {
      // Produces text such as "CustomIconInfo(appPackageName=a, appClassName=b, ..., flags=0)",
      // listing the fields in declaration order.
      StringBuilder builder = (new StringBuilder("CustomIconInfo(appPackageName=")).append(appPackageName).append(", appClassName=").append(appClassName).append(", iconResourceName=");
      return CommonHelpers.appendIntAndChar(builder.append(iconResourceName).append(", iconPackageName=").append(iconPackageName).append(", sourceIPPN=").append(sourceIPPN).append(", launcherIPPN=").append(launcherIPPN).append(", flags="), flags, ')');
   }

   /** The serializer (Companion.serializer()) for the Kotlin callers. */
   public static KSerializer serializer() {
      return $serializer.INSTANCE;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Singleton serializer whose descriptor lists seven elements; the element indices 0 to 6 used
    * below must match that order.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The record has no type parameters, so an empty serializer array is returned.
         return CloseableHelper.EMPTY;
      }

      @Override
      public KSerializer[] childSerializers() {
         // Array positions match element indices; positions 2 and 3 are nullable strings, matching
         // the nullable icon fields.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, ItemComparator.getNullable(stringSerializer), ItemComparator.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE};
      }

      @Override
      public CustomIconInfo deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String appPackageName = null;
         String appClassName = null;
         String iconResourceName = null;
         String iconPackageName = null;
         String sourceIPPN = null;
         String launcherIPPN = null;
         int seenMask = 0;
         int flags = 0;

         // Reads element indices until the decoder reports -1; each recognized index stores its
         // value and sets bit 1 << index in seenMask, and an index outside 0 to 6 raises
         // UnknownFieldException.
         while(true) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            // This break leaves only the switch, so control falls through to endStructure and the
            // return below.
            case -1:
               break;
            case 0:
               appPackageName = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               continue;
            case 1:
               appClassName = input.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               continue;
            case 2:
               // The current value is passed as the previous value, so a repeated index is decoded
               // again with that value available.
               iconResourceName = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, iconResourceName);
               seenMask |= 4;
               continue;
            case 3:
               iconPackageName = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, iconPackageName);
               seenMask |= 8;
               continue;
            case 4:
               sourceIPPN = input.decodeStringElement(descriptor, 4);
               seenMask |= 16;
               continue;
            case 5:
               launcherIPPN = input.decodeStringElement(descriptor, 5);
               seenMask |= 32;
               continue;
            case 6:
               flags = input.decodeIntElement(descriptor, 6);
               seenMask |= 64;
               continue;
            default:
               throw new UnknownFieldException(index);
            }

            input.endStructure(descriptor);
            // Validation of required elements happens in the mask constructor, not here.
            return new CustomIconInfo(seenMask, appPackageName, appClassName, iconResourceName, iconPackageName, sourceIPPN, launcherIPPN, flags);
         }
      }

      /**
       * Elements 0, 1, 4 and 5 are written as plain strings, while 2 and 3 go through the nullable
       * path so null icon fields can be encoded.
       */
      public void serialize(Encoder encoder, CustomIconInfo value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.appPackageName);
         output.encodeStringElement(descriptor, 1, value.appClassName);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.iconResourceName);
         output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.iconPackageName);
         output.encodeStringElement(descriptor, 4, value.sourceIPPN);
         output.encodeStringElement(descriptor, 5, value.launcherIPPN);
         // flags is written only when it differs from its default, unless defaults are forced
         if (output.shouldEncodeElementDefault(descriptor, 6) || value.flags != 0) {
            output.encodeIntElement(descriptor, 6, value.flags);
         }

         output.endStructure(descriptor);
      }

      /**
       * Private so the static initializer's INSTANCE is the only instance.
       */
      private $serializer() {
      }

      /**
       * Untyped entry point from the serializer interface; casts and delegates to the typed
       * overload.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CustomIconInfo)value);
      }

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor is
         // constructed with this serializer as its owner.
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.categorization.model.CustomIconInfo", serializer, 7);
         desc.addElement("appPackageName", false);
         desc.addElement("appClassName", false);
         desc.addElement("iconResourceName", false);
         desc.addElement("iconPackageName", false);
         desc.addElement("sourceIPPN", false);
         desc.addElement("launcherIPPN", false);
         // Only flags is marked optional, which agrees with the mask check of 0x3f and the default
         // of 0.
         desc.addElement("flags", true);
         descriptor = desc;
      }
   }
}
