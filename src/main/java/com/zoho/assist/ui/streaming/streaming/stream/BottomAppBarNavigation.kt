/*
 * Shows a bottom sheet that lists menu entries passed in through its arguments bundle. newInstance
 * packs the list as parcelables, and onViewCreated reads it back. onViewCreated then builds the
 * adapter with this fragment as its listener and sets a vertical linear layout. A tap comes back
 * through onItemClick, which closes the sheet and then hands the item to clickListener. The caller
 * has to set clickListener for a tap to do more than dismiss.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.os.Bundle
import android.view.View

import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.BottomAppBarNavigationBinding
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment

class BottomAppBarNavigation : BottomSheetDialogBaseFragment<BottomAppBarNavigationBinding, StreamScreenViewModel>(),
    BottomAppBarNavigationAdapter.IBottomAppBarAdapterListener {

    companion object {
        val MENU_ITEMS = "menu_items"

        fun newInstance(list: ArrayList<BottomBarItem>) =
            BottomAppBarNavigation().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(MENU_ITEMS, list)
                }
            }

        /**
         * Returns null when the bundle has no list stored under MENU_ITEMS.
         */
        fun getItemsList(arguments: Bundle): ArrayList<BottomBarItem>? {
            return arguments.getParcelableArrayList(MENU_ITEMS)
        }
    }

    override var shouldMatchParentHeight: Boolean = false
    override val bindingVariable: Int get() = BR.bottomAppBarViewModel

    override val layoutId: Int get() = R.layout.bottom_app_bar_navigation

    // Shares the activity's view model; falls back to the base one when not attached.
    private val streamViewModel: StreamScreenViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(viewModelClass)
        } ?: super.viewModel
    }

    /**
     * Always goes through the lazy streamViewModel, so the first access decides which instance
     * every later access gets.
     */
    override val viewModel: StreamScreenViewModel get() {
        return streamViewModel
    }

    override val viewModelClass: Class<StreamScreenViewModel> get() {
        return StreamScreenViewModel::class.java
    }

    var clickListener: ((BottomBarItem) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the stored list are missing, the menu is empty rather than failing.
        val items: ArrayList<BottomBarItem> = if (arguments != null) {
            getItemsList(requireArguments()) ?: arrayListOf()
        } else {
            arrayListOf()
        }
        // Passing this fragment as the listener is what sends adapter row taps to onItemClick
        // below.
        val adapter = BottomAppBarNavigationAdapter(
            requireActivity().application,
            items, this
        )
        viewDataBinding.bottomAppBarMenuList.adapter = adapter
        viewDataBinding.bottomAppBarMenuList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onItemClick(item: BottomBarItem, list: ArrayList<BottomBarItem>) {
        // Dismissing comes before the callback, so the sheet closes even when clickListener is
        // null.
        dismiss()

        clickListener?.invoke(item)
    }
}
