/*
 * Serializes a list of CharSequence values into and out of an Android Bundle for saved-state
 * serialization. Both directions handle only the saved-state encoder and decoder, storing or
 * reading the value as a CharSequence ArrayList under the key that encoder or decoder carries. Any
 * other encoder or decoder is reported through Logger3.b together with the descriptor's name, and
 * deserialize then returns null. serialize casts its argument to List and delegates to
 * writeToBundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class CharSequenceListSerializer implements KSerializer {
    public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();
    /**
     * Descriptor named for a List of CharSequence, built with an empty array of element
     * descriptors.
     */
    public static final SerialDescriptorImpl descriptor = ComposeRemember.t("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0]);

    @Override
    public final ArrayList deserialize(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
            Bundle bundle = bundleDecoder.a;
            String key = bundleDecoder.c;
            key.getClass();
            ArrayList<CharSequence> charSequenceArrayList = bundle.getCharSequenceArrayList(key);
            // A missing entry under the key is never returned as null: the key goes to bf4.F, and
            // if that returns, throw null raises a NullPointerException.
            if (charSequenceArrayList == null) {
                bf4.F(key);
                throw null;
            }
            return charSequenceArrayList;
        }
        Logger3.b(qq6.p(descriptor.a, decoder));
        return null;
    }

    public final void writeToBundle(Encoder encoder, List list) {
        list.getClass();
        if (encoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleEncoder = (SavedStateEncoder) encoder;
            Bundle bundle = bundleEncoder.a;
            String key = bundleEncoder.c;
            key.getClass();
            // putCharSequenceArrayList takes only an ArrayList, so the incoming List passes
            // through AssistUiUtils.toArrayList first.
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
