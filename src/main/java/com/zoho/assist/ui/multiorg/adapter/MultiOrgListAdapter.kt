/*
 * Shows organizations as radio-button rows and turns a row click into a selection. Each row's
 * MultiOrgListItemViewModel is built from its item and the adapter's current intendedOrganization.
 * A click reports the pick through a listener held in the companion object, so one registration
 * serves every adapter instance and must be in place before clicks arrive. It then records the
 * pick and redraws the list.
 */
package com.zoho.assist.ui.multiorg.adapter

import android.app.Application
import android.widget.RadioButton
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.MultiOrgListItemBinding
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgListItemViewModel
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.base.BaseRecyclerAdapter

class MultiOrgListAdapter(
    var intendedOrganization: MultiOrgModel?,
    val organizationSelectionMode: OrganizationSelectionMode,
    val app: Application
    ) : BaseRecyclerEmptyViewAdapter<MultiOrgListAdapter.MultiOrgListItemViewHolder,
            MultiOrgListItemBinding, MultiOrgModel>(app)
{
    override fun getLayoutResId(): Int =
        R.layout.multi_org_list_item

    override fun getItemCount() = listItems.size

    override fun getHolderInstance(binding: MultiOrgListItemBinding) = MultiOrgListItemViewHolder(app, binding)

    override fun getShowEmptyView(): Boolean = false

    companion object {

        /**
         * Decides whether a click also replaces the global BaseViewModel.currentOrganization
         * (switch) or only records the chosen default.
         */
        enum class OrganizationSelectionMode {
            SWITCH_CURRENT_ORGANIZATION,
            SELECT_DEFAULT_ORGANIZATION
        }

        /**
         * Static, so it outlives any one adapter; the host is expected to clear it when its view
         * goes away.
         */
        var triggerSettingIntendedOrganizationListener: TriggerSettingIntendedOrganizationListener? = null
        interface TriggerSettingIntendedOrganizationListener {
            fun triggerSettingIntendedOrganization(intendedOrganization: MultiOrgModel, organizationSelectionMode: OrganizationSelectionMode)
        }
    }

    inner class MultiOrgListItemViewHolder(
        val application: Application,
        binding: MultiOrgListItemBinding) : BaseRecyclerAdapter.ItemViewHolder<MultiOrgModel>(binding) {

        private val organisationSelectionRadioButton: RadioButton = itemView.findViewById(R.id.organisation_selection_radio_button)

        override fun getBindingVariable() = 39

        override fun getViewModelInstance(item: MultiOrgModel): AndroidViewModel? {
            val viewModel = MultiOrgListItemViewModel(intendedOrganization, item, application)
            // The row is checked at once, and the host is told before intendedOrganization
            // changes. notifyDataSetChanged then redraws every row against the newly stored
            // choice.
            viewModel.clickListener = {
                organisationSelectionRadioButton.isChecked = true
                triggerSettingIntendedOrganizationListener?.triggerSettingIntendedOrganization(it, organizationSelectionMode)
                intendedOrganization = it
                if (organizationSelectionMode == OrganizationSelectionMode.SWITCH_CURRENT_ORGANIZATION) {
                    BaseViewModel.currentOrganization = it
                }
                notifyDataSetChanged()
            }
            return viewModel
        }
    }
}
