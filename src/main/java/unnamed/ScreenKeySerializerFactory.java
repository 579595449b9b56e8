package unnamed;

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedShareScreen;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy serializer initializer of the screen keys after the ones ScreenKeySupplier holds; tag 0
 * (UnattendedShareScreen) is the only one called.
 */
public final class ScreenKeySerializerFactory implements Function0<Object> {
    public final byte tag;

    public ScreenKeySerializerFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 0) {
            return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.UnattendedShareScreen", ZAssistScreenKey$UnattendedShareScreen.INSTANCE, new Annotation[0]);
        }
        throw new IllegalStateException("unknown serializer tag " + tag);
    }
}
