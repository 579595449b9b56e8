/*
 * Value object pairing an original text with a substitute, a flag for which one is shown, and an
 * optional cached paragraph layout. equals compares all four fields with a null-aware helper, and
 * hashCode folds the same four fields, so equal objects hash alike. toString prints only the
 * layout cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public androidx.compose.foundation.text.modifiers.ParagraphLayoutCache layoutCache;
    public boolean isShowingSubstitution;
    public final String originalText;
    public String substitutedText;

    /**
     * A new instance shows the original text and holds no cached layout.
     */
    public TextSubstitution(String str, String str2) {
        this.originalText = str;
        this.substitutedText = str2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) other;
        if (!SupportUiUtils.areEqualNullable(this.originalText, textSubstitution.originalText)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.substitutedText, textSubstitution.substitutedText)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitution.isShowingSubstitution) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // originalText is dereferenced directly, so it must be non-null here. It is folded first,
        // then substitutedText and then the flag, each step passing the factor 31 to HashUtils.
        int h = HashUtils.hashBoolean(
                HashUtils.hashString(this.originalText.hashCode() * 31, 31, this.substitutedText),
                31,
                this.isShowingSubstitution
        );

        androidx.compose.foundation.text.modifiers.ParagraphLayoutCache layoutCache = this.layoutCache;
        // A missing layout cache adds zero, so two instances without a cache differ only in the
        // other fields.
        return h + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
