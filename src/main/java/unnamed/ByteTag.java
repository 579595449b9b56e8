package unnamed;

import com.zoho.assist.sdk.network.integration.model.dto.SaveCredentialRepresentation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Lazy initializer lambda (merged by the shrinker) of SaveCredentialResponse's representation
 * list serializer; tag 19 is the only one called.
 */
public final class ByteTag implements Function0<Object> {
    public final byte tag;

    public ByteTag(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 19) {
            // SaveCredentialResponse.representation
            return new ArrayListSerializer<>(SaveCredentialRepresentation.$serializer.INSTANCE);
        }
        throw new IllegalStateException("unknown serializer tag " + tag);
    }
}
