@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/*
 * The restart blocks of the composables in AssistUtilsKt (and SupportUiUtils.RebootOverlay): each
 * re-runs its composable with the same arguments when only its scope is invalidated.
 */

private fun again(changed: Int): Int = updateChangedFlags(changed or 1)

/** ContactUsTabs restart. */
class wg(
    private val host: Any?, private val scrollToTopSignal: Any?, private val modifier: Any?, private val changed: Int,
    private val defaultMask: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ContactUsTabs(host as ContactUsHost, scrollToTopSignal as p72, modifier as co3?, composer, again(changed), defaultMask)
}

/** ErrorText (kind 1) and SupportUiUtils' RebootOverlay (kind 4) restart. */
class ke4(private val text: String, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = when (kind.toInt()) {
        4 -> RebootOverlay(text, composer, again(changed))
        else -> ErrorText(text, composer, again(changed))
    }
}

/** FieldLabel restart. */
class co0(private val label: String, private val changed: Int, private val defaultMask: Int, private val required: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = FieldLabel(label, required, composer, again(changed), defaultMask)
}

