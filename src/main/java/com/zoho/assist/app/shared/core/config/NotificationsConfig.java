/*
 * Carries one event notification flag, pnsEventNotificationEnabled, defaulting to true, as an
 * immutable kotlinx.serialization value. The nested $serializer maps it to the key
 * pns_event_notification_enabled and tracks in seen whether decoding found it. It passes that to
 * the masked constructor, which substitutes true when the flag was absent. serialize writes the
 * flag only when it is false or defaults are requested, so the default round-trips as an empty
 * structure.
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
public final class NotificationsConfig {
   public static final NotificationsConfig.Companion Companion = new NotificationsConfig.Companion();
   public final boolean pnsEventNotificationEnabled;

   // Used by the serializer; bit 1 of seen marks the field present in the input.
   public NotificationsConfig(int seen, boolean pnsEventNotificationEnabled) {
      // Without bit 1, the decoded placeholder false is discarded and the flag becomes true.
      if ((seen & 1) == 0) {
         pnsEventNotificationEnabled = true;
      }

      this.pnsEventNotificationEnabled = pnsEventNotificationEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationsConfig)) {
         return false;
      } else {
         // Equality and hashCode both depend only on this one flag, so they stay consistent.
         return this.pnsEventNotificationEnabled == ((NotificationsConfig)other).pnsEventNotificationEnabled;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.pnsEventNotificationEnabled);
   }

   @Override
   public final String toString() {
      // The text form comes from HttpRequestFactory.wrapBoolean with the labelled prefix, the
      // closing parenthesis and the flag value.
      return HttpRequestFactory.wrapBoolean("NotificationsConfig(pnsEventNotificationEnabled=", ")", this.pnsEventNotificationEnabled);
   }

   /**
    * The default true here must match the masked constructor and the check in serialize.
    */
   public NotificationsConfig() {
      this.pnsEventNotificationEnabled = true;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final NotificationsConfig.$serializer INSTANCE = new NotificationsConfig.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One element, a boolean at index 0.
         KSerializer[] serializers = new KSerializer[1];
         serializers[0] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final NotificationsConfig deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // seen is 1 up front because the sequential path always reads the element; the indexed
         // path below resets it to 0.
         int seen = 1;
         boolean pnsEventNotificationEnabled;
         if (input.decodeSequentially()) {
            pnsEventNotificationEnabled = input.decodeBooleanElement(descriptor, 0);
         } else {
            // This placeholder false never reaches the field unless the element is read, because
            // seen stays 0 and the constructor replaces it.
            pnsEventNotificationEnabled = false;
            seen = 0;
            boolean reading = true;
            while (reading) {
               // Reads until -1 (CompositeDecoder.DECODE_DONE); a repeated key keeps the last
               // value read.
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

                  pnsEventNotificationEnabled = input.decodeBooleanElement(descriptor, 0);
                  seen = 1;
               }
            }
         }

         input.endStructure(descriptor);
         return new NotificationsConfig(seen, pnsEventNotificationEnabled);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, NotificationsConfig value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Skipped when true and defaults are not requested; false is always written.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !value.pnsEventNotificationEnabled) {
            output.encodeBooleanElement(descriptor, 0, value.pnsEventNotificationEnabled);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (NotificationsConfig)value);
      }

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.NotificationsConfig", INSTANCE, 1);
         // Marked optional with true, which is why input without this key still decodes.
         generated.addElement("pns_event_notification_enabled", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return NotificationsConfig.$serializer.INSTANCE;
      }
   }
}
