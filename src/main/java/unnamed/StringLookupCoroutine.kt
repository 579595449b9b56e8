/*
 * Resolves the string resource and shows it on the accepted sheet when the ApprovalState's
 * isAccepted is true, otherwise on the rejected sheet.
 */
package unnamed

import android.content.Context

class StringLookupCoroutine(
    private val viewState: SheetState,
    private val sheet: RequestGate,
    private val context: Context,
    private val stringRes: Int,
) {
    suspend fun run() {
        if ((viewState as ApprovalState).isAccepted) {
            BitmaskUtils.showAcceptedSheet(sheet, context.getString(stringRes))
        } else {
            BitmaskUtils.showRejectedSheet(sheet, context.getString(stringRes))
        }
    }
}
