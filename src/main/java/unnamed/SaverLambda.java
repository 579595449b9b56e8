package unnamed;

import android.os.Bundle;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateDecoderKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

/**
 * Restore half of a serializer-backed Saver (kind 13, the only kind): reads the value back from
 * the saved Bundle with the given serializer.
 */
public final class SaverLambda implements Function1<Object, Object> {
    public final KSerializer serializer;
    public final SavedStateConfiguration configuration;
    public final byte kind;

    public SaverLambda(KSerializer serializer, SavedStateConfiguration configuration, byte kind) {
        this.serializer = serializer;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return SavedStateDecoderKt.decodeFromSavedStateNullable(serializer, (Bundle) saved, configuration);
    }
}
