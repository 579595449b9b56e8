package com.zoho.base

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the legacy app's data-bound lists: each row is the layout getLayoutResId() inflated
 * through data binding, wrapped in the holder getHolderInstance() returns, and bound to the view
 * model its ItemViewHolder builds for the row's item.
 */
abstract class BaseRecyclerAdapter<VH : BaseRecyclerAdapter.BaseViewHolder, B : ViewDataBinding, T : BaseModel>(
    val application: Application
) : RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder>() {

    /**
     * The rows. Assigning a list does not notify; updateListItems() does.
     */
    @get:JvmName("listItemsList")
    @set:JvmName("listItemsSet")
    var listItems: ArrayList<T> = ArrayList()

    fun getListItems(): ArrayList<T> = listItems

    fun setListItems(items: ArrayList<T>) {
        listItems = items
    }

    abstract fun getLayoutResId(): Int

    abstract fun getHolderInstance(binding: B): BaseViewHolder

    /**
     * A diff callback for moving from oldList to newList, or null to redraw the whole list.
     */
    open fun getDiffCallBack(oldList: ArrayList<T>, newList: ArrayList<T>): BaseDiffCallback<T>? = null

    /**
     * Replaces the rows, animating the changes when getDiffCallBack() gives a callback.
     */
    open fun updateListItems(newItems: ArrayList<T>) {
        val diffCallBack = getDiffCallBack(listItems, newItems)
        if (diffCallBack == null) {
            listItems = newItems
            notifyDataSetChanged()
            return
        }
        val diffResult = DiffUtil.calculateDiff(diffCallBack)
        listItems = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResId(), parent, false)
        return getHolderInstance(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as? ItemViewHolder<T>)?.bind(listItems[position])
    }

    override fun getItemCount(): Int = listItems.size

    /**
     * A row holder over its data binding.
     */
    abstract class BaseViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * A holder that binds one item: the view model getViewModelInstance() builds goes into the
     * layout's variable getBindingVariable().
     */
    abstract class ItemViewHolder<T>(viewBinding: ViewDataBinding) : BaseViewHolder(viewBinding) {

        abstract fun getViewModelInstance(item: T): AndroidViewModel?

        abstract fun getBindingVariable(): Int

        open fun bind(item: T) {
            viewBinding.setVariable(getBindingVariable(), getViewModelInstance(item))
            viewBinding.executePendingBindings()
        }
    }
}
