package com.zoho.assist.ui.streaming.streaming.stream

import android.view.View

/**
 * Shows the stream container again without reporting anything.
 */
internal class SessionCountShowContainerOnlyAction(private val fragment: StreamFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Unlike the stay actions, this sends no PROMOTION_ALERT_DISMISSED event.
        fragment.viewDataBinding.container.visibility = View.VISIBLE
    }
}
