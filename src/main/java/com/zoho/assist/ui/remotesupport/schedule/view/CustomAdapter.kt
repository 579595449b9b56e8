/*
 * Shows a list of strings as rows with a radio button, checking and accent-coloring the row whose
 * text equals selectedItem and coloring the others black. Tapping a row passes that row's string
 * to the supplied listener, and updateList replaces the whole list and redraws every row.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.R

/**
 * selectedItem is read only while a row is bound, so a change shows only once rows are rebound,
 * for example after updateList or notifyDataSetChanged.
 */
class CustomAdapter(

    private val mContext: Context,
    private var myDataset: List<String>,
    var listener: CustomItemClickListener,
    var selectedItem: String,
) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val timezone: TextView = v.findViewById(R.id.spinner_item)
        val selection: RadioButton = v.findViewById(R.id.selected_spinner_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val adapterLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.spinner_dialog_items_view, parent, false)

        return ViewHolder(adapterLayout)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.timezone.text = myDataset[position]
        // Matching uses string equality, so duplicate entries equal to selectedItem would all be
        // checked and highlighted.
        holder.selection.isChecked = myDataset[position] == selectedItem
        // Both branches set a color because a recycled holder keeps the color from the row it
        // showed before.
        if (myDataset[position] == selectedItem) {
            holder.timezone.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorAccent
                )
            )
        }
        else {
            holder.timezone.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
        }

        holder.itemView.setOnClickListener {
            listener.onItemClick(it, myDataset[position])
        }
    }

    override fun getItemCount() = myDataset.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<String>) {
        myDataset = list
        notifyDataSetChanged()
    }
}
