/*
 * Decodes and encodes the config's three sign-up modes as one structure with the optional keys
 * mode_1, mode_2 and mode_3. The nested serializer records in a bit mask which keys it has read,
 * then passes the mask and the values to the four-argument constructor. That constructor puts a
 * fixed default SignupMode in place of each mode that was not read. Encoding leaves out any mode
 * equal to its default unless the encoder asks for defaults, so all-default values round-trip
 * through an empty structure.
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
import unnamed.BoxingUtils;

/**
 * The three sign-up modes that SignupConfig.selectedMode names ("mode_1", "mode_2", "mode_3").
 * Their defaults come from SignupMode(int): mode_1 keeps only the "?mode=24" query, mode_2 has
 * neither value and mode_3 keeps only the sign-up URL.
 */
@Serializable
public final class SignupModes {
   /**
    * Holds serializer(), which returns the single $serializer instance.
    */
   public static final SignupModes.Companion Companion = new SignupModes.Companion();
   public final SignupMode mode1;
   public final SignupMode mode2;
   public final SignupMode mode3;

   // Used by the serializer; bits 1, 2 and 4 of seen mark mode_1, mode_2 and mode_3 present.
   public SignupModes(int seen, SignupMode mode1, SignupMode mode2, SignupMode mode3) {
      // Example: decoding only mode_2 gives seen 2, so 2 & 1 and 2 & 4 are both zero; mode1 and
      // mode3 take SignupMode(2) and SignupMode(1), and mode2 keeps the decoded value.
      this.mode1 = (seen & 1) == 0 ? new SignupMode(2) : mode1;
      this.mode2 = (seen & 2) == 0 ? new SignupMode(3) : mode2;
      this.mode3 = (seen & 4) == 0 ? new SignupMode(1) : mode3;
   }

   public SignupModes() {
      this(0, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignupModes)) {
         return false;
      } else {
         SignupModes modes = (SignupModes)other;
         // Compares the three modes in order with areEqualNullable, so two separately built
         // instances with equal modes are equal.
         return BoxingUtils.areEqualNullable(this.mode1, modes.mode1) && BoxingUtils.areEqualNullable(this.mode2, modes.mode2) && BoxingUtils.areEqualNullable(this.mode3, modes.mode3);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with the multiplier 31: hashes a, b and c give (a*31 + b)*31 +
      // c, which is 961a + 31b + c, with int overflow wrapping around.
      return (this.mode1.hashCode() * 31 + this.mode2.hashCode()) * 31 + this.mode3.hashCode();
   }

   @Override
   public final String toString() {
      return "SignupModes(mode1=" + this.mode1 + ", mode2=" + this.mode2 + ", mode3=" + this.mode3 + ")";
   }

   /**
    * One stateless instance is shared by every caller, and the static block at the end builds its
    * descriptor once.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final SignupModes.$serializer INSTANCE = new SignupModes.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{SignupMode.$serializer.INSTANCE, SignupMode.$serializer.INSTANCE, SignupMode.$serializer.INSTANCE};
      }

      @Override
      public final SignupModes deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         SignupMode.$serializer modeSerializer = SignupMode.$serializer.INSTANCE;
         SignupMode mode1 = null;
         SignupMode mode2 = null;
         SignupMode mode3 = null;
         int seen;
         // A decoder that reads in order supplies all three elements, so every bit is set (1 | 2 |
         // 4 = 7) and no default is used.
         if (input.decodeSequentially()) {
            mode1 = (SignupMode)input.decodeSerializableElement(descriptor, 0, modeSerializer, null);
            mode2 = (SignupMode)input.decodeSerializableElement(descriptor, 1, modeSerializer, null);
            mode3 = (SignupMode)input.decodeSerializableElement(descriptor, 2, modeSerializer, null);
            seen = 7;
         } else {
            seen = 0;
            boolean reading = true;
            // Keys may come in any order or not at all, and each key read sets its bit. When a key
            // repeats, the value decoded earlier is passed as the previous value.
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  mode1 = input.decodeSerializableElement(descriptor, 0, modeSerializer, mode1);
                  seen |= 1;
               } else if (index == 1) {
                  mode2 = input.decodeSerializableElement(descriptor, 1, modeSerializer, mode2);
                  seen |= 2;
               } else if (index == 2) {
                  mode3 = input.decodeSerializableElement(descriptor, 2, modeSerializer, mode3);
                  seen |= 4;
               } else {
                  // Any index outside 0 to 2 is handed to throwUnknownFieldIndex, and no object is
                  // built.
                  UnknownFieldErrors.throwUnknownFieldIndex(index);
                  return null;
               }
            }
         }

         input.endStructure(descriptor);
         // The constructor, not this method, fills in the defaults for the unset bits.
         return new SignupModes(seen, mode1, mode2, mode3);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SignupModes value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Each mode is written only when defaults are requested or it differs from its default.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !BoxingUtils.areEqualNullable(value.mode1, new SignupMode(2))) {
            output.encodeSerializableElement(descriptor, 0, SignupMode.$serializer.INSTANCE, value.mode1);
         }
         // Example: with defaults not requested, a value that differs from the defaults only in
         // mode2 writes just the mode_2 element, and decoding that output restores mode1 and mode3
         // from the same defaults.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !BoxingUtils.areEqualNullable(value.mode2, new SignupMode(3))) {
            output.encodeSerializableElement(descriptor, 1, SignupMode.$serializer.INSTANCE, value.mode2);
         }
         if (output.shouldEncodeElementDefault(descriptor, 2) || !BoxingUtils.areEqualNullable(value.mode3, new SignupMode(1))) {
            output.encodeSerializableElement(descriptor, 2, SignupMode.$serializer.INSTANCE, value.mode3);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed one; a value of any other type fails
         // the cast.
         serialize(encoder, (SignupModes)value);
      }

      static {
         // Declares three elements under the class's full name. Each addElement call passes true,
         // which marks the key optional so the input may leave it out.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.SignupModes", INSTANCE, 3);
         generated.addElement("mode_1", true);
         generated.addElement("mode_2", true);
         generated.addElement("mode_3", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SignupModes.$serializer.INSTANCE;
      }
   }
}
