/*
 * Builds kotlinx.serialization serializers for a one-byte tag: tags 21 and 23 to 26 wrap a DTO's
 * generated serializer in a list serializer, and 27 to 29 serialize a single-instance screen key
 * as an object.
 */
package unnamed;

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceListScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceMoreScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesBgColorScreen;
import com.zoho.assist.sdk.network.integration.model.dto.ActiveUser;
import com.zoho.assist.sdk.network.integration.model.dto.Computer;
import com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup;
import com.zoho.assist.sdk.network.integration.model.dto.SessionFromList;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The lazily built serializers of some DTO list fields and of three object screen keys, one per
 * tag (the plugin's lazy initializer lambdas, merged by the shrinker). Each call builds a new one.
 */
public final class SerializerInitializer implements Function0<Object> {
    public final byte tag;

    public SerializerInitializer(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // The tag is fixed when the object is built, so repeated invokes give equal but separate
        // serializers of the same kind.
        switch (tag) {
            case 21:
                // ListOfSessions.sessions
                return new ArrayListSerializer<>(SessionFromList.$serializer.INSTANCE);
            case 23:
                // Computer.activeUsers
                return new ArrayListSerializer<>(ActiveUser.$serializer.INSTANCE);
            case 24:
                // ComputersRepresentation.computers
                return new ArrayListSerializer<>(Computer.$serializer.INSTANCE);
            case 25:
                // ComputersRepresentation.groups
                return new ArrayListSerializer<>(ComputerGroup.$serializer.INSTANCE);
            // Builds the same kind of serializer as tag 24; the two tags stay separate cases, each
            // returning its own new instance.
            case 26:
                // ComputersResponse.representation
                return new ArrayListSerializer<>(Computer.$serializer.INSTANCE);
            // The serial name is the class name with its $ turned into a dot, e.g.
            // ZAssistScreenKey$DeviceListScreen becomes ZAssistScreenKey.DeviceListScreen under
            // the same package; the empty array gives the descriptor no annotations.
            case 27:
                return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceListScreen", ZAssistScreenKey$DeviceListScreen.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceMoreScreen", ZAssistScreenKey$DeviceMoreScreen.INSTANCE, new Annotation[0]);
            case 29:
                return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesBgColorScreen", ZAssistScreenKey$DeviceNotesBgColorScreen.INSTANCE, new Annotation[0]);
            // Tag 22 has no case, so it lands here along with any value below 21 or above 29.
            default:
                throw new IllegalStateException("unknown serializer tag " + tag);
        }
    }
}
