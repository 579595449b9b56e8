/*
 * Navigation key with an optional, nullable departmentId that defaults to null, serialized through
 * the nested $serializer returned by Companion.serializer(). deserialize tolerates the element
 * being absent, and the bitmask constructor then sets the field to null whatever argument it
 * receives. serialize omits the element when it is null unless the format asks for defaults, so a
 * key with no department round-trips as an empty structure. equals, hashCode and toString all
 * depend on departmentId alone, with null handled as an ordinary value.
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
import unnamed.HttpRequestFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenKey;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ZAssistScreenKey$DeviceSearchScreen implements ScreenKey {
   /**
    * The only state of the key; null means no department was chosen and is also what absent input
    * decodes to.
    */
   public final String departmentId;
   public static final ZAssistScreenKey$DeviceSearchScreen.Companion Companion = new ZAssistScreenKey$DeviceSearchScreen.Companion();

   // Used by the serializer; departmentId is optional and defaults to null.
   public ZAssistScreenKey$DeviceSearchScreen(int seen, String departmentId) {
      // Bit 0 clear means the element never arrived, so the default null is used and the argument
      // is ignored; empty input, for example, gives seen 0 and a null field.
      if ((seen & 1) == 0) {
         this.departmentId = null;
      } else {
         this.departmentId = departmentId;
      }

   }

   /**
    * Builds the key with no department; equal to any other instance whose departmentId is null.
    */
   public ZAssistScreenKey$DeviceSearchScreen() {
      this.departmentId = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ZAssistScreenKey$DeviceSearchScreen)) {
         return false;
      }
      ZAssistScreenKey$DeviceSearchScreen screen = (ZAssistScreenKey$DeviceSearchScreen) other;
      // Intrinsics.areEqual makes two null departments equal, matching the zero hash used for null
      // below.
      return Intrinsics.areEqual(this.departmentId, screen.departmentId);
   }

   @Override
   public final int hashCode() {
      String departmentId = this.departmentId;
      // A null department hashes to 0, so hashCode never dereferences a missing value and stays
      // consistent with equals.
      if (departmentId == null) {
         return 0;
      }
      return departmentId.hashCode();
   }

   @Override
   public final String toString() {
      // Passes the label prefix, the possibly null id and a closing parenthesis to the concat
      // helper in that order.
      return HttpRequestFactory.concat("DeviceSearchScreen(departmentId=", this.departmentId, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ZAssistScreenKey$DeviceSearchScreen.$serializer.INSTANCE;
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final ZAssistScreenKey$DeviceSearchScreen.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      static {
         ZAssistScreenKey$DeviceSearchScreen.$serializer serializer = new ZAssistScreenKey$DeviceSearchScreen.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceSearchScreen", serializer, 1);
         // true marks the element optional, which is why neither decode path requires it and the
         // constructor falls back to null.
         serialDescriptor.addElement("departmentId", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The child serializer is wrapped as nullable so that an explicit null value can be
         // encoded and decoded.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final ZAssistScreenKey$DeviceSearchScreen deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int seen;
         String departmentId;
         // In sequential mode the element is read directly with no previous value, and bit 0 is
         // set even when the decoded value is null.
         if (input.decodeSequentially()) {
            seen = 1;
            departmentId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
         } else {
            boolean reading = true;
            seen = 0;
            departmentId = null;

            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // The current value is passed as the previous value, so a repeated key is
                     // read again and the later result overwrites the earlier one.
                     departmentId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, departmentId);
                     seen |= 1;
                     break;
                  default:
                     // Only index 0 exists; any other index is rejected, while -1 ends the loop.
                     UnknownFieldErrors.throwUnknownFieldIndex(index);
                     return null;
               }
            }
         }

         input.endStructure(descriptor);
         // The mask separates an absent element from an explicit null, though the constructor
         // gives null in both cases.
         return new ZAssistScreenKey$DeviceSearchScreen(seen, departmentId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ZAssistScreenKey$DeviceSearchScreen value) {
         // Read before the structure begins so that the emptiness check and the write use the same
         // value.
         String departmentId = value.departmentId;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The default (null) is only written when the format asks for defaults.
         if (output.shouldEncodeElementDefault(descriptor, 0) || departmentId != null) {
            // Written with the nullable path, so an explicit null is encoded when the format
            // requests defaults.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, departmentId);
         }
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge into the typed serialize above; other value types fail the cast with
         // ClassCastException.
         serialize(encoder, (ZAssistScreenKey$DeviceSearchScreen) value);
      }
   }
}
