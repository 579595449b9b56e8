package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Works only with the Bundle-backed encoder and decoder. Any other format is passed to Logger3.b.
 */
public final class CharSequenceListSerializer implements KSerializer {
    public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();
    public static final SerialDescriptorHolder descriptor = ComposeRemember.t("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0]);

    @Override
    public final ArrayList deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.a;
            String key = bundleDecoder.c;
            key.getClass();
            ArrayList<CharSequence> charSequenceArrayList = bundle.getCharSequenceArrayList(key);
            // A missing key never returns null: bf4.F gets the key, and throw null ensures this
            // path cannot return normally.
            if (charSequenceArrayList == null) {
                bf4.F(key);
                throw null;
            }
            return charSequenceArrayList;
        }
        // Non-Bundle decoders end up here, and the method returns null if Logger3.b returns.
        Logger3.b(qq6.p(descriptor.a, decoder));
        return null;
    }

    public final void writeToBundle(Encoder encoder, List list) {
        // A null list fails here, before the encoder type is checked.
        list.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.a;
            String key = bundleEncoder.c;
            key.getClass();
            bundle.putCharSequenceArrayList(key, AssistUiUtils.toArrayList(list));
            return;
        }
        Logger3.b(qq6.q(descriptor.a, encoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        writeToBundle(encoder, (List) o);
    }
}
