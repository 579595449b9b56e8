/*
 * Flattens the option groups into one list of (group, option) pairs, where a null option marks a
 * group's header row; getItemViewType, onCreateViewHolder and onBindViewHolder all key off that
 * null. Rows are plain TextViews built in code, with 12dp padding, and headers are bold.
 */
package com.zoho.assist.ui.streaming.streaming.options.tools

import android.app.Application
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.ui.streaming.model.tools.ToolsOption
import com.zoho.assist.ui.streaming.model.tools.ToolsOptionGroups

/**
 * The tools sheet's list: each group's title with its icon, followed by the group's options. It
 * starts with every group's default options; updateList shows the groups' current (filtered)
 * options. A tap on an option hands its group and the option to the item-selected callback.
 */
class ToolsRecyclerAdapter(groups: ArrayList<ToolsOptionGroups>, private val app: Application) :
    RecyclerView.Adapter<ToolsRecyclerAdapter.RowViewHolder>() {

    private var itemSelectedCallback: ((ToolsOptionGroups, ToolsOption) -> Unit)? = null
    /**
     * Example: group A with defaults [a1, a2] and group B with [b1] give (A,null), (A,a1), (A,a2),
     * (B,null), (B,b1), which is five rows with headers at positions 0 and 3.
     */
    private var rows: List<Pair<ToolsOptionGroups, ToolsOption?>> =
        groups.flatMap { group -> listOf(group to null) + group.getDefaultGroupOptions().map { group to it } }

    fun setItemSelectedCallback(callback: (ToolsOptionGroups, ToolsOption) -> Unit) {
        itemSelectedCallback = callback
    }

    fun updateList(groups: ArrayList<ToolsOptionGroups>) {
        // Uses getGroupOptions instead of the defaults and replaces the whole list, so every row
        // is rebound.
        rows = groups.flatMap { group -> listOf(group to null) + group.getGroupOptions().map { group to it } }
        notifyDataSetChanged()
    }

    /**
     * 0 is a header row and 1 an option row; onCreateViewHolder bolds only type 0.
     */
    override fun getItemViewType(position: Int) = if (rows[position].second == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, app.resources.displayMetrics).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
            // The style is fixed when the view is created, and RecyclerView reuses a view only for
            // rows of the same view type, so a bold view never shows an option.
            if (viewType == 0) setTypeface(typeface, Typeface.BOLD)
        }
        return RowViewHolder(text)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val (group, option) = rows[position]
        if (option == null) {
            holder.text.text = group.displayName
            holder.text.setCompoundDrawablesWithIntrinsicBounds(group.imageSrc, 0, 0, 0)
            // Headers get no click action; clearing the listener keeps a header from reacting to
            // taps.
            holder.text.setOnClickListener(null)
        } else {
            holder.text.text = option.displayName
            // The listener captures this row's group and option; a tap does nothing when no
            // callback is set.
            holder.text.setOnClickListener { itemSelectedCallback?.invoke(group, option) }
        }
    }

    override fun getItemCount() = rows.size

    class RowViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
