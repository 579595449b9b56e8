/*
 * Serializes a section that has no elements: decoding reads no element and builds a new instance,
 * and encoding writes an empty structure. Equality and hashing ignore identity, so any two
 * instances compare equal and hash alike.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The "technician" section of FeatureConfig, built there with the no-argument constructor. No field of
 * it is read anywhere in the app, so it declares none; keys in the input are skipped by the app's
 * Json (ignoreUnknownKeys), and every instance equals the default one.
 */
@Serializable
public final class TechnicianConfig {
   /**
    * Lets Kotlin code reach the shared serializer as TechnicianConfig.serializer().
    */
   public static final TechnicianConfig.Companion Companion = new TechnicianConfig.Companion();

   // Used by the serializer; there is no element, so seen carries no bit.
   public TechnicianConfig(int seen) {
   }

   public TechnicianConfig() {
   }

   @Override
   public final boolean equals(Object other) {
      // True for any TechnicianConfig, because the class carries no state to compare.
      return this == other || other instanceof TechnicianConfig;
   }

   @Override
   public final int hashCode() {
      // The constant 0 keeps hashCode in step with equals, which treats all instances as equal.
      return 0;
   }

   @Override
   public final String toString() {
      return "TechnicianConfig()";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final TechnicianConfig.$serializer INSTANCE = new TechnicianConfig.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // No elements, so there are no child serializers.
         return new KSerializer[0];
      }

      @Override
      public final TechnicianConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // With in-order decoding there is nothing to read; otherwise the loop runs until -1 ends
         // the structure.
         if (!input.decodeSequentially()) {
            boolean reading = true;
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else {
                  // The descriptor has zero elements, so any index the decoder reports goes to
                  // throwUnknownFieldIndex and null is returned.
                  UnknownFieldErrors.throwUnknownFieldIndex(index);
                  return null;
               }
            }
         }

         input.endStructure(descriptor);
         // The mask is 0 because no bit can be set, and the constructor ignores it.
         return new TechnicianConfig(0);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, TechnicianConfig value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Opens and closes the structure without writing anything, which gives {} in JSON.
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Empty, since the class has no type parameters.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts the value and forwards it to the typed serialize.
         serialize(encoder, (TechnicianConfig)value);
      }

      static {
         // The serial name is the full class name, and the element count is 0.
         descriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.TechnicianConfig", INSTANCE, 0);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return TechnicianConfig.$serializer.INSTANCE;
      }
   }
}
