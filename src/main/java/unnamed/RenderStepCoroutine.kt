/*
 * Runs one of the owner's animations by mode: 0 animates the ring colour picked by enabled,
 * selected and focused, 1 animates the width, and every other mode calls animateState. Enabled
 * owners use a motion-scheme spec; disabled ones use yn4.E().
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens as uo3
import androidx.compose.ui.unit.Dp as hi1

class RenderStepCoroutine(
    private val owner: RenderStepOwner,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // With no colour animatable, mode 0 returns and nothing animates.
                val animatable = owner.colorAnimatable ?: return
                val color = (owner.colorsOverride
                    ?: defaultRingColors(se0.n(owner, sf0.a), se0.n(owner, LocalRingStyle)))
                    .colorFor(owner.enabled, owner.selected, owner.focused)
                // Snap instead of animating when disabled
                val spec = if (owner.enabled) uf0.v(se0.n(owner, zj3.a), uo3.FastEffects) else yn4.E()
                animatable.a(ef0(color), spec)
            }
            1 -> {
                val animatable = owner.widthAnimatable
                // A focused but disabled owner gets unfocusedWidth, since both flags must hold.
                val width = if (owner.focused && owner.enabled) owner.focusedWidth else owner.unfocusedWidth
                val spec = if (owner.enabled) uf0.v(se0.n(owner, zj3.a), uo3.FastSpatial) else yn4.E()
                animatable.a(hi1(width), spec)
            }
            2 -> owner.animateState()
            else -> owner.animateState()
        }
    }
}
