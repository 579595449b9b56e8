/*
 * kotlinx.serialization serializer that stores a list of Parcelables directly in an Android Bundle
 * as one parcelable array list, rather than encoding it element by element. It works only with
 * SavedStateEncoder and SavedStateDecoder, which expose the target bundle and key. Any other
 * encoder or decoder is reported through SerializationErrors.raise, with a message built from the
 * descriptor's serial name.
 */
package unnamed;

import kotlin.reflect.KClass;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;

public final class ParcelableListSerializer implements KSerializer {
    public static final ParcelableListSerializer instance = new ParcelableListSerializer();
    public static final SerialDescriptor descriptor = DescriptorFactory.create("kotlin.collections.List<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final ArrayList deserialize(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            ArrayList arrayList;
            KClass kClassRef = ClassReferences.forClass(Parcelable.class);
            key.getClass();
            Class javaClass = CollectionUtils.toJavaClass(kClassRef);
            
            // On API 34 and later the typed lookup is given the Parcelable class; older releases
            // use the untyped getParcelableArrayList.
            if (Build.VERSION.SDK_INT >= 34) {
                arrayList = BundleApi34.getParcelableArrayList(bundle, key, javaClass);
            } else {
                arrayList = bundle.getParcelableArrayList(key);
            }

            // A null result, whether the key is absent or maps to null, is reported through
            // BundleErrors.missingKey instead of being returned as an empty list.
            if (arrayList == null) {
                BundleErrors.missingKey(key);
                throw null;
            }
            return arrayList;
        } else {
            SerializationErrors.raise(SerializerMessages.unsupportedDecoder(descriptor.serialName, decoder));
            return null;
        }
    }

    public final void serializeList(Encoder encoder, List list) {
        list.getClass();
        if (encoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleEncoder = (SavedStateEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            key.getClass();
            // The list is converted with AssistUiUtils.getAsArrayList because
            // putParcelableArrayList accepts only an ArrayList.
            bundle.putParcelableArrayList(key, AssistUiUtils.getAsArrayList(list));
        } else {
            SerializationErrors.raise(SerializerMessages.unsupportedEncoder(descriptor.serialName, encoder));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // serialize only casts and delegates, so a value that is not a List fails here with a
        // ClassCastException.
        serializeList(encoder, (List) obj);
    }
}
