/*
 * Navigation key that carries one required resourceId string and can be turned to and from a
 * serialized form through the nested $serializer, which Companion.serializer() hands out.
 * deserialize reads the structure, records in a bitmask which elements arrived, and passes both to
 * the bitmask constructor. That constructor refuses to build a key unless resourceId was present.
 * serialize writes resourceId as element 0, and equals, hashCode and toString depend only on that
 * field, so two keys with the same id are interchangeable.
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
public final class ZAssistScreenKey$DeviceNotesBigSizeScreen implements ScreenKey {
   /**
    * Element 0 of the descriptor and the only state of the key, so it is the sole input to
    * equality and hashing.
    */
   public final String resourceId;
   public static final ZAssistScreenKey$DeviceNotesBigSizeScreen.Companion Companion = new ZAssistScreenKey$DeviceNotesBigSizeScreen.Companion();

   // Used by the serializer; seen is a bitmask of the decoded fields.
   public ZAssistScreenKey$DeviceNotesBigSizeScreen(int seen, String resourceId) {
      // Bit 0 stands for resourceId; for example seen 0 gives 0 & 1 = 0, which is not 1, so
      // construction stops here instead of producing a key with no id.
      if (1 != (seen & 1)) {
         BitmaskUtils.throwMissingField($serializer.INSTANCE.getDescriptor(), seen, 1);
         // Runs only if the helper returns; throwing null raises a NullPointerException, so the
         // constructor cannot complete without the field.
         throw null;
      }

      this.resourceId = resourceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ZAssistScreenKey$DeviceNotesBigSizeScreen)) {
         return false;
      }
      ZAssistScreenKey$DeviceNotesBigSizeScreen screen = (ZAssistScreenKey$DeviceNotesBigSizeScreen) other;
      // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, which
      // matches the single-field hashCode below.
      return Intrinsics.areEqual(this.resourceId, screen.resourceId);
   }

   @Override
   public final int hashCode() {
      // Equal ids give equal hashes because equals and hashCode both use resourceId alone.
      return this.resourceId.hashCode();
   }

   @Override
   public final String toString() {
      // Passes the label prefix, the id and a closing parenthesis to the concat helper in that
      // order.
      return HttpRequestFactory.concat("DeviceNotesBigSizeScreen(resourceId=", this.resourceId, ")");
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer singleton rather than creating a new serializer on each
       * call.
       */
      public final KSerializer serializer() {
         return ZAssistScreenKey$DeviceNotesBigSizeScreen.$serializer.INSTANCE;
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final ZAssistScreenKey$DeviceNotesBigSizeScreen.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      static {
         ZAssistScreenKey$DeviceNotesBigSizeScreen.$serializer serializer = new ZAssistScreenKey$DeviceNotesBigSizeScreen.$serializer();
         INSTANCE = serializer;
         // The element count of 1 must match the single addElement call and the indices used in
         // deserialize and serialize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesBigSizeScreen", serializer, 1);
         // false marks resourceId as required, so an input without it ends in the bitmask check
         // instead of taking a default.
         serialDescriptor.addElement("resourceId", false);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One serializer per element in index order; index 0 is a plain non-null string.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final ZAssistScreenKey$DeviceNotesBigSizeScreen deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String resourceId;
         int seen;
         // When the decoder reports that elements arrive in declaration order, index 0 is read
         // directly and marked seen without any index lookup.
         if (input.decodeSequentially()) {
            resourceId = input.decodeStringElement(descriptor, 0);
            seen = 1;
         } else {
            resourceId = null;
            seen = 0;
            boolean reading = true;

            while(reading) {
               // -1 means the structure has ended, 0 is resourceId, and any other index is
               // rejected.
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

         // The structure is closed after all elements are read and before the bitmask constructor
         // checks what arrived.
         input.endStructure(descriptor);
         return new ZAssistScreenKey$DeviceNotesBigSizeScreen(seen, resourceId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceNotesBigSizeScreen value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Always written, because the descriptor marks the element as required.
         output.encodeStringElement(descriptor, 0, value.resourceId);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped serializer interface; a value of any other type fails the cast
         // with a ClassCastException.
         serialize(encoder, (ZAssistScreenKey$DeviceNotesBigSizeScreen) value);
      }
   }
}
