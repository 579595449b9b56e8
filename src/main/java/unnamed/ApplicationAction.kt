package unnamed

import android.app.Application

/**
 * The home screen's first and third actions (kind 0: HomeSlots.primaryAction, kind 1:
 * HomeSlots.tertiaryAction), set by the application in onCreate. Nothing in the app reads these
 * slots and no body for either kind was found, so an action does nothing when invoked.
 */
class ApplicationAction(
    @JvmField val app: Application,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
    }
}
