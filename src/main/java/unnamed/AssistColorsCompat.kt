/*
 * Extension functions give each AssistColors colour property under a getter-style name. Each one
 * reads the property's value and converts it with toLong on every call. Nothing is cached, so a
 * changed AssistColors instance is seen at once. The composable bodies in
 * AssistComposeLambdaUnusedKinds do not call these functions. They write the same conversion
 * inline, as in colors.surface.value.toLong(), so a change made here does not reach them.
 */
package unnamed

import com.zoho.assist.app.shared.core.ui.theme.AssistColors

/*
 * The decompiled Kotlin reads AssistColors through the JVM names of its Color getters
 * (getSurface_0d7_KjU() ...), which Kotlin cannot call. These hand on to the property and give the
 * colour as its packed Long, as the shrunk code passes it on.
 */
fun AssistColors.getPrimary_0d7_KjU(): Long = primary.value.toLong()
/**
 * Every function here has the same form, property.value.toLong(). A colour added to AssistColors
 * needs a matching line only if some caller reaches it through the getter name.
 */
fun AssistColors.getPrimaryAccent_0d7_KjU(): Long = primaryAccent.value.toLong()
fun AssistColors.getPrimaryLink_0d7_KjU(): Long = primaryLink.value.toLong()
fun AssistColors.getPrimaryContainer_0d7_KjU(): Long = primaryContainer.value.toLong()
fun AssistColors.getOnPrimary_0d7_KjU(): Long = onPrimary.value.toLong()
fun AssistColors.getSecondary_0d7_KjU(): Long = secondary.value.toLong()
fun AssistColors.getSurfaceBackground_0d7_KjU(): Long = surfaceBackground.value.toLong()
fun AssistColors.getPlainPageBackground_0d7_KjU(): Long = plainPageBackground.value.toLong()
/**
 * surface and surfaceBackground are two different properties. countryList and kind 4 paint their
 * rows with surface, while the dropdown menu in dropdownField uses surfaceBackground.
 */
fun AssistColors.getSurface_0d7_KjU(): Long = surface.value.toLong()
fun AssistColors.getSurfaceDim_0d7_KjU(): Long = surfaceDim.value.toLong()
fun AssistColors.getOnSurface_0d7_KjU(): Long = onSurface.value.toLong()
fun AssistColors.getOnBackground_0d7_KjU(): Long = onBackground.value.toLong()
fun AssistColors.getOnSurfaceVariant_0d7_KjU(): Long = onSurfaceVariant.value.toLong()
fun AssistColors.getTextSecondary_0d7_KjU(): Long = textSecondary.value.toLong()
fun AssistColors.getOutline_0d7_KjU(): Long = outline.value.toLong()
fun AssistColors.getOutlineVariant_0d7_KjU(): Long = outlineVariant.value.toLong()
fun AssistColors.getDivider_0d7_KjU(): Long = divider.value.toLong()
fun AssistColors.getError_0d7_KjU(): Long = error.value.toLong()
fun AssistColors.getErrorContainer_0d7_KjU(): Long = errorContainer.value.toLong()
fun AssistColors.getOnError_0d7_KjU(): Long = onError.value.toLong()
fun AssistColors.getStatusOnline_0d7_KjU(): Long = statusOnline.value.toLong()
fun AssistColors.getStatusOnlineContainer_0d7_KjU(): Long = statusOnlineContainer.value.toLong()
fun AssistColors.getCommentError_0d7_KjU(): Long = commentError.value.toLong()
fun AssistColors.getStatusInSession_0d7_KjU(): Long = statusInSession.value.toLong()
fun AssistColors.getStatusInSessionContainer_0d7_KjU(): Long = statusInSessionContainer.value.toLong()
fun AssistColors.getStatusHistory_0d7_KjU(): Long = statusHistory.value.toLong()
fun AssistColors.getStatusHistoryContainer_0d7_KjU(): Long = statusHistoryContainer.value.toLong()
fun AssistColors.getSuccess_0d7_KjU(): Long = success.value.toLong()
fun AssistColors.getAccent_0d7_KjU(): Long = accent.value.toLong()
fun AssistColors.getAccentContainer_0d7_KjU(): Long = accentContainer.value.toLong()
fun AssistColors.getTagYellow_0d7_KjU(): Long = tagYellow.value.toLong()
fun AssistColors.getTagYellowContainer_0d7_KjU(): Long = tagYellowContainer.value.toLong()
fun AssistColors.getCommentFocusedBorder_0d7_KjU(): Long = commentFocusedBorder.value.toLong()
fun AssistColors.getBorder_0d7_KjU(): Long = border.value.toLong()
fun AssistColors.getSurfaceElevated_0d7_KjU(): Long = surfaceElevated.value.toLong()
/**
 * textPrimary and onBackground are separate properties. The country labels and the permission
 * title in the composable bodies use onBackground, so changing textPrimary does not recolour them.
 */
fun AssistColors.getTextPrimary_0d7_KjU(): Long = textPrimary.value.toLong()
fun AssistColors.getAppDrawerScrim_0d7_KjU(): Long = appDrawerScrim.value.toLong()
