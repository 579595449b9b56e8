/*
 * Shows a bottom sheet of organizations for switching the current one or picking a default, and
 * passes the user's pick outward. newInstance packs the preselected organization, the list and the
 * mode into fragment arguments. onViewCreated reads them back, converts each OrgRepresentation
 * into a MultiOrgModel and hands the result to a MultiOrgListAdapter. The sheet registers itself
 * as the adapter's static listener, forwards a pick to its own static
 * SetIntendedOrganizationListener, dismisses itself, and unregisters in onDestroyView.
 */
package com.zoho.assist.ui.multiorg.view

import android.os.Bundle
import android.view.View
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentMultiorgDialogBinding
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.model.users.OrgDetails
import com.zoho.assist.network.orgs.OrgRepresentation
import com.zoho.assist.ui.multiorg.adapter.MultiOrgListAdapter
import com.zoho.assist.ui.multiorg.adapter.MultiOrgListAdapter.Companion.OrganizationSelectionMode
import com.zoho.assist.ui.multiorg.adapter.MultiOrgListAdapter.Companion.TriggerSettingIntendedOrganizationListener
import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import java.io.Serializable

class MultiOrgBottomSheet : BottomSheetDialogBaseFragment<FragmentMultiorgDialogBinding, MultiOrgViewModel>(), TriggerSettingIntendedOrganizationListener {

    override val layoutId: Int get() = R.layout.fragment_multiorg_dialog

    override val bindingVariable: Int get() = 40


    override val viewModelClass: Class<MultiOrgViewModel>
        get() = MultiOrgViewModel::class.java

    // Shares the activity's view model when attached, otherwise falls back to the base one
    override val viewModel: MultiOrgViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    companion object {

        const val ORG_INTENDED = "org_intended"
        const val ORG_LIST = "org_list"
        const val ORG_DENIED = "org_denied"
        const val ORG_SELECTION_MODE = "org_selection_mode"

        /**
         * Static receiver of the final choice. The caller must set it before a row is clicked,
         * otherwise the pick is dropped while the sheet still closes.
         */
        var setIntendedOrganizationListener: SetIntendedOrganizationListener? = null

        interface SetIntendedOrganizationListener {
            fun setIntendedOrganization(intendedOrganization: MultiOrgModel, organizationSelectionMode: OrganizationSelectionMode)
        }

        /**
         * The mode is required, because onViewCreated casts it without a null check.
         * permissionDeniedOrganization is stored only when one is given.
         */
        fun newInstance(
            intendedOrganization: MultiOrgModel?,
            organisationsList: List<OrgRepresentation>,
            organizationSelectionMode: OrganizationSelectionMode,
            permissionDeniedOrganization: OrgDetails? = null
        ): MultiOrgBottomSheet {
            val fragment = MultiOrgBottomSheet()
            val args = Bundle()
            // With as?, a null or non-serializable model is stored as null, so the sheet opens
            // with no intended organization.
            args.putSerializable(ORG_INTENDED, intendedOrganization as? Serializable)
            args.putSerializable(ORG_LIST, organisationsList as Serializable)
            args.putSerializable(ORG_SELECTION_MODE, organizationSelectionMode)
            permissionDeniedOrganization?.let { args.putSerializable(ORG_DENIED, it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MultiOrgListAdapter.triggerSettingIntendedOrganizationListener = this
        val organizationSelectionMode = arguments?.getSerializable(ORG_SELECTION_MODE) as OrganizationSelectionMode
        viewDataBinding?.multiOrgSheetTitle?.text = if(organizationSelectionMode == OrganizationSelectionMode.SWITCH_CURRENT_ORGANIZATION) getString(R.string.app_setting_switch_Organization)
        else getString(R.string.app_setting_set_Default_Organization)
        viewDataBinding?.multiOrgList?.layoutManager = LinearLayoutManager(context)
        var intendedOrganization = arguments?.getSerializable(ORG_INTENDED) as? MultiOrgModel
        // Copies only zsoid, name and logo, so the adapter works on a fresh instance rather than
        // the deserialized argument.
        if(intendedOrganization != null) intendedOrganization = MultiOrgModel(intendedOrganization.zsoid, intendedOrganization.orgName, intendedOrganization.orgLogo)

        arguments?.apply {
            val organisationsList = getSerializable(ORG_LIST) as List<*>
            var mutableList = ArrayList<MultiOrgModel>()
            // Entries that are not OrgRepresentation are skipped. An empty list yields an empty
            // adapter with no empty view, since getShowEmptyView returns false.
            organisationsList.forEach {
                if (it is OrgRepresentation) {
                    mutableList.add(MultiOrgModel(it.zsoid, it.orgName, it.orgLogo))
                }
            }
            val adapter = MultiOrgListAdapter( intendedOrganization, organizationSelectionMode, AssistApplication.getAssistApplicationContext())
            adapter.setListItems(mutableList)
            viewDataBinding?.multiOrgList?.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // Clears the static reference only when it still points here, so a newer sheet's
        // registration survives this one's teardown.
        if (MultiOrgListAdapter.triggerSettingIntendedOrganizationListener === this) {
            MultiOrgListAdapter.triggerSettingIntendedOrganizationListener = null
        }
        super.onDestroyView()
    }

    override fun triggerSettingIntendedOrganization(
        intendedOrganization: MultiOrgModel,
        organizationSelectionMode: OrganizationSelectionMode
    ) {
        // Forwards before dismissing, so the receiver gets the choice even though the sheet closes
        // right after.
        setIntendedOrganizationListener?.setIntendedOrganization(intendedOrganization, organizationSelectionMode)
        dismiss()
    }

    override var shouldMatchParentHeight: Boolean = false

}
