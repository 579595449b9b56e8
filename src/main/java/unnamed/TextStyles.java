/*
 * Builds a fixed set of text styles when the class loads. Each style is a copy of
 * BaseTextStyles.DEFAULT with its size, weight, font, tracking and line height taken from the
 * matching TextTokens group. Fifteen of the copies are kept in public static fields.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * All fields are assigned once in the static block below, and all receive the same 0L, null,
     * null and final int arguments, so they differ only in their five TextTokens values.
     */
    public static final ColorFilter3 buttonStyle;
    public static final ColorFilter3 captionStyle;
    public static final ColorFilter3 errorStyle;
    public static final ColorFilter3 footerStyle;
    public static final ColorFilter3 headerStyle;
    public static final ColorFilter3 hintStyle;
    public static final ColorFilter3 infoStyle;
    public static final ColorFilter3 labelStyle;
    public static final ColorFilter3 linkStyle;
    public static final ColorFilter3 primaryStyle;
    public static final ColorFilter3 secondaryStyle;
    public static final ColorFilter3 subtitleStyle;
    public static final ColorFilter3 successStyle;
    public static final ColorFilter3 titleStyle;
    public static final ColorFilter3 warningStyle;

    static {
        // Every copy starts from this one base: a change to BaseTextStyles.DEFAULT reaches every
        // style, while a change to one TextTokens group reaches only the style built from it.
        ColorFilter3 baseStyle = BaseTextStyles.DEFAULT;
        // Every call passes its arguments in the same order: size, weight, font, tracking, line
        // height. A new style should follow the same order.
        primaryStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.primarySize, TextTokens.primaryWeight, TextTokens.primaryFont, TextTokens.primaryTracking, TextTokens.primaryLineHeight, null, null, 16645977);
        secondaryStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.secondarySize, TextTokens.secondaryWeight, TextTokens.secondaryFont, TextTokens.secondaryTracking, TextTokens.secondaryLineHeight, null, null, 16645977);
        captionStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.captionSize, TextTokens.captionWeight, TextTokens.captionFont, TextTokens.captionTracking, TextTokens.captionLineHeight, null, null, 16645977);
        titleStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.titleSize, TextTokens.titleWeight, TextTokens.titleFont, TextTokens.titleTracking, TextTokens.titleLineHeight, null, null, 16645977);
        subtitleStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.subtitleSize, TextTokens.subtitleWeight, TextTokens.subtitleFont, TextTokens.subtitleTracking, TextTokens.subtitleLineHeight, null, null, 16645977);
        headerStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.headerSize, TextTokens.headerWeight, TextTokens.headerFont, TextTokens.headerTracking, TextTokens.headerLineHeight, null, null, 16645977);
        footerStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.footerSize, TextTokens.footerWeight, TextTokens.footerFont, TextTokens.footerTracking, TextTokens.footerLineHeight, null, null, 16645977);
        labelStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.labelSize, TextTokens.labelWeight, TextTokens.labelFont, TextTokens.labelTracking, TextTokens.labelLineHeight, null, null, 16645977);
        buttonStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.buttonSize, TextTokens.buttonWeight, TextTokens.buttonFont, TextTokens.buttonTracking, TextTokens.buttonLineHeight, null, null, 16645977);
        linkStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.linkSize, TextTokens.linkWeight, TextTokens.linkFont, TextTokens.linkTracking, TextTokens.linkLineHeight, null, null, 16645977);
        hintStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.hintSize, TextTokens.hintWeight, TextTokens.hintFont, TextTokens.hintTracking, TextTokens.hintLineHeight, null, null, 16645977);
        errorStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.errorSize, TextTokens.errorWeight, TextTokens.errorFont, TextTokens.errorTracking, TextTokens.errorLineHeight, null, null, 16645977);
        successStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.successSize, TextTokens.successWeight, TextTokens.successFont, TextTokens.successTracking, TextTokens.successLineHeight, null, null, 16645977);
        warningStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.warningSize, TextTokens.warningWeight, TextTokens.warningFont, TextTokens.warningTracking, TextTokens.warningLineHeight, null, null, 16645977);
        infoStyle = ColorFilter3.copy(baseStyle, 0L, TextTokens.infoSize, TextTokens.infoWeight, TextTokens.infoFont, TextTokens.infoTracking, TextTokens.infoLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altPrimarySize, TextTokens.altPrimaryWeight, TextTokens.altPrimaryFont, TextTokens.altPrimaryTracking, TextTokens.altPrimaryLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altSecondarySize, TextTokens.altSecondaryWeight, TextTokens.altSecondaryFont, TextTokens.altSecondaryTracking, TextTokens.altSecondaryLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altCaptionSize, TextTokens.altCaptionWeight, TextTokens.altCaptionFont, TextTokens.altCaptionTracking, TextTokens.altCaptionLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altTitleSize, TextTokens.altTitleWeight, TextTokens.altTitleFont, TextTokens.altTitleTracking, TextTokens.altTitleLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altSubtitleSize, TextTokens.altSubtitleWeight, TextTokens.altSubtitleFont, TextTokens.altSubtitleTracking, TextTokens.altSubtitleLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altHeaderSize, TextTokens.altHeaderWeight, TextTokens.altHeaderFont, TextTokens.altHeaderTracking, TextTokens.altHeaderLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altFooterSize, TextTokens.altFooterWeight, TextTokens.altFooterFont, TextTokens.altFooterTracking, TextTokens.altFooterLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altLabelSize, TextTokens.altLabelWeight, TextTokens.altLabelFont, TextTokens.altLabelTracking, TextTokens.altLabelLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altButtonSize, TextTokens.altButtonWeight, TextTokens.altButtonFont, TextTokens.altButtonTracking, TextTokens.altButtonLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altLinkSize, TextTokens.altLinkWeight, TextTokens.altLinkFont, TextTokens.altLinkTracking, TextTokens.altLinkLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altHintSize, TextTokens.altHintWeight, TextTokens.altHintFont, TextTokens.altHintTracking, TextTokens.altHintLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altErrorSize, TextTokens.altErrorWeight, TextTokens.altErrorFont, TextTokens.altErrorTracking, TextTokens.altErrorLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altSuccessSize, TextTokens.altSuccessWeight, TextTokens.altSuccessFont, TextTokens.altSuccessTracking, TextTokens.altSuccessLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altWarningSize, TextTokens.altWarningWeight, TextTokens.altWarningFont, TextTokens.altWarningTracking, TextTokens.altWarningLineHeight, null, null, 16645977);
        ColorFilter3.copy(baseStyle, 0L, TextTokens.altInfoSize, TextTokens.altInfoWeight, TextTokens.altInfoFont, TextTokens.altInfoTracking, TextTokens.altInfoLineHeight, null, null, 16645977);
    }
}
