/*
 * Wraps a list named representation and a resourceType string, with kotlinx.serialization support
 * for both. The list's serializer sits behind a Lazy in $childSerializers, which childSerializers,
 * deserialize and serialize all read through getValue, so it is built once and shared. Decoding
 * gathers both values and a presence mask and passes them to a constructor whose argument order is
 * resourceType, mask, list. Encoding skips null values unless the format asks for defaults.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ComposeHelpers2;
import kotlinx.serialization.SerializationStrategy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SupportUiUtils;
import unnamed.ValueProvider4;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DomainsResponse {
   public static final DomainsResponse.Companion Companion = new DomainsResponse.Companion();
   /**
    * One Lazy slot per element index; index 1 is null because resourceType uses
    * StringSerializer.INSTANCE directly and needs no deferred serializer.
    */
   public static final Lazy[] $childSerializers;
   public final List representation;
   public final String resourceType;

   static {
      // The serializer for the representation list is created lazily on first use.
      ValueProvider4 listSerializerProvider = new ValueProvider4((byte) 15);
      // PUBLICATION mode lets concurrent first readers each run the initializer, but all of them
      // then see the one value that was stored first.
      $childSerializers = new Lazy[]{ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, listSerializerProvider), null};
   }

   // Each bit of seen1 marks a field present in the decoded input; missing fields default to null.
   public DomainsResponse(String resourceType, int seen1, List representation) {
      // Argument order differs from field order: resourceType comes first and the list last, so
      // callers such as deserialize must pass (resourceType, seen, representation). Example: seen1
      // = 2 keeps only resourceType and leaves representation null.
      if ((seen1 & 1) == 0) {
         this.representation = null;
      } else {
         this.representation = representation;
      }

      if ((seen1 & 2) == 0) {
         this.resourceType = null;
      } else {
         this.resourceType = resourceType;
      }

   }

   /**
    * Compares representation first, then resourceType, both through SupportUiUtils.areEqual, in
    * the same order hashCode folds them.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DomainsResponse)) {
         return false;
      } else {
         DomainsResponse response = (DomainsResponse)other;
         if (!SupportUiUtils.areEqual(this.representation, response.representation)) {
            return false;
         } else {
            return SupportUiUtils.areEqual(this.resourceType, response.resourceType);
         }
      }
   }

   /**
    * Two-field fold: the list's own hashCode (0 if null) times 31 plus the string's hash (0 if
    * null); with both null the result is 0.
    */
   @Override
   public final int hashCode() {
      int result = this.representation == null ? 0 : this.representation.hashCode();
      result = result * 31 + (this.resourceType == null ? 0 : this.resourceType.hashCode());
      return result;
   }

   /**
    * String concatenation prints null fields as null and the list through its own toString.
    */
   @Override
   public final String toString() {
      return "DomainsResponse(representation=" + this.representation + ", resourceType=" + this.resourceType + ")";
   }

   /**
    * Singleton serializer for the two optional keys representation (index 0, bit 1) and
    * resource_type (index 1, bit 2).
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final DomainsResponse.$serializer INSTANCE = new DomainsResponse.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DomainsResponse", (GeneratedSerializer)INSTANCE, 2);
         generatedDescriptor.addElement("representation", true);
         generatedDescriptor.addElement("resource_type", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The list serializer is wrapped as nullable so an explicit null representation is
         // accepted; getValue here forces the Lazy if no other call has done so yet.
         return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)DomainsResponse.$childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final DomainsResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = DomainsResponse.$serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = DomainsResponse.$childSerializers;
         List representation;
         String resourceType;
         int seen;
         // Sequential formats deliver both elements, so the mask is 3 and both values are kept.
         if (input.decodeSequentially()) {
            representation = (List)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
            resourceType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
         } else {
            boolean reading = true;
            seen = 0;
            representation = null;
            resourceType = null;

            while(reading) {
               // -1 (CompositeDecoder.DECODE_DONE) ends the loop; when index 0 is decoded, the
               // list read so far is handed back as the previous value.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  representation = input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), representation);
                  seen |= 1;
                  break;
               case 1:
                  resourceType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
                  seen |= 2;
                  break;
               default:
                  // Any index other than 0 or 1 goes to UnknownFieldErrors.throwUnknownFieldIndex. The
                  // null return only ends the method if that call comes back.
                  UnknownFieldErrors.throwUnknownFieldIndex(index);
                  return null;
               }
            }
         }

         input.endStructure(descriptor);
         // Passes resourceType first and the mask second, matching the constructor's parameter
         // order.
         return new DomainsResponse(resourceType, seen, representation);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Omits each key whose value is null unless shouldEncodeElementDefault asks for defaults; an
       * empty list is not null, so it is still written under representation.
       */
      public final void serialize(Encoder encoder, DomainsResponse value) {
         String resourceType = value.resourceType;
         List representation = value.representation;
         SerialDescriptor descriptor = DomainsResponse.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = DomainsResponse.$childSerializers;
         if (output.shouldEncodeElementDefault(descriptor, 0) || representation != null) {
            output.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), representation);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || resourceType != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resourceType);
         }

         output.endStructure(descriptor);
      }

      /**
       * Empty because DomainsResponse declares no type parameters.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Bridge that casts to DomainsResponse; any other type fails with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DomainsResponse)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return DomainsResponse.$serializer.INSTANCE;
      }
   }
}
