/*
 * Stand-in for the screen-recording SDK's theme. The real SDK can't be had here; the stand-in Quartz
 * only keeps the theme it is given.
 */
package com.zoho.quartz.ui.theme

class QuartzTheme(val lightColorScheme: ColorScheme, val darkColorScheme: ColorScheme, val defaultUiMode: UiMode)
