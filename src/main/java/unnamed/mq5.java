package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

/** material3 Slider as the shrunk code calls it (no steps). */
public final class mq5 {
    private mq5() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors,
     * interactionSource, steps 0, thumb, track, valueRange); a null modifier, interaction source,
     * thumb, track or range leaves the library's default. changed is the library's first flag word.
     */
    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Function0 onValueChangeFinished,
            bq5 colors, MutableInteractionSource interactionSource, Function3 thumb, Function3 track, ClosedFloatingPointRange valueRange,
            Composer composer, int changed) {
        int mask = (modifier == null ? 4 : 0) | (interactionSource == null ? 64 : 0) | (thumb == null ? 256 : 0)
                | (track == null ? 512 : 0) | (valueRange == null ? 1024 : 0);
        SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors.colors(), interactionSource, 0, thumb, track,
                valueRange, composer, changed, 0, mask);
    }
}
