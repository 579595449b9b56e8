package com.zoho.assist.ui.streaming.base

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zoho.assist.model.base.EmptyView
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.LayoutEmptyViewBinding
import com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModel
import com.zoho.base.BaseModel
import com.zoho.base.BaseRecyclerAdapter

/**
 * A BaseRecyclerAdapter that shows one layout_empty_view row in place of an empty list. The list's
 * load state comes in through setResponseState: 0 loading (no empty row), 1 loaded (the rows, or
 * successEmptyView when there are none), 2 failed (emptyViewData, the error view).
 */
abstract class BaseRecyclerEmptyViewAdapter<VH : BaseRecyclerAdapter.BaseViewHolder, B : ViewDataBinding, T : BaseModel>(
    application: Application
) : BaseRecyclerAdapter<VH, B, T>(application) {

    companion object {
        const val RESPONSE_LOADING = 0
        const val RESPONSE_SUCCESS = 1
        const val RESPONSE_ERROR = 2
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_EMPTY = 1
    }

    private var emptyRowEnabled = true

    /**
     * False turns the empty row off: an empty list then shows nothing.
     */
    open fun getShowEmptyView(): Boolean = emptyRowEnabled

    open fun setShowEmptyView(show: Boolean) {
        emptyRowEnabled = show
    }

    /**
     * Shown when a load succeeded with no rows.
     */
    open var successEmptyView: EmptyView =
        EmptyView("no_search.json", application.getString(R.string.app_common_error_no_results_found))

    /**
     * The empty row currently shown (the success or the error view).
     */
    open var emptyViewData: EmptyView =
        EmptyView("no_search.json", application.getString(R.string.app_common_error_somethingWentWrong))

    private var errorEmptyView: EmptyView = emptyViewData

    private var shownSuccessView: EmptyView? = null

    private var responseState = RESPONSE_LOADING

    /**
     * True from setResponseState(RESPONSE_LOADING) until the next loaded or failed state.
     */
    val IS_LOADING: Boolean
        get() = responseState == RESPONSE_LOADING

    open fun setResponseState(state: Int, items: ArrayList<T>? = null) {
        responseState = state
        if (emptyViewData !== shownSuccessView) errorEmptyView = emptyViewData
        when (state) {
            RESPONSE_SUCCESS -> {
                shownSuccessView = successEmptyView
                emptyViewData = successEmptyView
                if (items != null) listItems = items
            }
            RESPONSE_ERROR -> emptyViewData = errorEmptyView
        }
        notifyDataSetChanged()
    }

    private fun isShowingEmptyRow() =
        getShowEmptyView() && listItems.isEmpty() && responseState != RESPONSE_LOADING

    /**
     * The holder of the empty row; subclasses may set up the binding (e.g. the action button) first.
     */
    open fun getEmptyHolderInstance(binding: LayoutEmptyViewBinding): BaseRecyclerAdapter.BaseViewHolder =
        EmptyViewHolder(binding)

    override fun getItemCount(): Int = if (isShowingEmptyRow()) 1 else listItems.size

    override fun getItemViewType(position: Int): Int = if (isShowingEmptyRow()) VIEW_TYPE_EMPTY else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.BaseViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            return getEmptyHolderInstance(LayoutEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.BaseViewHolder, position: Int) {
        if (holder is EmptyViewHolder || getItemViewType(position) == VIEW_TYPE_EMPTY) {
            holder.viewBinding.setVariable(BR.emptyViewModel, EmptyViewModel(emptyViewData, application))
            holder.viewBinding.executePendingBindings()
            return
        }
        super.onBindViewHolder(holder, position)
    }

    class EmptyViewHolder(binding: LayoutEmptyViewBinding) : BaseRecyclerAdapter.BaseViewHolder(binding)
}
