/*
 * Supplies the six pages of the guided tour to a ViewPager, each a TourFragment built from a title
 * and a description read from the application's resources. The pager asks getCount for the page
 * total and getItem for each position, so the two must agree: positions 0 to 5 each map to one
 * feature page.
 */
package com.zoho.assist.ui.guidedtour.adapter

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zoho.assist.R
import com.zoho.assist.ui.guidedtour.view.TourFragment

/**
 * Adapter for the TourPager.
 */
class TourPagerAdapter(fm: FragmentManager, val application: Application) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * FragmentPagerAdapter calls this only when no fragment is already attached for the position;
     * for example, pos 2 yields the live chat page. The strings are looked up at that moment, so
     * they follow the application's current resources.
     */
    override fun getItem(pos: Int): Fragment {
        var fragment: Fragment
        when (pos) {
            0 -> {
                val title = application.resources.getString(R.string.app_onboarding_remoteSupport)
                val description = application.resources.getString(R.string.app_onboarding_remoteSupportDescription)
                fragment = TourFragment.newInstance(title, description)
            }
            1 -> {
                val title = application.resources.getString(R.string.app_onboarding_unattendedAccess)
                val description = application.resources.getString(R.string.app_onboarding_unAttendedAccessDescrption)
                fragment = TourFragment.newInstance(title, description)
            }
            2 -> {
                val title = application.resources.getString(R.string.app_onboarding_liveChat)
                val description = application.resources.getString(R.string.app_onboarding_liveChatDescription)
                fragment = TourFragment.newInstance(title, description)
            }
            3 -> {
                val title = application.resources.getString(R.string.app_onboarding_multiMonitorSupport)
                val description = application.resources.getString(R.string.app_onboarding_multiMonitorSupportDescription)
                fragment = TourFragment.newInstance(title, description)
            }
            4 -> {
                val title = application.resources.getString(R.string.app_onboarding_fileTransfer)
                val description = application.resources.getString(R.string.app_onboarding_fileTransferDescription)
                fragment = TourFragment.newInstance(title, description)
            }
            5 -> {
                val title = application.resources.getString(R.string.app_onboarding_administrativeOperations)
                val description = application.resources.getString(R.string.app_onboarding_administrativeOperationsDescription)
                fragment = TourFragment.newInstance(title, description)
            }
            else -> {
                // This is reached only for a position outside 0 to 5, which getCount keeps the
                // pager from requesting; such a page gets no resource text.
                fragment = TourFragment.newInstance("", "")
            }
        }
        return fragment
    }

    /**
     * This must equal the number of cases in getItem; raising it without adding a case produces
     * pages without text.
     */
    override fun getCount(): Int {
        return 6
    }
}
