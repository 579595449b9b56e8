/*
 * Composable text with two variants that share one prompt string. Variant 0 shows the prompt in
 * upper case followed by " Page", and any other variant asks the user to enter an index for the
 * prompt. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import java.util.Locale;
import androidx.compose.runtime.Composer;

public final class PageNameContent extends Lambda implements Function2 {
    public final byte variant;
    public final String prompt;

    public PageNameContent(String prompt, byte variant) {
        super(2);
        this.variant = variant;
        this.prompt = prompt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        String prompt = this.prompt;
        switch (variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // When the changed bits masked with 0xB equal 2 and the composer allows skipping,
                // the previous output is kept and no text is emitted; the other variant uses the
                // same check.
                if ((((Number) changed).intValue() & 0xB) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitValue;
                    }
                }

                // Locale.ROOT keeps the result independent of the device locale, so "settings"
                // always becomes "SETTINGS Page".
                String upperCase = prompt.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                TextComposables.text(upperCase.concat(" Page"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return unitValue;
            }

            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 0xB) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitValue;
                    }
                }

                TextComposables.text(HttpRequestFactory.concat("Please enter the index to ", prompt, ":"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return unitValue;
            }
        }
    }
}
