/*
 * Runs applySessionCount on the main dispatcher and suspends until it finishes, passing the two
 * counts in swapped order.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StreamFragment.updateSessionCountDialog(currentSessionCount: Int, count: Int) {
    withContext(Dispatchers.Main) { applySessionCount(count, currentSessionCount) }
}
