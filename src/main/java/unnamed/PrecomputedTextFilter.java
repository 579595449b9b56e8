/*
 * Answers the base filter's isPrecomputed check by testing whether the text is an
 * android.text.PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends TextFilterBase {

    public PrecomputedTextFilter(final byte b) {
        super(b);
    }

    @Override
    public final boolean isPrecomputed(final CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
