/*
 * Binds the list of qualities given at construction, one row each. The checked mark is worked out
 * at bind time from the static Quality.currentQuality, so the adapter keeps no selected position
 * of its own, and a changed quality shows only once the rows are bound again.
 */
package com.zoho.assist.ui.streaming.streaming.options.view

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.quality.Quality

/**
 * The view-quality choices of the preferences sheet. The current quality (Quality.currentQuality)
 * shows as selected; a tap hands the chosen quality to the item-selected callback, and the sheet
 * redraws the list when the quality changes.
 */
class ViewRecyclerAdapter(
    private val qualityList: ArrayList<Quality>,
    private val application: Application
) : RecyclerView.Adapter<ViewRecyclerAdapter.QualityViewHolder>() {

    private var itemSelectedCallback: ((Quality) -> Unit)? = null

    fun setItemSelectedCallback(callback: (Quality) -> Unit) {
        itemSelectedCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder =
        QualityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_quality_item, parent, false))

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val quality = qualityList[position]
        // The when has no else, so it must cover every Quality value; adding a value to Quality
        // stops this from compiling until the value gets a label.
        holder.title.text = application.getString(
            when (quality) {
                Quality.PERCENT_100 -> R.string.remote_support_session_quality_100
                Quality.PERCENT_75 -> R.string.remote_support_session_quality_75
                Quality.PERCENT_50 -> R.string.remote_support_session_quality_50
                Quality.PERCENT_25 -> R.string.remote_support_session_quality_25
                Quality.AUTOMATIC -> R.string.remote_support_session_quality_automatic
            }
        )
        // Compared on each bind: the rows equal to currentQuality are checked, and if
        // currentQuality is not in the list, no row is.
        holder.icon.setImageResource(
            if (quality == Quality.currentQuality) R.drawable.checked_radio_circle else R.drawable.unchecked_radio_circle
        )
        // The tap only reports the choice; this adapter changes no state and does not redraw, so
        // the checked row moves only after currentQuality changes and the rows are bound again.
        holder.itemView.setOnClickListener { itemSelectedCallback?.invoke(quality) }
    }

    override fun getItemCount(): Int = qualityList.size

    class QualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.view_quality_icon)
        val title: TextView = view.findViewById(R.id.view_quality_title)
    }
}
