/*
 * Runs one of four behaviours chosen by `type`, reading its inputs from the four untyped params by
 * casting them. Type 0 asks a transition implementation for a controller for a container and
 * records the result on `effect`. Types 1 and 2 turn string values held in PriorityKeyPool objects
 * into 0-based indices, pass them to an IndexCallback, then invoke a VoidCallback. Any other type
 * launches a ScopedTask in the given CoroutineScope. Because each param's meaning depends on
 * `type`, a param that does not match the chosen branch throws ClassCastException. invoke returns
 * Unit.
 */
package unnamed

import android.view.ViewGroup

import java.util.ArrayList
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiTaskAction(
    @JvmField val param1: Any,
    @JvmField val param2: Any,
    @JvmField val param3: Any,
    @JvmField val param4: Any,
    @JvmField val type: Byte
) : LambdaBase(0), Action {

    override fun invoke(): Any {
        when (type.toInt()) {
            0 -> {
                androidx.fragment.app.y.J(2)
                val effect = param1 as androidx.fragment.app.g
                val transitionImpl = effect.f
                val container = param2 as ViewGroup
                // Hand the transition to a controller; without one the transition cannot be driven
                val controller = transitionImpl.createTransitionController(container, param3)
                effect.q = controller
                // A null controller only sets effect.r. Otherwise the ObjectHolder in param4
                // receives a TransitionCancelAction built from the same effect, param3 and
                // container.
                if (controller == null) {
                    androidx.fragment.app.y.J(2)
                    effect.r = true
                } else {
                    (param4 as ObjectHolder).value = TransitionCancelAction(effect, param3, container)
                    if (androidx.fragment.app.y.J(2)) {
                        Objects.toString(effect.d)
                        Objects.toString(effect.e)
                    }
                }
            }

            1 -> {
                val priorityPlayers = (param3 as PriorityKeyPool).value as String

                // Comma-separated 1-based numbers become 0-based indices
                val parts = StringUtils2.split(priorityPlayers, arrayOf(","), 0, 6) as Iterable<String>
                val numbers = ArrayList<Int>()
                for (part in parts) {
                    // For "2, 5" the trimmed parts become indices 1 and 4. An empty or non-numeric
                    // part makes toInt throw NumberFormatException.
                    numbers.add(StringUtils2.trim(part).toString().toInt() - 1)
                }
                val playerNums = ListUtils.toIntArray(numbers)
                // param4 also holds a 1-based number, so "3" gives index 2.
                val llmNumberIndex = ((param4 as PriorityKeyPool).value as String).toInt() - 1
                (param1 as IndexCallback).invoke(playerNums, llmNumberIndex)
                (param2 as VoidCallback).invoke()
            }

            2 -> {
                val rotation = param3 as PriorityKeyPool
                // Degrees are replaced by their quarter-turn index
                when (rotation.value as String) {
                    "0" -> rotation.value = "0"
                    "90" -> rotation.value = "1"
                    "180" -> rotation.value = "2"
                    "270" -> rotation.value = "3"
                }
                // The rewritten rotation stays in the shared PriorityKeyPool, so the caller sees
                // "2" after "180". Values outside the four listed degrees pass through unchanged,
                // so "45" gives rotationIndex 45. For example, param4 "4" gives rowIndex 3.
                val rowIndex = ((param4 as PriorityKeyPool).value as String).toInt() - 1
                val rotationIndex = (rotation.value as String).toInt()
                (param1 as IndexCallback).invoke(rowIndex, rotationIndex)
                (param2 as VoidCallback).invoke()
            }

            else -> {
                val scope = param1 as CoroutineScope
                val parent = param2 as ParentKeyHolder
                val klass = param3 as ReportContext
                // ScopedTask is the suspend body run by the launched coroutine
                @Suppress("UNCHECKED_CAST")
                val block = ScopedTask(parent, klass, param4 as TaskListener, null, 21.toByte()) as suspend CoroutineScope.() -> Unit
                // The returned Job is discarded, so this action cannot cancel or await the task.
                scope.launch(block = block)
            }
        }
        return Unit
    }
}
