/*
 * Holds note settings with defaults true, 2000 and 100: an enabled flag and two character counts,
 * a limit and a warning limit. The nested $serializer reads them as elements 0 to 2 under
 * snake_case keys and marks each present one in a seen bitmask. It then calls the masked
 * constructor, whose parameters come in the order seen, limit, warning limit, flag rather than
 * element order. Missing elements take the defaults, and serialize leaves out any value equal to
 * its default unless the format asks for defaults. No check relates the warning limit to the
 * limit; any two ints are accepted.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BitmapLogMessages;
import unnamed.HashUtils;

@Serializable
public final class NotesConfig {
   public static final NotesConfig.Companion Companion = new NotesConfig.Companion();
   public final boolean enabled;
   public final int characterLimit;
   public final int characterWarningLimit;

   // Used by the serializer; each bit of seen marks a field present in the input, absent ones get their defaults.
   public NotesConfig(int seen, int characterLimit, int characterWarningLimit, boolean enabled) {
      // Bit 1 is element 0, the flag; absent means true.
      if ((seen & 1) == 0) {
         enabled = true;
      }

      this.enabled = enabled;
      // Bit 2 is the limit, defaulting to 2000.
      if ((seen & 2) == 0) {
         characterLimit = 2000;
      }

      // The characterLimit parameter is reused below for the warning limit, so the field must be
      // assigned first.
      this.characterLimit = characterLimit;
      // Bit 4 picks the decoded warning limit or 100. For seen = 2 with a decoded limit of 500,
      // the result is enabled true, limit 500, warning limit 100.
      if ((seen & 4) == 0) {
         characterLimit = 100;
      } else {
         characterLimit = characterWarningLimit;
      }

      this.characterWarningLimit = characterLimit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotesConfig)) {
         return false;
      } else {
         NotesConfig config = (NotesConfig)other;
         // Compares the flag, the limit, then the warning limit, stopping at the first mismatch.
         if (this.enabled != config.enabled) {
            return false;
         } else if (this.characterLimit != config.characterLimit) {
            return false;
         } else {
            return this.characterWarningLimit == config.characterWarningLimit;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the flag's hash times 31 and folds in the limit through
      // BitmapLogMessages.mixHash. The warning limit's Integer.hashCode, which is the int itself,
      // is added last.
      int result = Boolean.hashCode(this.enabled) * 31;
      result = BitmapLogMessages.mixHash(this.characterLimit, result, 31);
      return Integer.hashCode(this.characterWarningLimit) + result;
   }

   @Override
   public final String toString() {
      // Appends each label and value in declaration order, leaving the last int and the closing
      // text to HashUtils.finishWithInt.
      return HashUtils.finishWithInt(new StringBuilder("NotesConfig(enabled=").append(this.enabled).append(", characterLimit=").append(this.characterLimit)
              .append(", characterWarningLimit="), this.characterWarningLimit, ")");
   }

   /**
    * These defaults must match the masked constructor and the comparisons in serialize.
    */
   public NotesConfig() {
      this.enabled = true;
      this.characterLimit = 2000;
      this.characterWarningLimit = 100;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final NotesConfig.$serializer INSTANCE = new NotesConfig.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Serializer order is a boolean, then two ints, matching element indices 0, 1 and 2 used
         // below.
         KSerializer[] serializers = new KSerializer[3];
         serializers[0] = BooleanSerializer.INSTANCE;
         serializers[1] = IntSerializer.INSTANCE;
         serializers[2] = IntSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final NotesConfig deserialize(Decoder decoder) {
         // seen gains bit 1, 2 or 4 for each element read, so zero or false values that were
         // actually present are kept.
         int seen = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean enabled = false;
         int characterLimit = 0;
         int characterWarningLimit = 0;
         // Sequential decoding reads all three elements in index order and sets every bit (7 =
         // 1|2|4).
         if (input.decodeSequentially()) {
            enabled = input.decodeBooleanElement(descriptor, 0);
            characterLimit = input.decodeIntElement(descriptor, 1);
            characterWarningLimit = input.decodeIntElement(descriptor, 2);
            seen = 7;
         } else {
            boolean reading = true;
            while (reading) {
               // Indexed decoding runs until -1 (CompositeDecoder.DECODE_DONE) and dispatches on
               // the index; later duplicates overwrite earlier ones.
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           // Indices beyond 2 go to UnknownFieldErrors.throwUnknownFieldIndex;
                           // null is returned only if that call returns.
                           UnknownFieldErrors.throwUnknownFieldIndex(index);
                           return null;
                        }

                        characterWarningLimit = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                     } else {
                        characterLimit = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                     }
                  } else {
                     enabled = input.decodeBooleanElement(descriptor, 0);
                     seen |= 1;
                  }
               }
            }
         }

         input.endStructure(descriptor);
         // Arguments follow the constructor's own order (seen, limit, warning limit, flag), not
         // element order.
         return new NotesConfig(seen, characterLimit, characterWarningLimit, enabled);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, NotesConfig value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor, 0) || !value.enabled) {
            output.encodeBooleanElement(descriptor, 0, value.enabled);
         }

         // Each element is written only when it differs from its default or defaults are
         // requested. For example, a config of (true, 2000, 150) writes only
         // character_warning_limit.
         if (output.shouldEncodeElementDefault(descriptor, 1) || value.characterLimit != 2000) {
            output.encodeIntElement(descriptor, 1, value.characterLimit);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.characterWarningLimit != 100) {
            output.encodeIntElement(descriptor, 2, value.characterWarningLimit);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (NotesConfig)value);
      }

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.NotesConfig", INSTANCE, 3);
         // Each element is marked optional, so any subset of the three keys may be absent from the
         // input.
         generated.addElement("enabled", true);
         generated.addElement("character_limit", true);
         generated.addElement("character_warning_limit", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return NotesConfig.$serializer.INSTANCE;
      }
   }
}
