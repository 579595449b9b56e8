/*
 * Builds Compose modifiers that animate elements with AssistMotion springs: a shrink while
 * pressed, a scale-and-fade on first appearance, and lazy-list item animation. Each composed
 * modifier keeps a remembered boolean, flips it from a LaunchedEffect, and feeds it to
 * animateFloatAsState. The animated value is applied inside a graphicsLayer, so only drawing
 * changes and layout size stays the same.
 */
@file:JvmName("AssistMotionKt")

package com.zoho.assist.app.shared.core.ui.theme

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/** Scale-down on press, springing back with spatialFast. */
fun Modifier.expressivePressScale(interactionSource: InteractionSource, pressedScale: Float = 0.96f): Modifier =
    composed {
        var isPressed by remember { mutableStateOf(false) }
        // Keyed on interactionSource, so passing a different source restarts collection; Release
        // and Cancel both clear the flag, so a cancelled press does not leave the element shrunk.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> isPressed = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
                }
            }
        }
        val scale by animateFloatAsState(
            targetValue = if (isPressed) pressedScale else 1f,
            animationSpec = AssistMotion.spatialFast(),
            label = "expressivePressScale",
        )
        graphicsLayer {
            this.scaleX = scale
            this.scaleY = scale
        }
    }

/**
 * Enter animation on first composition: scale starts at `initialScale` and alpha at 0, both springing
 * to 1 with AssistMotion.spatialDefault.
 */
fun Modifier.expressiveEnterScale(initialScale: Float = 0.9f): Modifier =
    composed {
        var shown by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            shown = true
        }
        // Animates a 0-to-1 progress rather than the scale itself, so one spring drives both scale
        // and alpha.
        val animatedScale by animateFloatAsState(
            targetValue = if (shown) 1f else 0f,
            animationSpec = AssistMotion.spatialDefault(),
            label = "expressiveEnterScale",
        )
        graphicsLayer {
            // Maps progress onto the range initialScale..1; with the default 0.9 and progress 0.5,
            // scale is 0.1 * 0.5 + 0.9 = 0.95.
            val scale = (1f - initialScale) * animatedScale + initialScale
            this.scaleX = scale
            this.scaleY = scale
            alpha = animatedScale
        }
    }

/**
 * Items fade in and out with the effects spring, while position changes use spatialDefault with
 * the IntOffset visibility threshold.
 */
fun LazyItemScope.animateItemExpressive(modifier: Modifier = Modifier): Modifier =
    modifier.animateItem(
        fadeInSpec = AssistMotion.effects(),
        placementSpec = AssistMotion.spatialDefault(IntOffset.VisibilityThreshold),
        fadeOutSpec = AssistMotion.effects(),
    )
