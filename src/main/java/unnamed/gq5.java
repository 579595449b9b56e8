package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderDefaults;

/** material3 slider defaults as the shrunk code reads them. */
public final class gq5 {
    private gq5() {
    }

    /** The default slider colours of the colour scheme (SliderDefaults' defaultSliderColors). */
    public static bq5 d(ColorScheme scheme) {
        return bq5.from(SliderDefaults.INSTANCE.getDefaultSliderColors$material3(scheme));
    }
}
