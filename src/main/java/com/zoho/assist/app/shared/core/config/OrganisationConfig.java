/*
 * Holds two organisation flags as an immutable kotlinx.serialization value, one for switching
 * organisation and one for setting a default organisation, both false unless set. The nested
 * $serializer reads them as elements 0 and 1, records which were present in a seen bitmask and
 * passes it to the masked constructor, which leaves absent flags false. There is no no-argument
 * constructor; callers use the two-flag constructor. serialize writes a flag only when it is true
 * or the format asks for defaults, so an all-false config encodes as an empty structure.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class OrganisationConfig {
   public static final OrganisationConfig.Companion Companion = new OrganisationConfig.Companion();
   public final boolean switchOrganisationEnabled;
   public final boolean setDefaultOrganisationEnabled;

   // Used by the serializer; each bit of seen marks a field present in the input, absent ones default to false.
   public OrganisationConfig(int seen, boolean switchOrganisationEnabled, boolean setDefaultOrganisationEnabled) {
      // An absent switch flag stays false; because the decoder also starts it at false, the result
      // is the same either way.
      if ((seen & 1) == 0) {
         switchOrganisationEnabled = false;
      }

      // The switchOrganisationEnabled parameter is reused below as scratch for the second flag, so
      // the first field is stored now.
      this.switchOrganisationEnabled = switchOrganisationEnabled;
      // Bit 2 selects the decoded set-default flag. For seen = 1, the result is the decoded switch
      // flag and a set-default flag of false.
      if ((seen & 2) == 0) {
         switchOrganisationEnabled = false;
      } else {
         switchOrganisationEnabled = setDefaultOrganisationEnabled;
      }

      this.setDefaultOrganisationEnabled = switchOrganisationEnabled;
   }

   /**
    * Direct constructor with no defaults; both flags must be supplied.
    */
   public OrganisationConfig(boolean switchOrganisationEnabled, boolean setDefaultOrganisationEnabled) {
      this.switchOrganisationEnabled = switchOrganisationEnabled;
      this.setDefaultOrganisationEnabled = setDefaultOrganisationEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrganisationConfig)) {
         return false;
      } else {
         OrganisationConfig config = (OrganisationConfig)other;
         // Compares the switch flag first, then the set-default flag.
         if (this.switchOrganisationEnabled != config.switchOrganisationEnabled) {
            return false;
         } else {
            return this.setDefaultOrganisationEnabled == config.setDefaultOrganisationEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The combination depends on order. For (true, true) it gives 1231 * 31 + 1231 = 39392,
      // while (true, false) gives 38161 + 1237 = 39398.
      return Boolean.hashCode(this.switchOrganisationEnabled) * 31 + Boolean.hashCode(this.setDefaultOrganisationEnabled);
   }

   @Override
   public final String toString() {
      // Labels both flags in declaration order inside OrganisationConfig(...).
      return "OrganisationConfig(switchOrganisationEnabled=" + this.switchOrganisationEnabled + ", setDefaultOrganisationEnabled=" + this.setDefaultOrganisationEnabled + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final OrganisationConfig.$serializer INSTANCE = new OrganisationConfig.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Two boolean serializers, at indices 0 and 1 as in the descriptor.
         KSerializer[] serializers = new KSerializer[2];
         serializers[0] = BooleanSerializer.INSTANCE;
         serializers[1] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final OrganisationConfig deserialize(Decoder decoder) {
         // seen gains bit 1 or 2 for each flag read; sequential decoding sets both at once (3).
         int seen = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean switchOrganisationEnabled = false;
         boolean setDefaultOrganisationEnabled = false;
         if (input.decodeSequentially()) {
            switchOrganisationEnabled = input.decodeBooleanElement(descriptor, 0);
            setDefaultOrganisationEnabled = input.decodeBooleanElement(descriptor, 1);
            seen = 3;
         } else {
            boolean reading = true;
            while (reading) {
               // Indexed decoding runs until -1 (CompositeDecoder.DECODE_DONE); a repeated key
               // keeps its last value.
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  switchOrganisationEnabled = input.decodeBooleanElement(descriptor, 0);
                  seen |= 1;
               } else {
                  if (index != 1) {
                     // Indices other than 0 and 1 go to UnknownFieldErrors.throwUnknownFieldIndex;
                     // null is returned only if that call returns.
                     UnknownFieldErrors.throwUnknownFieldIndex(index);
                     return null;
                  }

                  setDefaultOrganisationEnabled = input.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
               }
            }
         }

         input.endStructure(descriptor);
         return new OrganisationConfig(seen, switchOrganisationEnabled, setDefaultOrganisationEnabled);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, OrganisationConfig value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The default is false, so a flag is written only when it is true or the format asks for
         // defaults.
         if (output.shouldEncodeElementDefault(descriptor, 0) || value.switchOrganisationEnabled) {
            output.encodeBooleanElement(descriptor, 0, value.switchOrganisationEnabled);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || value.setDefaultOrganisationEnabled) {
            output.encodeBooleanElement(descriptor, 1, value.setDefaultOrganisationEnabled);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (OrganisationConfig)value);
      }

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.OrganisationConfig", INSTANCE, 2);
         // Both keys are marked optional, so input may omit either flag, which then reads as
         // false.
         generated.addElement("switch_organisation_enabled", true);
         generated.addElement("set_default_organisation_enabled", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OrganisationConfig.$serializer.INSTANCE;
      }
   }
}
