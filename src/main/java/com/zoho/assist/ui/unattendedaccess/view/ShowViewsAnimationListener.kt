/*
 * Animation listener that makes the navigation and filterComputers views held statically on
 * GroupsComputersListFragment visible when the animation ends. The start and repeat callbacks do
 * nothing, and views that are null are skipped.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.view.View
import android.view.animation.Animation

class ShowViewsAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) {
        GroupsComputersListFragment.navigation?.visibility = View.VISIBLE
        GroupsComputersListFragment.filterComputers?.visibility = View.VISIBLE
    }
}
