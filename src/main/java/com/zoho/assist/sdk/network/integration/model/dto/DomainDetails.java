/*
 * Carries a domain's name, AD domain name, DC name and two optional flags, and maps them to and
 * from keys such as AD_domain_name and DC_name through kotlinx.serialization. Unlike Domain, every
 * field here, the two flags included, is a nullable object, so null is the single default for all
 * of them. $serializer.deserialize collects the fields plus a presence mask and hands both to the
 * constructor, while $serializer.serialize omits any null field unless the format asks for
 * defaults. Companion.serializer returns the shared $serializer instance.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DomainDetails {
   /**
    * Gives callers the serializer without touching $serializer directly.
    */
   public static final DomainDetails.Companion Companion = new DomainDetails.Companion();
   public final String name;
   /**
    * Boxed Boolean, so a missing or null is_domain stays null instead of collapsing to false; it
    * can hold true, false or null.
    */
   public final Boolean isDomain;
   public final String adDomainName;
   public final String dcName;
   public final Boolean isCredentialValidated;

   // Each bit of seen1 marks a field present in the decoded input; missing fields default to null.
   public DomainDetails(int seen1, String name, Boolean isDomain, String adDomainName, String dcName, Boolean isCredentialValidated) {
      // Example: seen1 = 12 (bits 4 and 8) keeps adDomainName and dcName and sets name, isDomain
      // and isCredentialValidated to null regardless of the arguments.
      if ((seen1 & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen1 & 2) == 0) {
         this.isDomain = null;
      } else {
         this.isDomain = isDomain;
      }

      if ((seen1 & 4) == 0) {
         this.adDomainName = null;
      } else {
         this.adDomainName = adDomainName;
      }

      if ((seen1 & 8) == 0) {
         this.dcName = null;
      } else {
         this.dcName = dcName;
      }

      if ((seen1 & 16) == 0) {
         this.isCredentialValidated = null;
      } else {
         this.isCredentialValidated = isCredentialValidated;
      }

   }

   /**
    * All five fields are compared through SupportUiUtils.areEqual in declaration order, returning
    * false at the first mismatch; the order matches hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DomainDetails)) {
         return false;
      } else {
         DomainDetails details = (DomainDetails)other;
         if (!SupportUiUtils.areEqual(this.name, details.name)) {
            return false;
         } else if (!SupportUiUtils.areEqual(this.isDomain, details.isDomain)) {
            return false;
         } else if (!SupportUiUtils.areEqual(this.adDomainName, details.adDomainName)) {
            return false;
         } else if (!SupportUiUtils.areEqual(this.dcName, details.dcName)) {
            return false;
         } else {
            return SupportUiUtils.areEqual(this.isCredentialValidated, details.isCredentialValidated);
         }
      }
   }

   /**
    * A 31-multiplier fold over the five fields with 0 for null. Example: name "a" (hash 97) with
    * all else null gives 97 * 31^4 = 89581537; a non-null Boolean adds 1231 for true or 1237 for
    * false at its step.
    */
   @Override
   public final int hashCode() {
      int result = this.name == null ? 0 : this.name.hashCode();
      result = result * 31 + (this.isDomain == null ? 0 : this.isDomain.hashCode());
      result = result * 31 + (this.adDomainName == null ? 0 : this.adDomainName.hashCode());
      result = result * 31 + (this.dcName == null ? 0 : this.dcName.hashCode());
      return result * 31 + (this.isCredentialValidated == null ? 0 : this.isCredentialValidated.hashCode());
   }

   /**
    * Produces DomainDetails(name=..., isDomain=..., adDomainName=..., dcName=...,
    * isCredentialValidated=...), and StringBuilder.append prints a null field as the text null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DomainDetails(name=");
      builder.append(this.name);
      builder.append(", isDomain=");
      builder.append(this.isDomain);
      builder.append(", adDomainName=");
      // appendStrings is given the values and labels from adDomainName up to the
      // isCredentialValidated label, in output order.
      HttpRequestFactory.appendStrings(builder, this.adDomainName, ", dcName=", this.dcName, ", isCredentialValidated=");
      return builder.append(this.isCredentialValidated).append(")").toString();
   }

   /**
    * Singleton serializer whose descriptor names the five wire keys at indices 0..4; index i
    * corresponds to bit 1 << i in the presence mask, and all keys are marked optional so any
    * subset may appear in the input.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final DomainDetails.$serializer INSTANCE = new DomainDetails.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DomainDetails", (GeneratedSerializer)INSTANCE, 5);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("is_domain", true);
         generatedDescriptor.addElement("AD_domain_name", true);
         generatedDescriptor.addElement("DC_name", true);
         generatedDescriptor.addElement("is_credential_validated", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Every element uses a nullable wrapper, matching the nullable fields, so an explicit
         // null for any key decodes to null rather than failing.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
      }

      @Override
      public final DomainDetails deserialize(Decoder decoder) {
         SerialDescriptor descriptor = DomainDetails.$serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String name;
         Boolean isDomain;
         String adDomainName;
         String dcName;
         Boolean isCredentialValidated;
         int seen;
         // Sequential formats supply all five elements in order, so the mask is 31 (1+2+4+8+16)
         // and no default applies.
         if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            isDomain = input.decodeNullableSerializableElement(descriptor, 1, booleanSerializer, null);
            adDomainName = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            dcName = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            isCredentialValidated = input.decodeNullableSerializableElement(descriptor, 4, booleanSerializer, null);
            seen = 31;
         } else {
            // Keyed path: every local starts at null, the same default the constructor applies,
            // and each key read sets its bit.
            boolean reading = true;
            seen = 0;
            dcName = null;
            isCredentialValidated = null;
            adDomainName = null;
            isDomain = null;
            name = null;

            while(reading) {
               // -1 is CompositeDecoder.DECODE_DONE and ends the loop; each index passes the value
               // read so far as the previous value to decodeNullableSerializableElement.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                  seen |= 1;
                  break;
               case 1:
                  isDomain = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isDomain);
                  seen |= 2;
                  break;
               case 2:
                  adDomainName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, adDomainName);
                  seen |= 4;
                  break;
               case 3:
                  dcName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dcName);
                  seen |= 8;
                  break;
               case 4:
                  isCredentialValidated = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isCredentialValidated);
                  seen |= 16;
                  break;
               default:
                  // Any index outside 0..4 goes to UnknownFieldErrors.throwUnknownFieldIndex. The null
                  // return only ends the method if that call comes back.
                  UnknownFieldErrors.throwUnknownFieldIndex(index);
                  return null;
               }
            }
         }

         // Closes the structure opened by beginStructure before the object is built; the mask then
         // decides which decoded values the constructor keeps.
         input.endStructure(descriptor);
         return new DomainDetails(seen, name, isDomain, adDomainName, dcName, isCredentialValidated);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes a key only when its value is non-null or shouldEncodeElementDefault says the format
       * wants defaults. Example: with default settings, an object holding only dcName = "x"
       * encodes just DC_name, and decoding that gives back an equal object with the other four
       * fields null.
       */
      public final void serialize(Encoder encoder, DomainDetails value) {
         Boolean isCredentialValidated = value.isCredentialValidated;
         String dcName = value.dcName;
         String adDomainName = value.adDomainName;
         Boolean isDomain = value.isDomain;
         String name = value.name;
         SerialDescriptor descriptor = DomainDetails.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || isDomain != null) {
            output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isDomain);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || adDomainName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, adDomainName);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || dcName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dcName);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || isCredentialValidated != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isCredentialValidated);
         }

         output.endStructure(descriptor);
      }

      /**
       * Empty because DomainDetails has no type parameters.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Untyped bridge; anything other than a DomainDetails fails with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DomainDetails)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return DomainDetails.$serializer.INSTANCE;
      }
   }
}
