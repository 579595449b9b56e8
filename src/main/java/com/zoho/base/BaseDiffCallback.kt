/*
 * Gives DiffUtil the sizes of two lists but reports no pair as matching, so a diff removes every
 * old item and inserts every new one unless a subclass overrides the comparisons.
 */
package com.zoho.base

import androidx.recyclerview.widget.DiffUtil
import java.util.ArrayList

open class BaseDiffCallback<M : BaseModel>(val oldList: ArrayList<M>, val newList: ArrayList<M>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
