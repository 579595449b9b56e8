package com.zoho.assist.app.shared.core.ui.theme

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/**
 * Spring-based motion tokens in two layers: spatial springs for position and size changes, and
 * effects springs (critically damped) for fades.
 *
 *  - `spatialDefault` (0.82, 380f) / `spatialFast` (0.90, 800f) / `spatialSlow` (0.80, 200f).
 *  - `effects` (1.0, 1600f) / `effectsFast` (1.0, 3000f).
 */
object AssistMotion {

    /**
     * A damping ratio below 1 overshoots the target slightly before settling. Higher stiffness
     * settles faster: spatialFast (800f) beats spatialDefault (380f), which beats spatialSlow
     * (200f).
     */
    fun <T> spatialDefault(visibilityThreshold: T? = null): FiniteAnimationSpec<T> =
        spring(dampingRatio = 0.82f, stiffness = 380f, visibilityThreshold = visibilityThreshold)

    fun <T> spatialFast(visibilityThreshold: T? = null): FiniteAnimationSpec<T> =
        spring(dampingRatio = 0.9f, stiffness = 800f, visibilityThreshold = visibilityThreshold)

    fun <T> spatialSlow(visibilityThreshold: T? = null): FiniteAnimationSpec<T> =
        spring(dampingRatio = 0.8f, stiffness = 200f, visibilityThreshold = visibilityThreshold)

    /** Opacity effects spring. */
    fun <T> effects(visibilityThreshold: T? = null): FiniteAnimationSpec<T> =
        spring(dampingRatio = 1f, stiffness = 1600f, visibilityThreshold = visibilityThreshold)

    /**
     * Still critically damped (1.0), so it never overshoots. The stiffer spring just finishes
     * sooner than effects().
     */
    fun <T> effectsFast(visibilityThreshold: T? = null): FiniteAnimationSpec<T> =
        spring(dampingRatio = 1f, stiffness = 3000f, visibilityThreshold = visibilityThreshold)

    /**
     * Directional horizontal slides combined with a fade:
     *  - Forward: enters from a full width to the right, the outgoing content moves a fifth of its width left.
     *  - Back: enters from a fifth of its width to the left, the outgoing content moves a full width right.
     */
    fun exitForward(): ExitTransition =
        slideOutHorizontally(IntOffsetSpatial) { -it / 5 } + fadeOut(FloatEffects)

    /**
     * The lambda gets the full width. For 1000 px content, enterForward starts at +1000 and
     * exitForward ends at -200.
     */
    fun enterForward(): EnterTransition =
        slideInHorizontally(IntOffsetSpatial) { it } + fadeIn(FloatEffects)

    fun exitBack(): ExitTransition =
        slideOutHorizontally(IntOffsetSpatial) { it } + fadeOut(FloatEffects)

    /**
     * Integer division: a width of 1003 gives -200, not -200.6.
     */
    fun enterBack(): EnterTransition =
        slideInHorizontally(IntOffsetSpatial) { -it / 5 } + fadeIn(FloatEffects)

    /**
     * This is a getter, so every access builds a new spec from effects().
     */
    private val FloatEffects: FiniteAnimationSpec<Float> get() = effects()
    /**
     * The threshold lets the offset spring stop once within IntOffset.VisibilityThreshold of its
     * target.
     */
    private val IntOffsetSpatial: FiniteAnimationSpec<IntOffset>
        get() = spatialDefault(IntOffset.VisibilityThreshold)

    /** State swap: incoming content fades in with a short slide, outgoing content fades out quickly. */
    fun enterStateSwap(): EnterTransition =
        fadeIn(FloatEffects) + slideInVertically(IntOffsetSpatial) { it / 12 }

    /**
     * Uses the stiffer effectsFast so the outgoing content is gone before the incoming fade and
     * slide settle.
     */
    fun exitStateSwap(): ExitTransition = fadeOut(effectsFast())

    /** Fade-only (no slide). */
    fun enterFade(): EnterTransition = fadeIn(FloatEffects)
    fun exitFade(): ExitTransition = fadeOut(FloatEffects)

    /**
     * Scale + fade: enters from a scale of 0.92 while fading in, exits to a scale of 0.92 while fading out.
     */
    fun enterContainer(): EnterTransition =
        scaleIn(animationSpec = spatialDefault(), initialScale = 0.92f) + fadeIn(FloatEffects)

    /**
     * Shrinking uses the critically damped effects() so the scale never overshoots. Entry uses the
     * underdamped spatialDefault.
     */
    fun exitContainer(): ExitTransition =
        scaleOut(animationSpec = effects(), targetScale = 0.92f) + fadeOut(FloatEffects)
}
