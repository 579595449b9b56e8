package unnamed;

import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlanDto;
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansPayload;


import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * One Function0 backs many default-value lambdas, and kind picks which value is returned (the
 * app's: 3 and 7; the others are LibraryDefaultValueProvider's). Each call reruns the chosen branch.
 */
public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The companion and ShapeTokens.DEFAULT are read but not returned. Reading a
                // static field initializes its class first.
                IapSupportedPlansPayload.Companion companion = IapSupportedPlansPayload.Companion;
                return new ArrayListSerializer<>(IapSupportedPlanDto.$serializer.INSTANCE);
            case 7:
                // Kind 7 deliberately yields null.
                return null;
            default:
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryDefaultValueProvider");
        }
    }
}
