package com.zoho.assistlens.shared.feedback

import androidx.compose.ui.graphics.Color

/**
 * Colours of the feedback sheet. The getters keep the names the Java callers use.
 */
public class FeedbackColors(
    @get:JvmName("getAccent_0d7_KjU") public val accent: Color = Color(0xFF1A73E8),
    @get:JvmName("getCommentError_0d7_KjU") public val commentError: Color = Color(0xFFD93025),
    @get:JvmName("getCommentFocusedBorder_0d7_KjU") public val commentFocusedBorder: Color = Color(0xFF1A73E8),
    @get:JvmName("getDivider_0d7_KjU") public val divider: Color = Color(0xFFE0E0E0),
    @get:JvmName("getSelectedBorder_0d7_KjU") public val selectedBorder: Color = Color(0xFF1A73E8),
    @get:JvmName("getSelectedBackground_0d7_KjU") public val selectedBackground: Color = Color(0xFFE8F0FE),
    @get:JvmName("getPromptBackground_0d7_KjU") public val promptBackground: Color = Color(0xFFF5F5F5),
    @get:JvmName("getSurface_0d7_KjU") public val surface: Color = Color(0xFFFFFFFF),
    @get:JvmName("getTextPrimary_0d7_KjU") public val textPrimary: Color = Color(0xFF1F1F1F),
)
