/*
 * Holds one domain record with its id, name, two flags, an added-time string and three counts, and
 * converts it to and from kotlinx.serialization formats. Decoding runs through
 * $serializer.deserialize, which reads keys such as domain_id or computers_count, records in a bit
 * mask which ones arrived, and passes that mask to the constructor so absent keys fall back to
 * null, false or 0. Encoding in $serializer.serialize writes a key only when its value differs
 * from that default or the format asks for defaults, so decoding the output yields an equal
 * object. Companion.serializer hands callers the single $serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmapLogMessages;
import unnamed.HashUtils;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class Domain {
   /**
    * Entry point for callers that need this type's serializer; it only returns
    * $serializer.INSTANCE.
    */
   public static final Domain.Companion Companion = new Domain.Companion();
   /**
    * Nullable, like name and addedTime; it is null both when the key was absent and when it
    * arrived as null, so the two cases cannot be told apart after decoding.
    */
   public final String domainId;
   public final String name;
   /**
    * Primitive flags and counts cannot hold null; a missing key leaves false or 0 in them, which
    * the serializer then treats as the default to skip on output.
    */
   public final boolean isDomain;
   public final boolean isCredentialValidated;
   public final String addedTime;
   public final int masterAgentCount;
   public final int onlineMasterAgentCount;
   public final int computersCount;

   // Each bit of seen1 marks a field present in the decoded input; missing fields take their defaults.
   public Domain(int seen1, String domainId, String name, boolean isDomain, boolean isCredentialValidated, String addedTime, int masterAgentCount, int onlineMasterAgentCount, int computersCount) {
      // Worked example: seen1 = 5 (bits 1 and 4) keeps the passed domainId and isDomain and resets
      // every other field to its default, whatever arguments were passed for them.
      if ((seen1 & 1) == 0) {
         this.domainId = null;
      } else {
         this.domainId = domainId;
      }

      if ((seen1 & 2) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen1 & 4) == 0) {
         this.isDomain = false;
      } else {
         this.isDomain = isDomain;
      }

      if ((seen1 & 8) == 0) {
         this.isCredentialValidated = false;
      } else {
         this.isCredentialValidated = isCredentialValidated;
      }

      if ((seen1 & 16) == 0) {
         this.addedTime = null;
      } else {
         this.addedTime = addedTime;
      }

      if ((seen1 & 32) == 0) {
         this.masterAgentCount = 0;
      } else {
         this.masterAgentCount = masterAgentCount;
      }

      if ((seen1 & 64) == 0) {
         this.onlineMasterAgentCount = 0;
      } else {
         this.onlineMasterAgentCount = onlineMasterAgentCount;
      }

      if ((seen1 & 128) == 0) {
         this.computersCount = 0;
      } else {
         this.computersCount = computersCount;
      }

   }

   /**
    * Compares all eight fields in declaration order and stops at the first difference; strings go
    * through SupportUiUtils.areEqual, primitives through ==. Any field added here must also be
    * folded into hashCode so that equal objects keep equal hashes.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Domain)) {
         return false;
      } else {
         Domain domain = (Domain)other;
         if (!SupportUiUtils.areEqual(this.domainId, domain.domainId)) {
            return false;
         } else if (!SupportUiUtils.areEqual(this.name, domain.name)) {
            return false;
         } else if (this.isDomain != domain.isDomain) {
            return false;
         } else if (this.isCredentialValidated != domain.isCredentialValidated) {
            return false;
         } else if (!SupportUiUtils.areEqual(this.addedTime, domain.addedTime)) {
            return false;
         } else if (this.masterAgentCount != domain.masterAgentCount) {
            return false;
         } else if (this.onlineMasterAgentCount != domain.onlineMasterAgentCount) {
            return false;
         } else {
            return this.computersCount == domain.computersCount;
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, multiplying the running value by 31 between
    * steps, with 0 for a null string. The boolean and int steps go through
    * BitmapLogMessages.addBooleanHash and HashUtils.addIntHash with 31 as the multiplier, and
    * computersCount is added last without a further multiply.
    */
   @Override
   public final int hashCode() {
      String domainId = this.domainId;
      int result = (domainId == null ? 0 : domainId.hashCode()) * 31;
      String name = this.name;
      result = BitmapLogMessages.addBooleanHash(BitmapLogMessages.addBooleanHash((result + (name == null ? 0 : name.hashCode())) * 31, 31, this.isDomain), 31, this.isCredentialValidated);
      String addedTime = this.addedTime;
      result = (result + (addedTime != null ? addedTime.hashCode() : 0)) * 31;
      result = HashUtils.addIntHash(this.masterAgentCount, result, 31);
      result = HashUtils.addIntHash(this.onlineMasterAgentCount, result, 31);
      return Integer.hashCode(this.computersCount) + result;
   }

   @Override
   public final String toString() {
      // Builds text of the form Domain(domainId=..., name=..., ...) with fields in declaration
      // order; the helper calls write the leading labels and values, and the append chain finishes
      // from addedTime onward.
      StringBuilder builder = HttpRequestFactory.newBuilder("Domain(domainId=", this.domainId, ", name=", this.name, ", isDomain=");
      BitmapLogMessages.appendBooleans(builder, this.isDomain, ", isCredentialValidated=", this.isCredentialValidated, ", addedTime=");
      return builder.append(this.addedTime).append(", masterAgentCount=").append(this.masterAgentCount).append(", onlineMasterAgentCount=").append(this.onlineMasterAgentCount)
            .append(", computersCount=").append(this.computersCount).append(")").toString();
   }

   /**
    * Singleton serializer; its descriptor lists the eight wire keys in the index order 0..7 that
    * deserialize and serialize use, and index i maps to bit 1 << i in the presence mask. The
    * second addElement argument marks every key optional, which lets the decoder accept input that
    * lacks any of them.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final Domain.$serializer INSTANCE = new Domain.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The 8 here must match the number of addElement calls below.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Domain", (GeneratedSerializer)INSTANCE, 8);
         generatedDescriptor.addElement("domain_id", true);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("is_domain", true);
         generatedDescriptor.addElement("is_credential_validated", true);
         generatedDescriptor.addElement("added_time", true);
         generatedDescriptor.addElement("master_agent_count", true);
         generatedDescriptor.addElement("online_master_agent_count", true);
         generatedDescriptor.addElement("computers_count", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Element serializers in descriptor order: the three strings are wrapped as nullable so
         // explicit null values are accepted, while the booleans and ints use plain serializers.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      @Override
      public final Domain deserialize(Decoder decoder) {
         SerialDescriptor descriptor = Domain.$serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String domainId;
         String name;
         boolean isDomain;
         boolean isCredentialValidated;
         String addedTime;
         int masterAgentCount;
         int onlineMasterAgentCount;
         int computersCount;
         int seen;
         // decodeSequentially is true only for formats that deliver every element in index order,
         // so each one is read once without key lookup and the mask is set to 255, all eight bits.
         if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            domainId = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            name = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            isDomain = input.decodeBooleanElement(descriptor, 2);
            isCredentialValidated = input.decodeBooleanElement(descriptor, 3);
            addedTime = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            masterAgentCount = input.decodeIntElement(descriptor, 5);
            onlineMasterAgentCount = input.decodeIntElement(descriptor, 6);
            computersCount = input.decodeIntElement(descriptor, 7);
            seen = 255;
         } else {
            // Keyed path: locals start at the same defaults the constructor uses, and each decoded
            // element sets its bit, so the constructor keeps only values that really arrived.
            boolean reading = true;
            computersCount = 0;
            onlineMasterAgentCount = 0;
            masterAgentCount = 0;
            isCredentialValidated = false;
            isDomain = false;
            addedTime = null;
            domainId = null;
            seen = 0;
            name = null;

            while(reading) {
               // decodeElementIndex maps the next key to its descriptor index and returns -1
               // (CompositeDecoder.DECODE_DONE) once the structure has no more elements. For
               // booleans and ints a repeated key simply overwrites the earlier value.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  domainId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, domainId);
                  seen |= 1;
                  break;
               case 1:
                  name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                  seen |= 2;
                  break;
               case 2:
                  isDomain = input.decodeBooleanElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  isCredentialValidated = input.decodeBooleanElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  addedTime = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, addedTime);
                  seen |= 16;
                  break;
               case 5:
                  masterAgentCount = input.decodeIntElement(descriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  onlineMasterAgentCount = input.decodeIntElement(descriptor, 6);
                  seen |= 64;
                  break;
               case 7:
                  computersCount = input.decodeIntElement(descriptor, 7);
                  seen |= 128;
                  break;
               default:
                  // Any index outside 0..7 goes to UnknownFieldErrors.throwUnknownFieldIndex. The null
                  // return only ends the method if that call comes back.
                  UnknownFieldErrors.throwUnknownFieldIndex(index);
                  return null;
               }
            }
         }

         // endStructure must run after all elements are read and before the object is built,
         // closing the structure opened by beginStructure.
         input.endStructure(descriptor);
         return new Domain(seen, domainId, name, isDomain, isCredentialValidated, addedTime, masterAgentCount, onlineMasterAgentCount, computersCount);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Reads all fields into locals, then writes each one only if shouldEncodeElementDefault asks
       * for defaults or the value differs from the constructor default. Example: with default
       * settings, a Domain whose name is null and computersCount is 0 produces no name or
       * computers_count keys, and decoding that output restores null and 0.
       */
      public final void serialize(Encoder encoder, Domain value) {
         int computersCount = value.computersCount;
         int onlineMasterAgentCount = value.onlineMasterAgentCount;
         int masterAgentCount = value.masterAgentCount;
         String addedTime = value.addedTime;
         boolean isCredentialValidated = value.isCredentialValidated;
         boolean isDomain = value.isDomain;
         String name = value.name;
         String domainId = value.domainId;
         SerialDescriptor descriptor = Domain.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor, 0) || domainId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, domainId);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || isDomain) {
            output.encodeBooleanElement(descriptor, 2, isDomain);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || isCredentialValidated) {
            output.encodeBooleanElement(descriptor, 3, isCredentialValidated);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || addedTime != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, addedTime);
         }

         if (output.shouldEncodeElementDefault(descriptor, 5) || masterAgentCount != 0) {
            output.encodeIntElement(descriptor, 5, masterAgentCount);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || onlineMasterAgentCount != 0) {
            output.encodeIntElement(descriptor, 6, onlineMasterAgentCount);
         }

         if (output.shouldEncodeElementDefault(descriptor, 7) || computersCount != 0) {
            output.encodeIntElement(descriptor, 7, computersCount);
         }

         // Closes the structure begun above; every encode call must sit between the two.
         output.endStructure(descriptor);
      }

      /**
       * Returns an empty array because Domain takes no type parameters.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Bridge for callers holding an untyped value; a non-Domain argument fails the cast with
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Domain)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Domain.$serializer.INSTANCE;
      }
   }
}
