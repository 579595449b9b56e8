/*
 * Holds colours and an optional font for the feedback UI; lens() and assist() both return a theme
 * built entirely from constructor defaults.
 */
package com.zoho.assistlens.shared.feedback

import androidx.compose.ui.text.font.FontFamily as TextFontFamily

/** Theme for the feedback UI. */
public class FeedbackTheme @JvmOverloads constructor(
    public val colors: FeedbackColors = FeedbackColors(),
    public val fontFamily: TextFontFamily? = null,
) {
    public companion object {
        @JvmStatic
        public fun lens(): FeedbackTheme = FeedbackTheme()

        @JvmStatic
        public fun assist(): FeedbackTheme = FeedbackTheme()
    }
}
