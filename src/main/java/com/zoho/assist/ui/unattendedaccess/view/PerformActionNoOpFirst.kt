/*
 * Singleton callback that does nothing when invoked, for callers that need a () -> Unit.
 */
package com.zoho.assist.ui.unattendedaccess.view

internal object PerformActionNoOpFirst : () -> Unit {
    override fun invoke() = Unit
}
