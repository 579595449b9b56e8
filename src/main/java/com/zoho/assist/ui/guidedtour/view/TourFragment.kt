/*
 * Builds one tour page from two strings kept in the fragment's argument bundle and shows them in
 * the inflated layout's title and text views.
 */
package com.zoho.assist.ui.guidedtour.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zoho.assist.databinding.FragmentTourBinding

/**
 * One page of the guided tour's pager (TourPagerAdapter): a title and a description.
 */
class TourFragment : Fragment() {

    companion object {
        private const val ARG_TITLE = "tour_title"
        private const val ARG_DESCRIPTION = "tour_description"

        /**
         * The texts go into arguments rather than constructor parameters. The framework can then
         * recreate the fragment through its no-argument constructor with the same texts after a
         * configuration change or process restart.
         */
        fun newInstance(title: String, description: String): TourFragment =
            TourFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentTourBinding.inflate(inflater, container, false)
        // getString yields null when there are no arguments or the key is missing, and a null text
        // leaves the view empty.
        binding.tourTitle.text = arguments?.getString(ARG_TITLE)
        binding.tourTextView.text = arguments?.getString(ARG_DESCRIPTION)
        return binding.root
    }
}
