/*
 * Wraps a given serializer in a ScreenKeyEntry built with the byte 1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Serializers {
    public final <T> KSerializer serializer(KSerializer kSerializer) {
        return new ScreenKeyEntry(kSerializer, (byte) 1);
    }
}
