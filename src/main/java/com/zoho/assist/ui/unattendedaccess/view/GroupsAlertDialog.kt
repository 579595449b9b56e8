/*
 * A group picker dialog that shows the group list held statically by GroupsComputersListFragment,
 * lets the user filter it with a search view, and lets them mark or unmark a default group.
 * onCreateView inflates the binding first, and onViewCreated then wires the recycler view, so the
 * binding exists before setUpRecyclerView uses it. Picking a group asks the parent fragment to
 * load that group's computers and then closes the dialog. Toggling a default group calls the
 * parent; when the parent's callback runs, the full list is reloaded and the last search text is
 * applied again. The dialog must be shown as a child of GroupsComputersListFragment, because
 * parentFragment is cast to that type.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentGroupPopupBinding
import com.zoho.assist.extensions.onKeyboardListener
import com.zoho.assist.ui.unattendedaccess.adapter.GroupsListAdapter
import com.zoho.assist.ui.unattendedaccess.viewmodel.GroupViewModel

class GroupsAlertDialog : DialogFragment() {

    lateinit var binding:FragmentGroupPopupBinding
    /**
     * Holds the latest query so the filter can be run again after a default-group change refreshes
     * the list.
     */
    var searchText: String? = null

    val viewModelClass = GroupViewModel::class.java

    var shouldMatchParentHeight = false

    // Column titles are shown only when the list holds more than the built-in "AllGroups"/"UNGROUPED" entries
    val groupsAdapter by lazy {
        GroupsListAdapter(requireActivity().application, {
            // For example, [AllGroups, UNGROUPED] or just [UNGROUPED] hides the titles, while
            // [AllGroups, G1] shows them, because G1 is a real group.
            if (it.isNotEmpty() && !(it.size == 1 && (it[0].groupId == "AllGroups" || it[0].groupId == "UNGROUPED")) && !(it.size == 2 && it[0].groupId == "AllGroups" && it[1].groupId == "UNGROUPED")) {
                binding.groupColumnTitlesLayout.visibility = View.VISIBLE
            } else {
                binding.groupColumnTitlesLayout.visibility = View.GONE
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        binding.groupsCloseButton.visibility = View.VISIBLE
        binding.groupsCloseButton.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Asks for a window without a title bar, before the dialog is returned and shown.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes three quarters of the device width, so 1080 px gives 810. If the
        // context or resolution is null, it falls back to 1200, which gives 900.
        val windowWidth = (context?.getDeviceResolution()?.x ?: 1200) * 3 / 4

        dialog?.window?.setLayout(
            windowWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Rotation changes the device width, so the window width is worked out again here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val windowWidth = (context?.getDeviceResolution()?.x ?: 1200) * 3 / 4

        dialog?.window?.setLayout(
            windowWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_group_popup,
            container, false
        )

        return binding.root
    }

    private fun setUpRecyclerView() {
        // Stable ids let RecyclerView match rows across list updates, so the adapter must return a
        // unique id for each item.
        groupsAdapter.setHasStableIds(true)
        binding.groupsList.adapter = groupsAdapter

        binding.groupsList.layoutManager = LinearLayoutManager(activity)
        // The group currently chosen in the parent list is shown as selected.
        groupsAdapter.selectedGroupId = GroupsComputersListFragment.groupId
        val list = GroupsComputersListFragment.groupsList
        // When the shared list is empty, the adapter keeps whatever items it already had.
        if(list.isNotEmpty()) {
            groupsAdapter.setListItems(list)
            groupsAdapter.entireListItems = list
        }
        // This applies the same title-visibility rule as the adapter callback, but once, for the
        // items loaded at open time.
        if (groupsAdapter.listItems.isNotEmpty() && !(groupsAdapter.listItems.size == 1 && (groupsAdapter.listItems[0].groupId == "AllGroups" || groupsAdapter.listItems[0].groupId == "UNGROUPED")) && !(groupsAdapter.listItems.size == 2 && groupsAdapter.listItems[0].groupId == "AllGroups" && groupsAdapter.listItems[1].groupId == "UNGROUPED")) {
            binding.groupColumnTitlesLayout.visibility = View.VISIBLE
        } else {
            binding.groupColumnTitlesLayout.visibility = View.GONE
        }
        // Hands the chosen group's id and name to the parent fragment, then closes the dialog.
        groupsAdapter.clickListener = {
            (this.parentFragment as GroupsComputersListFragment).loadComputersInGroup(
                it.groupId,
                it.groupName
            )
            dismiss()
        }
        groupsAdapter.defaultGroupToggleListener = { groupModel, isChecked ->
            if (isChecked){
                (this.parentFragment as GroupsComputersListFragment).setAsPreferredDefaultGroup(groupModel) {
                    val list = GroupsComputersListFragment.groupsList
                    if(list.isNotEmpty()) groupsAdapter.entireListItems = list
                    // Runs the saved query, which may be null if nothing was typed, over the
                    // refreshed list so the visible rows still match the search.
                    groupsAdapter.filter.filter(searchText)
                }
            } else {
                (this.parentFragment as GroupsComputersListFragment).removeAsPreferredDefaultGroup(groupModel) {
                    val list = GroupsComputersListFragment.groupsList
                    if(list.isNotEmpty()) groupsAdapter.entireListItems = list
                    groupsAdapter.filter.filter(searchText)
                }
            }

        }
        // Shows the dummy edit text only while the keyboard is open.
        binding.searchView.onKeyboardListener {
            if (it) binding.dummyEdittext.visibility = View.VISIBLE
            else
                binding.dummyEdittext.visibility = View.GONE
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing more, since filtering already happens on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchText = newText
                groupsAdapter.filter.filter(newText)
                return true
            }
        })
    }
}
