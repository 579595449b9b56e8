/*
 * Shows computers in a RecyclerView and chooses the empty-state text and animation file from the
 * list type and search flag when the adapter is built. The full list of Computer models is kept in
 * entireListItems. The filter narrows that list by name or nickname, converts the matches to
 * ComputerDto and passes them to setListItems. Row clicks go from each ComputerRowViewModel to the
 * adapter's click listener, and the empty view's action button calls the action listener.
 */
package com.zoho.assist.ui.unattendedaccess.adapter

import android.app.Application
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.ComputersRowLayoutBinding
import com.zoho.assist.model.base.EmptyView
import com.zoho.assist.model.unattendedcomputers.Computer
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.mapper.toComputerDto
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.ui.streaming.databinding.LayoutEmptyViewBinding
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModel
import com.zoho.base.BaseDiffCallback
import com.zoho.base.BaseRecyclerAdapter
import java.util.Locale

class ComputersListAdapter(
    val app: Application,
    val type: Int,
    val fromSearch: Boolean = false,
    var deployment: Int = 0
) : BaseRecyclerEmptyViewAdapter<BaseRecyclerAdapter.BaseViewHolder, ComputersRowLayoutBinding, ComputerDto>(app),
    Filterable {

    /**
     * Every branch of the init block assigns this, which is why it needs no initializer here.
     */
    override var successEmptyView: EmptyView

    /**
     * Unfiltered source for the filter; in this class only publishResults moves its items into the
     * displayed list, as converted ComputerDto copies.
     */
    var entireListItems = arrayListOf<Computer>()

    private var clickListener: ((String, ComputerDto) -> Unit)? = null
    private var actionListener: ((String) -> Unit)? = null

    init {
        // 1 = recent computers, 2 = favourite computers, anything else = all computers
        when(type) {
            1 -> {
                successEmptyView = EmptyView(
                            emptyText = app.getString(R.string.app_computer_noRecentComputer),
                            resourceFileName = "no_recent_comp.json"
                        )
            }

            2 -> {
                successEmptyView = EmptyView(
                        emptyText = app.getString(R.string.app_computer_noFavouriteComputer),
                        resourceFileName = "no_fav_comp.json"
                    )
            }

            else -> {
                if(fromSearch) {
                    successEmptyView = EmptyView(
                        emptyText = app.getString(R.string.app_computer_no_search_computers),
                        resourceFileName = "no_search.json"
                    )
                }
                else{
                    // deployment is read only once, here, so changing it after construction does
                    // not update this empty view's action visibility.
                    successEmptyView = EmptyView(
                        emptyText = app.getString(R.string.app_computer_noComputers),
                        resourceFileName = "no_search.json",
                        actionVisibility = deployment,
                        actionText = app.getString(R.string.app_computer_addComputer)
                    )
                }
            }

        }
        
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(p0: CharSequence?): FilterResults {
                val filter = p0.toString()

                var filterResults = arrayListOf<Computer>()

                // An empty query returns entireListItems itself rather than a copy, so every
                // stored computer is shown.
                if (filter.isEmpty()) {
                    filterResults = entireListItems
                }
                else{

                    for (computer in entireListItems){

                        // Case-insensitive substring match on either name using the default
                        // locale, and a null name never matches; for example, the query "Lab"
                        // keeps a computer named "lab-pc-1" or one nicknamed "Lab Mac".
                        if(computer.computerName?.lowercase(Locale.getDefault())?.contains(filter.lowercase(Locale.getDefault())) == true || computer.nickName?.lowercase(Locale.getDefault())?.contains(filter.lowercase(Locale.getDefault())) == true){
                            filterResults.add(computer)
                        }

                    }
                }

                return FilterResults().apply {
                    values = filterResults
                }
            }

            override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                // The cast relies on values having been set by performFiltering above; each match
                // is converted with toComputerDto before it replaces the shown items.
                setListItems((p1?.values as ArrayList<Computer>).mapTo(arrayListOf()) { it.toComputerDto() })
                // Redraws the whole list instead of animating individual changes.
                notifyDataSetChanged()
            }

        }
    }

    inner class ComputerRowViewHolder(binding: ComputersRowLayoutBinding) : BaseRecyclerAdapter.ItemViewHolder<ComputerDto>(binding){

        override fun getViewModelInstance(item: ComputerDto): AndroidViewModel {

            return ComputerRowViewModel(AssistApplication.assistApplicationContext, item, fromSearch).apply {

                // The lambda looks up getClickListener() when a click happens, so a listener set
                // after the row was bound still receives the click.
                setClickListener { action, computerModel ->
                    getClickListener()?.invoke(action, computerModel)
                }
            }

        }

        // data-binding variable id of the row view model
        override fun getBindingVariable() = 8

    }

    override fun getHolderInstance(binding: ComputersRowLayoutBinding): BaseRecyclerAdapter.BaseViewHolder {
        return ComputerRowViewHolder(binding)
    }

    override fun getEmptyHolderInstance(binding: LayoutEmptyViewBinding): BaseRecyclerAdapter.BaseViewHolder {
        // The button reports the add-computer string as its action name, so listeners can compare
        // against that resource text.
        binding.action.setOnClickListener {
            actionListener?.invoke(app.getString(R.string.app_computer_addComputer))
        }
        return super.getEmptyHolderInstance(binding)
    }

    override fun getDiffCallBack(
        oldList: ArrayList<ComputerDto>,
        newList: ArrayList<ComputerDto>
    ): BaseDiffCallback<ComputerDto> {
        return ComputerListDiffCallBack(oldList, newList)
    }

    override fun getLayoutResId(): Int {
        return R.layout.computers_row_layout
    }

    class ComputerListDiffCallBack(oldList: ArrayList<ComputerDto>, newList: ArrayList<ComputerDto>) : BaseDiffCallback<ComputerDto>(oldList, newList){
        /**
         * Rows count as the same computer when their resourceId values are equal, even if other
         * fields differ.
         */
        override fun areItemsTheSame(p0: Int, p1: Int) = oldList[p0].resourceId == newList[p1].resourceId

        /**
         * Only displayName and device status are compared, so a change to any other field does not
         * mark a row as changed.
         */
        override fun areContentsTheSame(p0: Int, p1: Int) =
            oldList[p0].displayName == newList[p1].displayName && oldList[p0].deviceInfo?.status == newList[p1].deviceInfo?.status
    }

    fun getClickListener(): ((String, ComputerDto) -> Unit)? {
        return clickListener
    }

    /**
     * Passing null is allowed; row clicks are then ignored because the call goes through a safe
     * invoke.
     */
    fun setClickListener(clickListener: ((String, ComputerDto) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun getActionListener(): ((String) -> Unit)? {
        return actionListener
    }

    /**
     * With no action listener set, taps on the empty view's action button do nothing.
     */
    fun setActionListener(actionListener: ((String) -> Unit)?) {
        this.actionListener = actionListener
    }

}
