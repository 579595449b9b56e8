/*
 * Wraps a single enabled flag, defaulting to true, as an immutable kotlinx.serialization value.
 * Its $serializer decodes the one element under the key enabled and records in seen whether it was
 * present. The masked constructor then turns an absent flag into true. Encoding writes the flag
 * only when it is false or the format asks for defaults.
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
import unnamed.HttpRequestFactory;

@Serializable
public final class IapConfig {
   public static final IapConfig.Companion Companion = new IapConfig.Companion();
   public final boolean enabled;

   // Used by the serializer; bit 1 of seen marks the field present in the input.
   public IapConfig(int seen, boolean enabled) {
      // A missing element leaves enabled true, so only input that explicitly carries false
      // disables the flag.
      if ((seen & 1) == 0) {
         enabled = true;
      }

      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IapConfig)) {
         return false;
      } else {
         // Equality rests entirely on the flag, matching hashCode's use of Boolean.hashCode.
         return this.enabled == ((IapConfig)other).enabled;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public final String toString() {
      // The text form is built by HttpRequestFactory.wrapBoolean from the labelled prefix, the
      // closing parenthesis and the flag.
      return HttpRequestFactory.wrapBoolean("IapConfig(enabled=", ")", this.enabled);
   }

   /**
    * Same default as the masked constructor and the comparison in serialize; keep all three in
    * step.
    */
   public IapConfig() {
      this.enabled = true;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final IapConfig.$serializer INSTANCE = new IapConfig.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[1];
         serializers[0] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final IapConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // seen starts at 1 for the sequential path, where the element is always read. The indexed
         // path resets it to 0 and sets it back only if index 0 appears.
         int seen = 1;
         boolean enabled;
         if (input.decodeSequentially()) {
            enabled = input.decodeBooleanElement(descriptor, 0);
         } else {
            enabled = false;
            seen = 0;
            boolean reading = true;
            while (reading) {
               // Loops until -1 (CompositeDecoder.DECODE_DONE); a repeated enabled key keeps the
               // last value read.
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else {
                  if (index != 0) {
                     // Any index other than 0 goes to UnknownFieldErrors.throwUnknownFieldIndex,
                     // with null returned only if that call returns.
                     UnknownFieldErrors.throwUnknownFieldIndex(index);
                     return null;
                  }

                  enabled = input.decodeBooleanElement(descriptor, 0);
                  seen = 1;
               }
            }
         }

         input.endStructure(descriptor);
         return new IapConfig(seen, enabled);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, IapConfig value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // true is the default and is skipped unless shouldEncodeElementDefault says otherwise, so
         // an enabled config encodes as an empty structure.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !value.enabled) {
            output.encodeBooleanElement(descriptor, 0, value.enabled);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (IapConfig)value);
      }

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.IapConfig", INSTANCE, 1);
         // The true argument marks enabled as optional, matching the default applied when it is
         // missing.
         generated.addElement("enabled", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return IapConfig.$serializer.INSTANCE;
      }
   }
}
