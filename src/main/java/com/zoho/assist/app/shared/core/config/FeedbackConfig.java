/*
 * Holds four feedback-prompt settings as an immutable value that kotlinx.serialization reads and
 * writes: a session duration in minutes, a session count threshold, a feedback count threshold and
 * an emoji flag. The nested $serializer maps each field to an element index from 0 to 3 and a
 * snake_case key. It decodes the elements that are present, recording each in a seen bitmask, and
 * passes that mask to the masked constructor. That constructor fills each missing field with the
 * same default the no-argument constructor uses (5, 4, 50, true). Encoding skips any field equal
 * to its default unless the format asks for defaults, so a round trip restores skipped fields
 * through those defaults.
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

@Serializable
public final class FeedbackConfig {
   public static final FeedbackConfig.Companion Companion = new FeedbackConfig.Companion();
   public final int sessionDurationMinutes;
   public final int sessionCountThreshold;
   public final int feedbackCountThreshold;
   public final boolean showEmojiFeedback;

   // Used by the serializer; each bit of seen marks a field present in the input, absent ones get their defaults.
   public FeedbackConfig(boolean showEmojiFeedback, int seen, int sessionDurationMinutes, int sessionCountThreshold, int feedbackCountThreshold) {
      // Bit 1 means element 0 was decoded; without it the duration falls back to 5.
      if ((seen & 1) == 0) {
         sessionDurationMinutes = 5;
      }

      // The sessionDurationMinutes parameter is reused below as a scratch slot, so the duration
      // field must be stored here before the parameter is overwritten.
      this.sessionDurationMinutes = sessionDurationMinutes;
      // Bit 2 picks between the default 4 and the decoded count. For seen = 5 (bits 1 and 4 set)
      // this branch yields 4, while the duration and the feedback threshold come from the input.
      if ((seen & 2) == 0) {
         sessionDurationMinutes = 4;
      } else {
         sessionDurationMinutes = sessionCountThreshold;
      }

      this.sessionCountThreshold = sessionDurationMinutes;
      // Bit 4 selects the decoded feedback threshold, otherwise 50.
      if ((seen & 4) == 0) {
         sessionDurationMinutes = 50;
      } else {
         sessionDurationMinutes = feedbackCountThreshold;
      }

      this.feedbackCountThreshold = sessionDurationMinutes;
      // Bit 8 covers the emoji flag; absent means true, so only an explicit false in the input
      // turns it off.
      if ((seen & 8) == 0) {
         showEmojiFeedback = true;
      }

      this.showEmojiFeedback = showEmojiFeedback;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares all four fields by value in declaration order and returns at the first
      // difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackConfig)) {
         return false;
      } else {
         FeedbackConfig config = (FeedbackConfig)other;
         if (this.sessionDurationMinutes != config.sessionDurationMinutes) {
            return false;
         } else if (this.sessionCountThreshold != config.sessionCountThreshold) {
            return false;
         } else if (this.feedbackCountThreshold != config.feedbackCountThreshold) {
            return false;
         } else {
            return this.showEmojiFeedback == config.showEmojiFeedback;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts the multiply-by-31 combination from the duration. The next two fields are folded in
      // through BitmapLogMessages.mixHash with the same multiplier, and the emoji flag's
      // Boolean.hashCode (1231 for true, 1237 for false) is added last, so equal configs give
      // equal hashes as equals requires.
      int result = Integer.hashCode(this.sessionDurationMinutes) * 31;
      result = BitmapLogMessages.mixHash(this.sessionCountThreshold, result, 31);
      result = BitmapLogMessages.mixHash(this.feedbackCountThreshold, result, 31);
      return Boolean.hashCode(this.showEmojiFeedback) + result;
   }

   @Override
   public final String toString() {
      // Labels each field by name in declaration order. The first two ints and their labels go to
      // BitmapLogMessages.appendIntPair, and the remaining fields are appended to its result.
      return BitmapLogMessages.appendIntPair("FeedbackConfig(sessionDurationMinutes=", this.sessionDurationMinutes, this.sessionCountThreshold, ", sessionCountThreshold=",
              ", feedbackCountThreshold=").append(this.feedbackCountThreshold).append(", showEmojiFeedback=").append(this.showEmojiFeedback).append(")").toString();
   }

   /**
    * These defaults must stay equal to those in the masked constructor and to the comparisons in
    * serialize, or omitted fields would not round-trip to the same value.
    */
   public FeedbackConfig() {
      this.sessionDurationMinutes = 5;
      this.sessionCountThreshold = 4;
      this.feedbackCountThreshold = 50;
      this.showEmojiFeedback = true;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final FeedbackConfig.$serializer INSTANCE = new FeedbackConfig.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Index order must match the descriptor's element order and the indices used in
         // deserialize and serialize: three ints, then the boolean.
         KSerializer[] serializers = new KSerializer[4];
         serializers[0] = IntSerializer.INSTANCE;
         serializers[1] = IntSerializer.INSTANCE;
         serializers[2] = IntSerializer.INSTANCE;
         serializers[3] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final FeedbackConfig deserialize(Decoder decoder) {
         // seen collects one bit per element read (1, 2, 4, 8), so the constructor can tell an
         // absent field from one decoded as 0 or false.
         int seen = 0;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int sessionDurationMinutes = 0;
         boolean showEmojiFeedback = false;
         int sessionCountThreshold = 0;
         int feedbackCountThreshold = 0;
         // When the decoder reports sequential decoding, all four elements are read in index order
         // and every bit is set at once (15 = 1|2|4|8).
         if (input.decodeSequentially()) {
            sessionDurationMinutes = input.decodeIntElement(descriptor, 0);
            sessionCountThreshold = input.decodeIntElement(descriptor, 1);
            feedbackCountThreshold = input.decodeIntElement(descriptor, 2);
            showEmojiFeedback = input.decodeBooleanElement(descriptor, 3);
            seen = 15;
         } else {
            boolean reading = true;
            while (reading) {
               // Otherwise elements arrive in any order by index until -1
               // (CompositeDecoder.DECODE_DONE). A repeated key overwrites the earlier value and
               // sets the same bit again.
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  sessionDurationMinutes = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
               } else if (index == 1) {
                  sessionCountThreshold = input.decodeIntElement(descriptor, 1);
                  seen |= 2;
               } else if (index == 2) {
                  feedbackCountThreshold = input.decodeIntElement(descriptor, 2);
                  seen |= 4;
               } else {
                  if (index != 3) {
                     // Any index outside 0 to 3 is handed to
                     // UnknownFieldErrors.throwUnknownFieldIndex; null is returned only if that
                     // call comes back.
                     UnknownFieldErrors.throwUnknownFieldIndex(index);
                     return null;
                  }

                  showEmojiFeedback = input.decodeBooleanElement(descriptor, 3);
                  seen |= 8;
               }
            }
         }

         // Closes the structure opened by beginStructure after every element is read and before
         // the object is built.
         input.endStructure(descriptor);
         return new FeedbackConfig(showEmojiFeedback, seen, sessionDurationMinutes, sessionCountThreshold, feedbackCountThreshold);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FeedbackConfig value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Each element is written only when it differs from its default or the format requests
         // defaults. For example, a config of (5, 7, 50, true) writes only
         // session_count_threshold.
         if (output.shouldEncodeElementDefault(descriptor, 0) || value.sessionDurationMinutes != 5) {
            output.encodeIntElement(descriptor, 0, value.sessionDurationMinutes);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || value.sessionCountThreshold != 4) {
            output.encodeIntElement(descriptor, 1, value.sessionCountThreshold);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.feedbackCountThreshold != 50) {
            output.encodeIntElement(descriptor, 2, value.feedbackCountThreshold);
         }

         // The flag's default is true, so the test is inverted and a false value is always
         // written.
         if (output.shouldEncodeElementDefault(descriptor, 3) || !value.showEmojiFeedback) {
            output.encodeBooleanElement(descriptor, 3, value.showEmojiFeedback);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FeedbackConfig)value);
      }

      static {
         // The serial name is the fully qualified class name, with four elements. Each addElement
         // call passes true, marking its key optional, which lets deserialize accept input that
         // omits it.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.FeedbackConfig", INSTANCE, 4);
         generated.addElement("session_duration_minutes", true);
         generated.addElement("session_count_threshold", true);
         generated.addElement("feedback_count_threshold", true);
         generated.addElement("show_emoji_feedback", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      /**
       * Always returns the single $serializer instance.
       */
      public final KSerializer serializer() {
         return FeedbackConfig.$serializer.INSTANCE;
      }
   }
}
