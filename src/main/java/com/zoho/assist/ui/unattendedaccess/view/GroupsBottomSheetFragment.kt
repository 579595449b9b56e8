/*
 * Shows the computer groups in a bottom sheet so the user can pick one, search them, or mark one
 * as the preferred default. The selected id and the group list come from shared state on
 * GroupsComputersListFragment and fill the adapter once the view is created. Taps and default
 * toggles are passed to the parent fragment. After a toggle, the parent's callback reloads the
 * shared list into the adapter and runs the last search text again. The sheet must be shown as a
 * child of GroupsComputersListFragment, since every callback casts parentFragment to that type.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentGroupPopupBinding
import com.zoho.assist.extensions.onKeyboardListener
import com.zoho.assist.model.unattendedcomputers.ComputerGroup
import com.zoho.assist.ui.unattendedaccess.adapter.GroupsListAdapter
import com.zoho.assist.ui.unattendedaccess.viewmodel.GroupViewModel
import com.zoho.base.BottomSheetDialogBaseFragment

class GroupsBottomSheetFragment : BottomSheetDialogBaseFragment<FragmentGroupPopupBinding, GroupViewModel>() {

    override val viewModelClass: Class<GroupViewModel>
        get() = GroupViewModel::class.java
    override val layoutId: Int
        get() = R.layout.fragment_group_popup
    override val bindingVariable: Int
        get() = 28

    /**
     * Last query typed in the search view, kept so that a default-group toggle can run the same
     * filter again; null until the user types.
     */
    var searchText: String? = null

    override var shouldMatchParentHeight = false

    // Column titles are hidden when the list holds nothing but the built-in groups
    val groupsAdapter: GroupsListAdapter by lazy { GroupsListAdapter(requireActivity().application) {
        // Worked cases: [AllGroups, UNGROUPED] hides the titles, but [UNGROUPED, AllGroups] shows
        // them, because a two-item list is matched only in that order.
        if (it.isEmpty() || ((it.size == 1 && (it[0].groupId == "AllGroups" || it[0].groupId == "UNGROUPED")) || (it.size == 2 && (it[0].groupId == "AllGroups" && it[1].groupId == "UNGROUPED")))) {
            getViewDataBinding().groupColumnTitlesLayout.visibility = View.GONE
        } else {
            getViewDataBinding().groupColumnTitlesLayout.visibility = View.VISIBLE
        }
    } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()


        getViewDataBinding().groupsCloseButton.setOnClickListener {
            dismiss()
        }

        // Runs once, 500 ms after creation: the close button shows only if the list can still
        // scroll down (direction 1). Later changes to the list do not run this check again.
        Handler(Looper.getMainLooper()).postDelayed({
            if (getViewDataBinding().groupsList.canScrollVertically(1)){
                getViewDataBinding().groupsCloseButton.visibility = View.VISIBLE
            } else {
                getViewDataBinding().groupsCloseButton.visibility = View.GONE
            }
        }, 500)
    }

    private fun setUpRecyclerView() {
        // Set before the adapter is attached, because RecyclerView rejects changes to stable ids
        // once the adapter has registered observers.
        groupsAdapter.setHasStableIds(true)
        getViewDataBinding().groupsList.adapter = groupsAdapter
        getViewDataBinding().groupsList.layoutManager = LinearLayoutManager(activity)
        groupsAdapter.selectedGroupId = GroupsComputersListFragment.groupId
        // An empty shared list counts as absent, so the adapter keeps its initial items.
        val retainedGroupList: ArrayList<ComputerGroup>? =
            if (GroupsComputersListFragment.groupsList.isNotEmpty()) {
                GroupsComputersListFragment.groupsList
            } else {
                null
            }
        if (retainedGroupList != null) {
            groupsAdapter.setListItems(retainedGroupList)
            // The full list is the source the filter searches, while the list set above is what is
            // shown.
            groupsAdapter.entireListItems = retainedGroupList
        }


        // Column titles are hidden when the list holds nothing but the built-in groups
        if (groupsAdapter.getListItems().isEmpty() || ((groupsAdapter.getListItems().size == 1 && (groupsAdapter.getListItems()[0].groupId == "AllGroups" || groupsAdapter.getListItems()[0].groupId == "UNGROUPED")) || (groupsAdapter.getListItems().size == 2 && (groupsAdapter.getListItems()[0].groupId == "AllGroups" && groupsAdapter.getListItems()[1].groupId == "UNGROUPED")))) {
            getViewDataBinding().groupColumnTitlesLayout.visibility = View.GONE
        } else {
            getViewDataBinding().groupColumnTitlesLayout.visibility = View.VISIBLE
        }

        // Loads the tapped group's computers in the parent, then closes the sheet.
        groupsAdapter.clickListener = {
            (parentFragment as GroupsComputersListFragment).loadComputersInGroup(it.groupId, it.groupName)
            dismiss()
        }

        // The list is refreshed only inside the parent's completion callback, so it reflects the
        // new default. It is left unchanged if the shared list is empty.
        groupsAdapter.defaultGroupToggleListener = { groupModel, isSetAsDefault ->
            if (isSetAsDefault) {
                (parentFragment as GroupsComputersListFragment).setAsPreferredDefaultGroup(groupModel) {
                    if (GroupsComputersListFragment.groupsList.isNotEmpty()) {
                        groupsAdapter.entireListItems = GroupsComputersListFragment.groupsList
                    }
                    // The filter runs again with the stored query, which is null if nothing was
                    // typed.
                    groupsAdapter.filter.filter(searchText)
                }
            } else {
                (parentFragment as GroupsComputersListFragment).removeAsPreferredDefaultGroup(groupModel) {
                    if (GroupsComputersListFragment.groupsList.isNotEmpty()) {
                        groupsAdapter.entireListItems = GroupsComputersListFragment.groupsList
                    }
                    groupsAdapter.filter.filter(searchText)
                }
            }
        }

        getViewDataBinding().searchView.onKeyboardListener {
            if (it) {
                getViewDataBinding().dummyEdittext.visibility = View.VISIBLE
            } else {
                getViewDataBinding().dummyEdittext.visibility = View.GONE
            }
        }

        getViewDataBinding().searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Stored before filtering so that later default toggles reuse the same query.
                searchText = newText
                groupsAdapter.filter.filter(newText)

                return true
            }
        })
    }
}
