/*
 * Navigation key holding one required resourceId, which app code builds directly and a nested
 * $serializer reads and writes. On input, deserialize gathers the element and a bitmask of what
 * was seen, and the bitmask constructor rejects data lacking resourceId. On output only that
 * single string is written, and equals, hashCode and toString are all derived from it.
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
import unnamed.HttpRequestFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DeviceNotesScreen implements ScreenKey {
   /**
    * Sole state of the key; it is element 0 for serialization and the only value compared by
    * equals and hashCode.
    */
   public final String resourceId;
   public static final ZAssistScreenKey$DeviceNotesScreen.Companion Companion = new ZAssistScreenKey$DeviceNotesScreen.Companion();

   // Used by the serializer; seen is a bitmask of the decoded fields.
   public ZAssistScreenKey$DeviceNotesScreen(int seen, String resourceId) {
      // Bit 0 marks resourceId as read; with seen 0, 0 & 1 is 0, so the check fails and no key is
      // built.
      if (1 != (seen & 1)) {
         BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 1);
         // If the helper were to return, throwing null raises a NullPointerException, so this path
         // never yields an instance.
         throw null;
      }

      this.resourceId = resourceId;
   }

   /**
    * Direct constructor that skips the bitmask check; hashCode dereferences the id, so callers
    * must pass a non-null string.
    */
   public ZAssistScreenKey$DeviceNotesScreen(String resourceId) {
      this.resourceId = resourceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ZAssistScreenKey$DeviceNotesScreen)) {
         return false;
      }
      ZAssistScreenKey$DeviceNotesScreen screen = (ZAssistScreenKey$DeviceNotesScreen) other;
      // Intrinsics.areEqual counts two nulls as equal and otherwise delegates to String.equals,
      // keeping equality in line with hashCode.
      return Intrinsics.areEqual(this.resourceId, screen.resourceId);
   }

   @Override
   public final int hashCode() {
      // Depends only on resourceId, so keys with equal ids hash alike and match in hash-based
      // collections.
      return this.resourceId.hashCode();
   }

   @Override
   public final String toString() {
      // Hands the label prefix, the id and a closing parenthesis to the concat helper in that
      // order.
      return HttpRequestFactory.concat("DeviceNotesScreen(resourceId=", this.resourceId, ")");
   }

   public static final class Companion {
      /**
       * Gives out the one $serializer INSTANCE, so every caller shares the same descriptor.
       */
      public final KSerializer serializer() {
         return ZAssistScreenKey$DeviceNotesScreen.$serializer.INSTANCE;
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final ZAssistScreenKey$DeviceNotesScreen.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      static {
         ZAssistScreenKey$DeviceNotesScreen.$serializer serializer = new ZAssistScreenKey$DeviceNotesScreen.$serializer();
         INSTANCE = serializer;
         // An element count of 1 has to agree with the one addElement call and with index 0 used
         // when reading and writing.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesScreen", serializer, 1);
         // false makes resourceId required, which is what the bitmask constructor enforces on
         // decoded input.
         serialDescriptor.addElement("resourceId", false);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Index 0 maps to a non-null string serializer; entries follow element order.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final ZAssistScreenKey$DeviceNotesScreen deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String resourceId;
         int seen;
         // Sequential decoders deliver elements in declaration order, so index 0 is read at once
         // and seen is set to 1.
         if (input.decodeSequentially()) {
            resourceId = input.decodeStringElement(descriptor, 0);
            seen = 1;
         } else {
            resourceId = null;
            seen = 0;
            boolean reading = true;

            while(reading) {
               // The loop ends at -1; index 0 fills resourceId and sets bit 0, and other indices
               // are rejected.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     resourceId = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  default:
                     UnknownFieldErrors.throwUnknownFieldIndex(index);
                     return null;
               }
            }
         }

         // Closes the structure before the constructor validates the bitmask, so a missing field
         // is reported only after the whole input is consumed.
         input.endStructure(descriptor);
         return new ZAssistScreenKey$DeviceNotesScreen(seen, resourceId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceNotesScreen value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Written unconditionally, since the element is required and has no default to skip.
         output.encodeStringElement(descriptor, 0, value.resourceId);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; a value of another type fails the cast with ClassCastException.
         serialize(encoder, (ZAssistScreenKey$DeviceNotesScreen) value);
      }
   }
}
