/*
 * Pages over a list of card fragments, returning the fragment at each position and using the list
 * size as the page count.
 */
package com.zoho.assist.ui.remotesupport.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CardsViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    var fragmentList: ArrayList<Fragment> = ArrayList()
    constructor(fragmentManager: FragmentManager, cardsList: ArrayList<Fragment>) : this(fragmentManager) {
        // The caller's list is kept by reference, not copied.
        fragmentList = cardsList
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

}
