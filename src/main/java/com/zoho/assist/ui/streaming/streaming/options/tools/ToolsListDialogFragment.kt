/*
 * Shows a bottom sheet that lists the remote-control tool groups a technician may run, chosen from
 * the license and the remote agent's operating system, and lets the list be narrowed by typing.
 * When the view is created, the group list is built, a recycler adapter is attached, and the
 * search box and close button are wired. A picked option goes to the stream view model, which it
 * shares with the streaming screen, along with a numeric group category. Power options first show
 * a confirmation dialog, while the other groups run at once. Filtering rewrites each group's
 * current options and hands the adapter only the groups that still match.
 */
package com.zoho.assist.ui.streaming.streaming.options.tools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.util.hasFeature
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentToolsListDialogBinding
import com.zoho.assist.ui.streaming.model.tools.ToolsOption
import com.zoho.assist.ui.streaming.model.tools.ToolsOptionGroups
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import java.util.Locale
import com.zoho.assist.ui.streaming.streaming.viewmodel.licensePermissions
import com.zoho.assist.ui.streaming.streaming.viewmodel.isRunAsServiceEnabled

class ToolsListDialogFragment : BottomSheetDialogBaseFragment<FragmentToolsListDialogBinding, StreamScreenViewModel>() {
    companion object {
        fun newInstance(): ToolsListDialogFragment = ToolsListDialogFragment()
    }

    override val bindingVariable: Int
        get() = BR.toolsViewModel
    override val layoutId: Int
        get() = R.layout.fragment_tools_list_dialog
    override val viewModelClass: Class<StreamScreenViewModel>
        get() = StreamScreenViewModel::class.java

    // Shared with the hosting activity; falls back to the base fragment's view model
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it)[viewModelClass]
        } ?: super.viewModel
    }
    override var shouldMatchParentHeight: Boolean = false
    /**
     * Holds every group built at setup, not just the visible ones. Filtering always walks this
     * full list, so clearing the query brings back groups that were hidden earlier.
     */
    var listItems = ArrayList<ToolsOptionGroups>()
    var adapter: ToolsRecyclerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        (viewDataBinding as FragmentToolsListDialogBinding).searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke filters again, and returning true marks the change as handled.
                filter(newText.toString())
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
        (viewDataBinding as FragmentToolsListDialogBinding).toolsCloseButton.setOnClickListener {
            dismiss()
        }

        //close button should be displayed only if the section is scrollable
        Handler(Looper.getMainLooper()).postDelayed({
            // The check runs once, 500 ms after creation, so it sees the list after layout.
            // canScrollVertically(1) tests for content below, and later filtering does not recheck
            // it.
            if ((viewDataBinding as FragmentToolsListDialogBinding).list.canScrollVertically(1)) {
                (viewDataBinding as FragmentToolsListDialogBinding).toolsCloseButton.visibility = View.VISIBLE
            } else {
                (viewDataBinding as FragmentToolsListDialogBinding).toolsCloseButton.visibility = View.GONE
            }
        }, 500)
    }

    /**
     * Maps each group to the category number passed to executeToolsAction: power is 0, quick
     * launch is 1 and administrator tasks is 2. The when is exhaustive, so a new group constant
     * will not compile until it is mapped here.
     */
    private fun getToolsOptionGroupPosition(toolsOptionGroups: ToolsOptionGroups) = when (toolsOptionGroups) {
        ToolsOptionGroups.POWER_OPTIONS, ToolsOptionGroups.POWER_OPTIONS_LINUX_MAC -> 0
        ToolsOptionGroups.QUICK_LAUNCH_WINDOWS, ToolsOptionGroups.QUICK_LAUNCH_LINUX, ToolsOptionGroups.QUICK_LAUNCH_MAC -> 1
        ToolsOptionGroups.ADMINISTRATOR_TASKS -> 2
    }

    private fun setupAdapter() {
        listItems = generateAdapterList()
        // The adapter starts with the same list instance that filter later walks.
        adapter = ToolsRecyclerAdapter(listItems, requireActivity().application)
        (viewDataBinding as FragmentToolsListDialogBinding).list.layoutManager = LinearLayoutManager(context)
        (viewDataBinding as FragmentToolsListDialogBinding).list.adapter = adapter

        // Only category 0, power options, asks for confirmation; the other categories run the
        // action at once.
        adapter?.setItemSelectedCallback { listType, selectedItem ->
            when (val position = getToolsOptionGroupPosition(listType)) {
                0 -> {
                    activity?.let { activity ->
                        if (viewModel.agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.MAC && viewModel.sessionType == ConnectionMode.REMOTE_SUPPORT && !viewModel.isRunAsServiceEnabled) {
                            // Applies to non-Mac agents in remote support sessions without
                            // run-as-service, for example a Windows agent under REMOTE_SUPPORT
                            // with the flag false. OK here only turns the flag on and does not run
                            // the chosen action, so the user has to pick it again.
                            activity.showDialog(
                                title = activity.getString(R.string.remote_support_dialog_runs_as_service_dialog_title),
                                message = activity.getString(R.string.remote_support_dialog_runs_as_service_dialog_msg, selectedItem.displayName.lowercase(Locale.getDefault())),
                                showNegativeButton = true,
                                positiveClick = {
                                    viewModel.isRunAsServiceEnabled = true
                                },
                                negativeClick = {},
                                positiveActionText = getString(R.string.remote_support_common_ok),
                                negativeActionText = getString(R.string.remote_support_common_cancel),
                                cancellable = true
                            )
                        } else {
                            // On confirmation, category 0 and the option's enum name are sent to
                            // the view model.
                            activity.showDialog(
                                title = selectedItem.displayName,
                                message = activity.getString(R.string.remote_support_dialog_confirmation_message, selectedItem.displayName.lowercase(Locale.getDefault())),
                                showNegativeButton = true,
                                positiveClick = {
                                    viewModel.executeToolsAction(position, selectedItem.name)
                                },
                                negativeClick = {},
                                positiveActionText = getString(R.string.remote_support_common_ok),
                                negativeActionText = getString(R.string.remote_support_common_cancel),
                                cancellable = true
                            )
                        }
                    }
                }
                else -> {
                    // Quick launch (1) and administrator tasks (2) run straight away with no
                    // dialog.
                    viewModel.executeToolsAction(position, selectedItem.name)
                }
            }
            // The sheet closes right after any pick, before the user answers a confirmation
            // dialog, which is shown through the activity.
            dismiss()
        }
    }

    /**
     * Order matters for display: the power group comes first if licensed, then the OS groups. A
     * licensed Windows agent gives [POWER_OPTIONS, ADMINISTRATOR_TASKS, QUICK_LAUNCH_WINDOWS], an
     * unlicensed Linux agent gives [QUICK_LAUNCH_LINUX], and a null license adds no power group.
     */
    private fun generateAdapterList(): ArrayList<ToolsOptionGroups> {
        val arrayList = ArrayList<ToolsOptionGroups>()
        viewModel.licensePermissions?.let {
            if (it.hasFeature("POWER_OPTIONS")) {
                // Any non-Windows OS, including a null one, gets the Linux/Mac power group.
                arrayList.add(if (viewModel.agentParticipantDetails?.os == ParticipantDetails.ParticipantOS.WINDOWS) {
                    ToolsOptionGroups.POWER_OPTIONS
                } else {
                    ToolsOptionGroups.POWER_OPTIONS_LINUX_MAC
                })
            }
        }
        // An unknown or null OS adds no quick-launch or administrator group, so the list may hold
        // only the power group, or nothing at all.
        when (viewModel.agentParticipantDetails?.os) {
            ParticipantDetails.ParticipantOS.WINDOWS -> {
                arrayList.add(ToolsOptionGroups.ADMINISTRATOR_TASKS)
                arrayList.add(ToolsOptionGroups.QUICK_LAUNCH_WINDOWS)
            }
            ParticipantDetails.ParticipantOS.LINUX -> {
                arrayList.add(ToolsOptionGroups.QUICK_LAUNCH_LINUX)
            }
            ParticipantDetails.ParticipantOS.MAC -> {
                arrayList.add(ToolsOptionGroups.QUICK_LAUNCH_MAC)
            }
            else -> {}
        }
        return arrayList
    }

    /**
     * Matches each option's display name against the text as a case-insensitive substring. An
     * empty query matches every option and so restores all groups, while a query such as "lock"
     * keeps only the groups that have a matching option.
     */
    fun filter(text: String) {
        val newList = ArrayList<ToolsOptionGroups>()

        for (i in listItems.indices) {
            val newListOption = ArrayList<ToolsOption>()
            listItems[i].getDefaultGroupOptions().forEach {
                if (it.displayName
                        .contains(text, true)
                ) {
                    newListOption.add(it)
                }
            }
            // The matches are written onto the group itself, while its default options stay
            // unchanged, so every query starts again from the full set.
            listItems[i].setGroupOptions(newListOption)

            //As there can be a possibility of only some tool options under a category is affected during search, so it should be
            //the only category to be displayed and other categories with no tool options, should not be shown as a part of the updated list.
            if (listItems[i].getGroupOptions().isNotEmpty()
            ) newList.add(listItems[i])
        }
        // The adapter gets only the non-empty groups, and listItems keeps them all for the next
        // query.
        adapter?.updateList(newList)
    }
}
