/*
 * Shows computer groups in a RecyclerView and filters them by a search string. The filter reads
 * entireListItems, which callers fill with the full set. It publishes matches through
 * updateListItems and then onListItemChange, so the shown list can be a subset while
 * entireListItems stays whole. Each row gets a GroupsRowViewModel that carries the current
 * selectedGroupId and forwards clicks and default-group toggles to the adapter's listener fields.
 */
package com.zoho.assist.ui.unattendedaccess.adapter

import android.app.Application
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.GroupsRowLayoutBinding
import com.zoho.assist.model.base.EmptyView
import com.zoho.assist.model.unattendedcomputers.ComputerGroup
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel
import com.zoho.base.BaseDiffCallback
import com.zoho.base.BaseRecyclerAdapter
import java.util.Locale

class GroupsListAdapter(
    val app: Application,
    val onListItemChange: ((entireListItems: ArrayList<ComputerGroup>) -> Unit)? = null
) :
    BaseRecyclerEmptyViewAdapter<BaseRecyclerAdapter.BaseViewHolder, GroupsRowLayoutBinding, ComputerGroup>(app),
    Filterable {

    /**
     * Read when a click happens, through the row view model's lambda, so assigning it after rows
     * are bound still takes effect.
     */
    var clickListener : ((computerGroup: ComputerGroup) -> Unit)? = null
    var defaultGroupToggleListener : ((computerGroup: ComputerGroup, isChecked: Boolean) -> Unit)? = null
    override var successEmptyView: EmptyView =
        EmptyView(
            "no_search.json",
            app.resources.getString(R.string.app_common_error_no_results_found)
        )

    override var emptyViewData: EmptyView =
        EmptyView(
            "no_search.json",
            app.resources.getString(R.string.app_common_error_no_results_found)
        )

    /**
     * Handed to each row view model when it is created; "AllGroups" is also the id that getItemId
     * maps to 100.
     */
    var selectedGroupId = "AllGroups"
    /**
     * Full, unfiltered source searched by getFilter; filtering never changes it, and an empty
     * query passes this same instance on rather than a copy.
     */
    var entireListItems: ArrayList<ComputerGroup> = arrayListOf()

    override fun getHolderInstance(
        binding: GroupsRowLayoutBinding
    ): GroupsViewHolder =
        GroupsViewHolder(
            binding
        )

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" here, so both null and a typed "null"
                // fall through to the full list.
                val charString = constraint.toString()
                val filteredList = if (charString.isNotEmpty() && charString != "null") {
                    val list = arrayListOf<ComputerGroup>()
                    for (item in entireListItems) {
                        // Case-insensitive substring test on groupName in the default locale, e.g.
                        // query "LAB" keeps "Main lab" and drops "Office".
                        if (item.groupName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                            || item.groupName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            list.add(item)
                        }
                    }
                    list
                } else {
                    entireListItems
                }
                val result = FilterResults()
                result.values = filteredList
                return result
            }

            /**
             * The adapter's list is replaced before onListItemChange receives the same filtered
             * list.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val filteredList = results?.values as ArrayList<ComputerGroup>
                updateListItems(filteredList)
                onListItemChange?.invoke(filteredList)
            }

        }
    }

    /**
     * An empty list yields -1; "AllGroups" and "UNGROUPED" yield 100 and 101; other ids are
     * parsed, so "42" gives 42 and a non-numeric id throws NumberFormatException.
     */
    override fun getItemId(position: Int): Long = if(getListItems().isNotEmpty()) {
        when (val groupId = getListItems()[position].groupId) {
            "AllGroups" -> 100
            "UNGROUPED" -> 101
            else -> groupId.toLong()
        }
    } else { -1 }

    override fun getDiffCallBack(
        oldList: ArrayList<ComputerGroup>,
        newList: ArrayList<ComputerGroup>
    ): BaseDiffCallback<ComputerGroup> =
        GroupsListDiffCallBack(
            oldList,
            newList
        )

    override fun getLayoutResId(): Int = R.layout.groups_row_layout

    class GroupsListDiffCallBack(oldList: ArrayList<ComputerGroup>, newList: ArrayList<ComputerGroup>) : BaseDiffCallback<ComputerGroup>(oldList, newList) {
        /**
         * Same entity when groupId matches, even if the name or count changed; areContentsTheSame
         * then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].groupId == newList[newItemPosition].groupId

        /**
         * A difference in any of these six fields marks the row changed, e.g. computerCount going
         * from 3 to 4.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].groupName == newList[newItemPosition].groupName &&
                    oldList[oldItemPosition].description == newList[newItemPosition].description &&
                    oldList[oldItemPosition].createdTime == newList[newItemPosition].createdTime &&
                    oldList[oldItemPosition].createdBy == newList[newItemPosition].createdBy &&
                    oldList[oldItemPosition].computerCount == newList[newItemPosition].computerCount &&
                    oldList[oldItemPosition].isPreferredGroup == newList[newItemPosition].isPreferredGroup
    }
    inner class GroupsViewHolder(binding: GroupsRowLayoutBinding) :
        BaseRecyclerAdapter.ItemViewHolder<ComputerGroup>(binding) {

        override fun getViewModelInstance(item: ComputerGroup): AndroidViewModel {
            val groupsRowViewModel = GroupsRowViewModel(
                item, selectedGroupId, AssistApplication.getAssistApplicationContext()
            )
            // The adapter's listener is read when the lambda runs, so a null listener turns the
            // click into a no-op.
            groupsRowViewModel.clickListener = { computerGroup ->  clickListener?.invoke(computerGroup)}
            groupsRowViewModel.defaultGroupToggleClickListener = { computerGroup, b ->
                defaultGroupToggleListener?.invoke(computerGroup, b) }
            return groupsRowViewModel
        }

        // Data binding variable id for the row view model
        override fun getBindingVariable(): Int = 64
    }
}
