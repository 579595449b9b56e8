/*
 * Opens a fresh tools list dialog in the given StreamFragment's child fragment manager under the
 * tag "Tools" on every call.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.ui.streaming.streaming.options.tools.ToolsListDialogFragment

internal class SetupBottomBarToolsList(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        val toolsListDialogFragment = ToolsListDialogFragment.newInstance()
        toolsListDialogFragment.show(streamFragment.childFragmentManager, "Tools")
    }
}
