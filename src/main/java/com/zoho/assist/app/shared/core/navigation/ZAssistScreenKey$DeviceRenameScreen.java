/*
 * Navigation key holding two required strings, resourceId and currentName, that app code builds
 * directly and the nested $serializer converts to and from a serialized form. deserialize collects
 * both elements with a two-bit mask of which arrived, and the bitmask constructor rejects the
 * result unless both bits are set. serialize always writes the two strings in index order, and
 * equals, hashCode and toString combine both fields, so keys differing in either one are distinct.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmaskUtils;
import unnamed.BitmapLogMessages;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DeviceRenameScreen implements ScreenKey {
   /**
    * Element 0; compared first in equals and weighted by 31 in hashCode.
    */
   public final String resourceId;
   /**
    * Element 1; compared only once the ids already match, and added unweighted in hashCode.
    */
   public final String currentName;
   public static final ZAssistScreenKey$DeviceRenameScreen.Companion Companion = new ZAssistScreenKey$DeviceRenameScreen.Companion();

   // Used by the serializer; seen is a bitmask of the decoded fields.
   public ZAssistScreenKey$DeviceRenameScreen(int seen, String resourceId, String currentName) {
      // Bit 0 is resourceId and bit 1 is currentName; for example, if only the id arrived, seen is
      // 1, 1 & 3 is 1, not 3, and construction fails.
      if (3 != (seen & 3)) {
         BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 3);
         // Should the helper return, throwing null raises a NullPointerException, so a key is
         // never built with a field missing.
         throw null;
      }

      this.resourceId = resourceId;
      this.currentName = currentName;
   }

   /**
    * Direct constructor without the bitmask check; hashCode dereferences both strings, so neither
    * may be null.
    */
   public ZAssistScreenKey$DeviceRenameScreen(String resourceId, String currentName) {
      this.resourceId = resourceId;
      this.currentName = currentName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ZAssistScreenKey$DeviceRenameScreen)) {
         return false;
      }
      ZAssistScreenKey$DeviceRenameScreen screen = (ZAssistScreenKey$DeviceRenameScreen) other;
      // Checks the id first and returns false at once on a mismatch, so currentName is compared
      // only for keys with the same id.
      if (!Intrinsics.areEqual(this.resourceId, screen.resourceId)) {
         return false;
      }
      return Intrinsics.areEqual(this.currentName, screen.currentName);
   }

   @Override
   public final int hashCode() {
      // Standard 31-based combination in int arithmetic, which wraps on overflow; for example id a
      // (97) and name b (98) give 97 * 31 + 98 = 3105.
      return this.resourceId.hashCode() * 31 + this.currentName.hashCode();
   }

   @Override
   public final String toString() {
      // Passes the label, the id, a separator label, the name and a closing parenthesis to the
      // concat helper in that order.
      return BitmapLogMessages.concat("DeviceRenameScreen(resourceId=", this.resourceId, ", currentName=", this.currentName, ")");
   }

   public static final class Companion {
      /**
       * Gives out the shared $serializer INSTANCE rather than a new serializer.
       */
      public final KSerializer serializer() {
         return ZAssistScreenKey$DeviceRenameScreen.$serializer.INSTANCE;
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final ZAssistScreenKey$DeviceRenameScreen.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      static {
         ZAssistScreenKey$DeviceRenameScreen.$serializer serializer = new ZAssistScreenKey$DeviceRenameScreen.$serializer();
         INSTANCE = serializer;
         // The element count of 2 must agree with the two addElement calls and with indices 0 and
         // 1 used in reading and writing.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceRenameScreen", serializer, 2);
         serialDescriptor.addElement("resourceId", false);
         // Both elements are added as required, so the mask 3 in the constructor expects each one.
         serialDescriptor.addElement("currentName", false);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One string serializer instance is reused for both elements, which are listed in index
         // order.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer};
      }

      @Override
      public final ZAssistScreenKey$DeviceRenameScreen deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String resourceId;
         String currentName;
         int seen;
         // Sequential decoders deliver both elements in order, so they are read as 0 then 1 and
         // seen is set straight to 3.
         if (input.decodeSequentially()) {
            resourceId = input.decodeStringElement(descriptor, 0);
            currentName = input.decodeStringElement(descriptor, 1);
            seen = 3;
         } else {
            resourceId = null;
            currentName = null;
            seen = 0;
            boolean reading = true;

            while(reading) {
               // Until -1 ends the structure, index 0 sets bit 1 and index 1 sets bit 2 in seen;
               // keys may arrive in any order, and any other index is rejected.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     resourceId = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     currentName = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  default:
                     UnknownFieldErrors.throwUnknownFieldIndex(index);
                     return null;
               }
            }
         }

         // The structure is closed before the constructor checks the mask, so a missing field is
         // reported after all input is consumed.
         input.endStructure(descriptor);
         return new ZAssistScreenKey$DeviceRenameScreen(seen, resourceId, currentName);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceRenameScreen value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Index order must match the descriptor: resourceId as 0, then currentName as 1.
         output.encodeStringElement(descriptor, 0, value.resourceId);
         output.encodeStringElement(descriptor, 1, value.currentName);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; a value of any other type fails the cast with ClassCastException.
         serialize(encoder, (ZAssistScreenKey$DeviceRenameScreen) value);
      }
   }
}
