/*
 * Serializer for SparseArray<Parcelable> values that skips element-wise encoding. It reads or
 * writes the whole array in the Bundle held by the savedstate encoder or decoder (field a), under
 * that object's key (field c). Decoding picks a lookup by API level and routes a missing entry to
 * bf4.F with the key.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * This serializer works only with the Bundle-backed encoder and decoder types. Every other format
 * goes to the ArgumentFailures.illegalArgument error path.
 */
public final class SparseArrayParcelableSerializer implements KSerializer {
   public static final SparseArrayParcelableSerializer INSTANCE = new SparseArrayParcelableSerializer();
   /**
    * The descriptor is made once by rg4.t from the SparseArray serial name with no element
    * descriptors, and its a field feeds both error messages.
    */
   public static final SerialDescriptor DESCRIPTOR = rg4.t("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final SparseArray deserialize(Decoder decoder) {
      SparseArray array;
      if (decoder instanceof SavedStateDecoder) {
         SavedStateDecoder bundleDecoder = (SavedStateDecoder)decoder;
         Bundle bundle = bundleDecoder.a;
         String key = bundleDecoder.c;
         KClass parcelableClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
         // Parcelable's KClass is passed through xe0.H to get the Class used as the typed lookup's
         // element-type argument.
         Class elementClass = xe0.H(parcelableClass);
         // the typed lookup is only available from API 34
         if (Build.VERSION.SDK_INT >= 34) {
            array = o2.h(bundle, key, elementClass);
         } else {
            array = bundle.getSparseParcelableArray(key);
         }

         if (array != null) {
            return array;
         }

         bf4.F(key);
         // throw null lets this branch end without a value; if bf4.F returns normally, Java raises
         // NullPointerException here.
         throw null;
      } else {
         ArgumentFailures.illegalArgument(qq6.p(DESCRIPTOR.a, decoder));
         return null;
      }
   }

   public final void encodeSparseArray(Encoder encoder, SparseArray array) {
      if (encoder instanceof SavedStateEncoder) {
         SavedStateEncoder bundleEncoder = (SavedStateEncoder)encoder;
         bundleEncoder.a.putSparseParcelableArray(bundleEncoder.c, array);
      } else {
         ArgumentFailures.illegalArgument(qq6.q(DESCRIPTOR.a, encoder));
      }

   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast means a value that is not a SparseArray fails with ClassCastException before any
      // encoder check.
      this.encodeSparseArray(encoder, (SparseArray)value);
   }
}
