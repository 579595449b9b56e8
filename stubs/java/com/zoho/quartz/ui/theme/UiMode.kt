/*
 * Stand-in for the screen-recording SDK's light/dark mode choice. The real SDK can't be had here and
 * shows no screen, so the choice holds nothing.
 */
package com.zoho.quartz.ui.theme

class UiMode
