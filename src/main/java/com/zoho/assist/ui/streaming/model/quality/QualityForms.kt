@file:JvmName("QualityForms")

package com.zoho.assist.ui.streaming.model.quality

/** Quality.currentQuality in the getX()/setX(value) form (the form Java sees) the preferences sheet calls. */
fun Quality.Companion.getCurrentQuality(): Quality = currentQuality

fun Quality.Companion.setCurrentQuality(value: Quality) {
    currentQuality = value
}
