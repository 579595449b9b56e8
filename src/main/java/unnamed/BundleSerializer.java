/*
 * Adapts an Android Bundle to kotlinx serialization for saved-state encoding and decoding. Both
 * directions accept only the saved-state encoder or decoder. Any other encoder or decoder is
 * reported through SerializationErrors with a message built from the descriptor's serial name. An
 * empty key marks the top level: decoding returns the decoder's whole bundle, and encoding merges
 * the value into the encoder's bundle. Any other key reads or writes the value as a nested bundle
 * under that key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class BundleSerializer implements KSerializer {
    public static final BundleSerializer INSTANCE = new BundleSerializer();
    /**
     * The descriptor names the saved-state type and declares no elements, because the bundle is
     * passed through whole rather than field by field.
     */
    public static final SerialDescriptorImpl descriptor = SerialDescriptors.buildClassSerialDescriptor("androidx.savedstate.SavedState", new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
            // With the empty-string key the decoder's own bundle is the value, so it is returned
            // as is; with any other key the nested value stored under that key is read.
            boolean atRoot = Intrinsics.areEqual(bundleDecoder.key, "");
            Bundle a = bundleDecoder.bundle;
            if (atRoot) {
                return a;
            }
            return SharedFunctions.readSavedState(bundleDecoder.key, a);
        }
        SerializationErrors.fail(SavedStateMessages.unsupportedDecoder(descriptor.serialName, decoder));
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Bundle bundle = (Bundle) obj;
        if (encoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleEncoder = (SavedStateEncoder) encoder;
            // This uses the same key test as deserialize. At the top level putAll copies every
            // entry of the value into the target bundle instead of nesting it, so a later decode
            // with the empty key returns those entries directly.
            boolean atRoot = Intrinsics.areEqual(bundleEncoder.key, "");
            Bundle a = bundleEncoder.bundle;
            if (atRoot) {
                a.putAll(bundle);
                return;
            }
            String c = bundleEncoder.key;
            a.putBundle(c, bundle);
            return;
        }
        SerializationErrors.fail(SavedStateMessages.unsupportedEncoder(descriptor.serialName, encoder));
    }
}
