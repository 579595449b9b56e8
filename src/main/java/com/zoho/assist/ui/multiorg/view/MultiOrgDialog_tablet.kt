/*
 * Shows a tablet dialog that lists organizations, either to switch the current one or to set a
 * default, depending on a mode argument. newInstance packs the intended organization, the list and
 * the mode into the fragment arguments. onViewCreated reads them back, rebuilds them as
 * MultiOrgModel items and hands them to a MultiOrgListAdapter. While its view exists, the dialog
 * is registered as the adapter's static listener; when a row triggers it, the choice goes to
 * MultiOrgBottomSheet's listener and the dialog closes. The window width is set to three quarters
 * of the device width on start and again on every configuration change.
 */
package com.zoho.assist.ui.multiorg.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentMultiorgDialogBinding
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.model.users.OrgDetails
import com.zoho.assist.network.orgs.OrgRepresentation
import com.zoho.assist.ui.multiorg.adapter.MultiOrgListAdapter
import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgViewModel
import com.zoho.assist.ui.streaming.streaming.options.view.ViewRecyclerAdapter
import java.io.Serializable

/**
 * Dialog listing the organizations the user can switch to or set as default.
 */
class MultiOrgDialog_tablet : DialogFragment(), MultiOrgListAdapter.Companion.TriggerSettingIntendedOrganizationListener {

    lateinit var binding: FragmentMultiorgDialogBinding

    val viewModelClass = MultiOrgViewModel::class.java

    val viewModel:MultiOrgViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(viewModelClass)
        }
    }

    var adapter : ViewRecyclerAdapter?=null

    /**
     * The title bar is removed here, before the fragment gives the dialog its content, because
     * requestFeature is only accepted before content is added.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Falls back to 1200 when there is no context or resolution, which gives a width of 900. A
        // 1366-wide screen gives 1366 * 3 / 4 = 1024, since the multiplication runs before the
        // integer division.
        val desiredWidth = context?.getDeviceResolution()?.x ?: 1200

        // Applied after super.onStart has shown the dialog, so the size takes effect on the live
        // window. The height follows the content.
        dialog?.window?.setLayout(desiredWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Recomputed so the width follows the new screen width after a rotation.
        val desiredWidth = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout(desiredWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_multiorg_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a static registration, so the adapter calls back whichever dialog set it last.
        // onDestroyView clears it.
        MultiOrgListAdapter.triggerSettingIntendedOrganizationListener = this

        // The cast throws if the argument is missing or has another type, so the dialog must be
        // created through newInstance.
        val mode = arguments?.getSerializable(ORG_SELECTION_MODE) as MultiOrgListAdapter.Companion.OrganizationSelectionMode

        binding.multiOrgSheetTitle.text =
            if (mode == MultiOrgListAdapter.Companion.OrganizationSelectionMode.SWITCH_CURRENT_ORGANIZATION)
                getString(R.string.app_setting_switch_Organization)
            else
                getString(R.string.app_setting_set_Default_Organization)

        binding.multiOrgList.layoutManager = LinearLayoutManager(context)

        // Only zsoid, orgName and orgLogo are copied. The list entries below are rebuilt from the
        // same three fields, so both sides match when rows compare themselves to the intended
        // organization.
        val intendedOrg = arguments?.getSerializable(ORG_INTENDED) as MultiOrgModel
        val intendedOrganization = MultiOrgModel(
            zsoid = intendedOrg.zsoid,
            orgName = intendedOrg.orgName,
            orgLogo = intendedOrg.orgLogo
        )

        arguments?.let {androidArguments ->
            val orgList = androidArguments.getSerializable(ORG_LIST) as List<*>
            val organisationsList: ArrayList<MultiOrgModel> = arrayListOf()

            // Entries that are not OrgRepresentation are dropped silently, and the order of the
            // rest is kept.
            orgList.forEach {
                if(it is OrgRepresentation){
                    organisationsList.add(
                        MultiOrgModel(
                            zsoid = it.zsoid,
                            orgName = it.orgName,
                            orgLogo = it.orgLogo
                        )
                    )
                }
            }

            // The adapter is given the application-level context rather than this fragment's.
            val adapter = MultiOrgListAdapter(
                intendedOrganization = intendedOrganization,
                organizationSelectionMode = mode,
                app = AssistApplication.assistApplicationContext
            )
            adapter.setListItems(organisationsList)
            binding.multiOrgList.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // The listener is cleared only if it still points here, so a dialog that registered later
        // keeps its registration.
        if (MultiOrgListAdapter.triggerSettingIntendedOrganizationListener === this) {
            MultiOrgListAdapter.triggerSettingIntendedOrganizationListener = null
        }
        super.onDestroyView()
    }

    /**
     * Called by the adapter through the static listener. It forwards the choice to
     * MultiOrgBottomSheet's listener if one is set, and it dismisses the dialog whether or not a
     * listener received it.
     */
    override fun triggerSettingIntendedOrganization(
        intendedOrganization: MultiOrgModel,
        organizationSelectionMode: MultiOrgListAdapter.Companion.OrganizationSelectionMode
    ) {
        MultiOrgBottomSheet.setIntendedOrganizationListener?.setIntendedOrganization(intendedOrganization, organizationSelectionMode)
        this.dismiss()
    }

    companion object {

        private const val ORG_LIST = "org_list"
        private const val ORG_DENIED = "org_denied"
        private const val ORG_INTENDED = "org_intended"
        private const val ORG_SELECTION_MODE = "org_selection_mode"

        var setIntendedOrganizationListener: MultiOrgBottomSheet.Companion.SetIntendedOrganizationListener? = null

        /**
         * The list's runtime type must implement Serializable, as ArrayList does, or the cast
         * throws ClassCastException. The denied organization is stored only when it is non-null.
         */
        fun newInstance(
            intendedOrganization:MultiOrgModel?,
            organisationsList: List<OrgRepresentation>,
            organizationSelectionMode: MultiOrgListAdapter.Companion.OrganizationSelectionMode,
            permissionDeniedOrganization: OrgDetails? = null
        ): MultiOrgDialog_tablet {

            val sheet = MultiOrgDialog_tablet()
            val bundle = Bundle()
            bundle.putSerializable(ORG_INTENDED, intendedOrganization as Serializable)
            bundle.putSerializable(ORG_LIST, organisationsList as Serializable)
            bundle.putSerializable(ORG_SELECTION_MODE, organizationSelectionMode as Serializable)
            permissionDeniedOrganization?.let { bundle.putSerializable(ORG_DENIED, permissionDeniedOrganization) }
            sheet.arguments = bundle
            return sheet
        }
    }
}
