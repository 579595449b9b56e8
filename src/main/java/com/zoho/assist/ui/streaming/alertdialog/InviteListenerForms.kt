@file:JvmName("InviteListenerForms")

package com.zoho.assist.ui.streaming.alertdialog

import com.zoho.assist.ui.streaming.streaming.invite.StreamingInviteFragment

/** StreamingInviteFragment's shared sessionExpiredListener in the setter form the invite dialogs call. */
fun StreamingInviteFragment.Companion.setSessionExpiredListener(listener: StreamingInviteFragment.SessionExpiredListener?) {
    sessionExpiredListener = listener
}
