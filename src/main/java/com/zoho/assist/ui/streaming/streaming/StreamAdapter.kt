/*
 * RecyclerView adapter for bottom-bar items. Each row shows the item's icon, title and trailing
 * drawable. A tap flips a touchpad/trackpad label in place, then reports the item's id, title and
 * the whole list to the listener.
 */
package com.zoho.assist.ui.streaming.streaming

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem

import java.util.ArrayList

class StreamAdapter(
    var context: Context?,
    var list: ArrayList<BottomBarItem>,
    var mListener: IStreamsAdapterListener?
) :
    RecyclerView.Adapter<StreamAdapter.StreamHolder>() {

    /**
     * Callback for row taps. It receives the adapter's own list, not a copy.
     */
    interface IStreamsAdapterListener {
        fun onItemClick(itemId: Int, itemTitle: String, list: ArrayList<BottomBarItem>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.session_startitems_layout, parent, false)
        return StreamHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StreamHolder, position: Int) {
        val adapter = this
        holder.src.setImageResource(list[position].itemImageRes)
        holder.title.text = list[position].itemTitle
        // Puts endImgRes to the right of the title; a value of 0 means no drawable.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, list[position].endImgRes, 0)
        // The toggle changes only the row's TextView. The list entry keeps its stored itemTitle,
        // so the listener gets the original title, and a rebind of this row shows itemTitle again.
        holder.layout.setOnClickListener {
            // Toggle the label between touchpad and trackpad
            if (holder.title.text == adapter.context?.getString(R.string.remote_support_gesture_touchPad)){
                holder.title.text = adapter.context?.getString(R.string.remote_support_gesture_trackPad)
            }else if (holder.title.text == adapter.context?.getString(R.string.remote_support_gesture_trackPad)){
                holder.title.text = adapter.context?.getString(R.string.remote_support_gesture_touchPad)
            }
            adapter.mListener?.onItemClick(
                adapter.list[position].itemId,
                adapter.list[position].itemTitle, adapter.list
            )
        }
    }

    /**
     * Caches the row's three views once per inflation so binding avoids repeated lookups.
     */
    inner class StreamHolder(v: View) : RecyclerView.ViewHolder(v) {
        var src: ImageView = v.findViewById(R.id.session_icon)
        var title: TextView = v.findViewById(R.id.session_text)
        var layout: ConstraintLayout = v.findViewById(R.id.session_items)
    }

}
