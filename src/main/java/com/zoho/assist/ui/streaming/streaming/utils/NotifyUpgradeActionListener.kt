/*
 * Callback contract with a single method for announcing an upgrade action.
 */
package com.zoho.assist.ui.streaming.streaming.utils

interface NotifyUpgradeActionListener{
    fun notifyUpgradeAction()
}
