/*
 * A second singleton () -> Unit whose invoke has no effect.
 */
package com.zoho.assist.ui.unattendedaccess.view

internal object PerformActionNoOpSecond : () -> Unit {
    override fun invoke() = Unit
}
