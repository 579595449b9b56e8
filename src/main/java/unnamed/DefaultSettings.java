package unnamed;

public class DefaultSettings {

    /**
     * Created once when the class loads, then shared by every user.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Float> defaultJson;

    static {
        // The content alpha local (material's LocalContentAlpha, default 1f).
        defaultJson = androidx.compose.material.ContentAlphaKt.getLocalContentAlpha();
    }
}
