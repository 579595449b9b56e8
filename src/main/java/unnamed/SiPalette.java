/*
 * Holds six colours of one colour scheme as long values, with value equality, hashing and a
 * readable form built through ColorPalette helpers.
 */
package unnamed;

public final class SiPalette {
    public final long sheetBg;
    public final long cardBg;
    public final long textPrimary;
    public final long textSecondary;
    public final long accent;
    public final long bannerBg;

    /**
     * All six parameters share one type, so swapped arguments compile silently; keep calls in
     * field order.
     */
    public SiPalette(long sheetBg, long cardBg, long textPrimary, long textSecondary, long accent, long bannerBg) {
        this.sheetBg = sheetBg;
        this.cardBg = cardBg;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.accent = accent;
        this.bannerBg = bannerBg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SiPalette)) {
                return false;
            }
            SiPalette siPalette = (SiPalette) obj;
            int stable = ColorPalette.seed;
            // Each field is compared through UnsignedLong.areEqual in declaration order, and the
            // first mismatch returns false; the same object returns true at once.
            if (!UnsignedLong.areEqual(this.sheetBg, siPalette.sheetBg) || !UnsignedLong.areEqual(this.cardBg, siPalette.cardBg) || !UnsignedLong.areEqual(this.textPrimary, siPalette.textPrimary) || !UnsignedLong.areEqual(this.textSecondary, siPalette.textSecondary) || !UnsignedLong.areEqual(this.accent, siPalette.accent) || !UnsignedLong.areEqual(this.bannerBg, siPalette.bannerBg)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorPalette.seed;
        // Starts from sheetBg's hash times 31, mixes in the next four fields in order with
        // multiplier 31, then adds bannerBg's hash unmixed.
        int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.sheetBg) * 31, 31, this.cardBg), 31, this.textPrimary), 31, this.textSecondary), 31, this.accent);
        return Long.hashCode(this.bannerBg) + hash;
    }

    @Override
    public final String toString() {
        String sheetBgText = ColorPalette.describe(this.sheetBg);
        String cardBgText = ColorPalette.describe(this.cardBg);
        String textPrimaryText = ColorPalette.describe(this.textPrimary);
        String textSecondaryText = ColorPalette.describe(this.textSecondary);
        String accentText = ColorPalette.describe(this.accent);
        String bannerBgText = ColorPalette.describe(this.bannerBg);
        // The text is assembled in three chunks, giving SiPalette(sheetBg=..., ..., bannerBg=...)
        // with each colour in ColorPalette.describe form.
        StringBuilder builder = StringConcat.begin("SiPalette(sheetBg=", sheetBgText, ", cardBg=", cardBgText, ", textPrimary=");
        StringConcat.appendAll(builder, textPrimaryText, ", textSecondary=", textSecondaryText, ", accent=");
        return StringConcat.finish(builder, accentText, ", bannerBg=", bannerBgText, ")");
    }
}
