/*
 * Immutable bundle of text style settings with value equality, hashing and a readable string. The
 * constructor takes every field plus a bit mask whose set bits substitute defaults. equals
 * compares every stored field plus a constant line-spacing term, while hashCode and toString also
 * fold in fixed indent and line-spacing values that no field holds.
 */
package unnamed;

public final class TextFormatting {
    public final boolean isBold;
    public final boolean isItalic;
    public final boolean isUnderline;
    public final boolean isStrikethrough;
    public final int alignment;
    public final String fontFamily;
    public final int fontSize;
    public final long fontColor;
    public final long backgroundColor;
    public final boolean isBulletList;
    public final boolean isNumberedList;
    public final boolean isSubscript;
    public final boolean isSuperscript;
    public final boolean isRTL;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TextFormatting(boolean isBold, boolean isItalic, boolean isUnderline, boolean isStrikethrough, int alignment, String fontFamily, int fontSize, long fontColor, long backgroundColor, boolean isBulletList, boolean isNumberedList, boolean isSubscript, boolean isSuperscript, boolean isRTL, int defaultsMask) {
        // The bit values are: 1 bold, 2 italic, 4 underline, 8 strikethrough, 16 alignment (1), 32
        // font family ("Arial"), 64 size (16), 128 and 256 the palette foreground and background,
        // 512 and 1024 the two list flags, 4096 subscript, 8192 superscript, 32768 RTL. Bits 2048
        // and 16384 touch no field. For example, mask 96 keeps every argument except family and
        // size, which become Arial and 16.
        this.isBold = (defaultsMask & 1) != 0 ? false : isBold;
        this.isItalic = (defaultsMask & 2) != 0 ? false : isItalic;
        this.isUnderline = (defaultsMask & 4) != 0 ? false : isUnderline;
        this.isStrikethrough = (defaultsMask & 8) != 0 ? false : isStrikethrough;
        this.alignment = (defaultsMask & 16) != 0 ? 1 : alignment;
        this.fontFamily = (defaultsMask & 32) != 0 ? "Arial" : fontFamily;
        this.fontSize = (defaultsMask & 64) != 0 ? 16 : fontSize;
        this.fontColor = (defaultsMask & 128) != 0 ? ColorPalette.defaultForeground : fontColor;
        this.backgroundColor = (defaultsMask & 256) != 0 ? ColorPalette.defaultBackground : backgroundColor;
        this.isBulletList = (defaultsMask & 512) != 0 ? false : isBulletList;
        this.isNumberedList = (defaultsMask & 1024) != 0 ? false : isNumberedList;
        this.isSubscript = (defaultsMask & 4096) != 0 ? false : isSubscript;
        this.isSuperscript = (defaultsMask & 8192) != 0 ? false : isSuperscript;
        this.isRTL = (defaultsMask & 32768) != 0 ? false : isRTL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFormatting)) {
            return false;
        }
        TextFormatting textFormatting = (TextFormatting) obj;

        // All fourteen stored fields must match. The line-spacing term compares the constant 1.0
        // with itself, so it never changes the result.
        return this.isBold == textFormatting.isBold &&
                this.isItalic == textFormatting.isItalic &&
                this.isUnderline == textFormatting.isUnderline &&
                this.isStrikethrough == textFormatting.isStrikethrough &&
                this.alignment == textFormatting.alignment &&
                this.fontFamily.equals(textFormatting.fontFamily) &&
                this.fontSize == textFormatting.fontSize &&
                PackedLongs.areEqual(this.fontColor, textFormatting.fontColor) &&
                PackedLongs.areEqual(this.backgroundColor, textFormatting.backgroundColor) &&
                this.isBulletList == textFormatting.isBulletList &&
                this.isNumberedList == textFormatting.isNumberedList &&
                this.isSubscript == textFormatting.isSubscript &&
                this.isSuperscript == textFormatting.isSuperscript &&
                Float.compare(1.0f, 1.0f) == 0 &&
                this.isRTL == textFormatting.isRTL;
    }

    @Override
    public final int hashCode() {
        int boldHash = Boolean.hashCode(this.isBold);
        // Each helper receives the running hash, the multiplier 31 and the next field, in the same
        // field order equals uses.
        int styleHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(boldHash * 31, 31, this.isItalic), 31, this.isUnderline), 31, this.isStrikethrough);
        int alignmentHash = BitmapLogMessages.combineInt(this.alignment, styleHash, 31);
        int fontFamilyHash = HashUtils.combineString(alignmentHash, 31, this.fontFamily);
        int fontSizeHash    = BitmapLogMessages.combineInt(this.fontSize, fontFamilyHash, 31);
        // Constant 0 and 1.0f are folded in where toString prints indent=0 and lineSpacing=1.0.
        // Because they are constant, they never make equal objects hash differently.
        int restHash     = HttpRequestFactory.combineFloat(HashUtils.combineBoolean(HashUtils.combineBoolean(BitmapLogMessages.combineInt(0, HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineLong(HashUtils.combineLong(fontSizeHash, 31, this.fontColor), 31, this.backgroundColor), 31, this.isBulletList), 31, this.isNumberedList), 31), 31, this.isSubscript), 31, this.isSuperscript), 31, 1.0f);
        // isRTL is added last, without a further multiply by 31.
        return Boolean.hashCode(this.isRTL) + restHash;
    }

    public final String toString() {
        // Alignment and colors are printed through their describe helpers rather than as raw
        // numbers.
        String alignmentText = TextAlignment.describe(this.alignment);
        String fontColorText = ColorPalette.describe(this.fontColor);
        String backgroundColorText = ColorPalette.describe(this.backgroundColor);
        StringBuilder sb = new StringBuilder();
        sb.append("TextFormatting(isBold=");
        sb.append(this.isBold);
        sb.append(", isItalic=");
        sb.append(this.isItalic);
        sb.append(", isUnderline=");
        HashUtils.appendBooleans(sb, this.isUnderline, ", isStrikethrough=", this.isStrikethrough, ", alignment=");
        HttpRequestFactory.appendStrings(sb, alignmentText, ", fontFamily=", this.fontFamily, ", fontSize=");
        sb.append(this.fontSize);
        sb.append(", fontColor=");
        sb.append(fontColorText);
        sb.append(", backgroundColor=");
        HashUtils.appendStringThenBoolean(sb, backgroundColorText, ", isBulletList=", this.isBulletList, ", isNumberedList=");
        // indent=0 and lineSpacing=1.0 are fixed text, since no field holds either value.
        HashUtils.appendBooleans(sb, this.isNumberedList, ", indent=0, isSubscript=", this.isSubscript, ", isSuperscript=");
        sb.append(this.isSuperscript);
        sb.append(", lineSpacing=1.0, isRTL=");
        sb.append(this.isRTL);
        sb.append(")");
        return sb.toString();
    }
}
