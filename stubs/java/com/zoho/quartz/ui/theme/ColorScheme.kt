/*
 * Stand-in for the screen-recording SDK's colour scheme. The real SDK can't be had here and shows no
 * screen, so the scheme holds nothing.
 */
package com.zoho.quartz.ui.theme

class ColorScheme
