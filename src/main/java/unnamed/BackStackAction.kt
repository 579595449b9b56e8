package unnamed

import androidx.fragment.app.FragmentManager

/**
 * A pop of [fragmentManager]'s back stack down to the entry named [name] (that entry included), or,
 * with no name, to the entry with [id]. Run by FragmentManager.x, the form of
 * FragmentManager.popBackStack the rate-us dialog uses after it dismisses itself.
 */
class BackStackAction(val fragmentManager: FragmentManager, val name: String?, val id: Int)

/**
 * Queues [action] on this manager. Like popBackStack, the pop is not allowed after the state is
 * saved ([allowStateLoss] false), and a name or id not on the back stack pops nothing.
 */
fun FragmentManager.x(action: BackStackAction, allowStateLoss: Boolean) {
    if (allowStateLoss && isStateSaved) return
    if (action.name != null) {
        popBackStack(action.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    } else {
        popBackStack(action.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
