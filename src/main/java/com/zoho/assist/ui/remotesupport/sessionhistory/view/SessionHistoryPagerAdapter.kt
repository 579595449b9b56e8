package com.zoho.assist.ui.remotesupport.sessionhistory.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The session list's pages, in the order of its tabs: scheduled sessions, history, favourites.
 */
class SessionHistoryPagerAdapter(fragmentManager: FragmentManager, private val pageCount: Int) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> SessionTab()
        1 -> HistoryTab()
        else -> FavouriteTab()
    }

    override fun getCount(): Int = pageCount
}
