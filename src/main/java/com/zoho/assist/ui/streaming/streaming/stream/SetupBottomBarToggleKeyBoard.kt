/*
 * Calls toggleKeyBoard on the given StreamFragment each time it is invoked.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal class SetupBottomBarToggleKeyBoard(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        streamFragment.toggleKeyBoard()
    }
}
