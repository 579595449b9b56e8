package unnamed;

import com.zoho.assist.sdk.network.integration.model.dto.Favourite;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Lazy initializer lambda (merged by the shrinker) of RemovedFavourite's representation list
 * serializer; tag 7 is the only one called.
 */
public final class ListSerializerInitializer implements Function0<Object> {
    public final byte tag;

    public ListSerializerInitializer(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 7) {
            // RemovedFavourite.representation
            return new ArrayListSerializer<>(Favourite.$serializer.INSTANCE);
        }
        throw new IllegalStateException("unknown serializer tag " + tag);
    }
}
