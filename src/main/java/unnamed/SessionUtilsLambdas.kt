/*
 * Holds the header's arguments as fields, so that a restart scope can call
 * SessionUtils.ProfileHeader again from this object alone, with the original changed and defaults
 * masks.
 */
package unnamed

import androidx.compose.runtime.Composer

/** SessionUtils.ProfileHeader restart: re-runs it with the same (resolved) arguments. */
class ProfileHeaderRestarter(
    private val name: String, private val subtitle: String, private val picturePath: String?,
    private val onClick: Action0, private val modifier: UiModifier?, private val compact: Boolean,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer's int argument is ignored. Bit 0 is set on the stored changed value before it
     * goes through BitmaskUtils.updateChangedFlags, so the re-run does not skip.
     */
    override fun invoke(composer: Composer, ignored: Int) = SessionUtils.ProfileHeader(
        name, subtitle, picturePath, onClick, modifier, compact, composer, BitmaskUtils.updateChangedFlags(changed or 1), defaults,
    )
}
