/*
 * Binds bottom-sheet menu entries to recycled rows. Each row shows the entry's icon tinted with
 * one shared inactive color, its title, and an optional drawable at the end of the title. Tapping
 * a row calls the listener given at construction with the tapped entry and the whole list. Errors
 * thrown while binding are caught and printed, so a bad entry leaves its row partly filled instead
 * of crashing the list.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.app.Application
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem

class BottomAppBarNavigationAdapter(
    val app: Application,
    var list: ArrayList<BottomBarItem>,
    listener: IBottomAppBarAdapterListener?
) : RecyclerView.Adapter<BottomAppBarNavigationAdapter.BottomAppBarViewHolder>() {
    /**
     * Nullable, so rows still render without a listener but taps then do nothing.
     */
    private var mListener: IBottomAppBarAdapterListener? = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomAppBarViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_app_menu_item, parent, false)
        return BottomAppBarViewHolder(view)
    }

    override fun getItemCount(): Int {
         return list.size
    }

    override fun onBindViewHolder(holder: BottomAppBarViewHolder, position: Int) {
        try {
            holder.src.setImageResource(list[position].itemImageRes)
            val icon: ColorStateList? = ContextCompat.getColorStateList(app, R.color.inactive_color)
            holder.src.imageTintList = icon
            holder.title.text = list[position].itemTitle
            // A resource id of 0 means no drawable, so only the end side can show one, and an
            // endImgRes of 0 leaves it empty too.
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, list[position].endImgRes, 0)
            // The handler keeps the bind-time position and reads list at that index only when
            // tapped.
            holder.layout.setOnClickListener {
                mListener?.run {
                    onItemClick(
                        list[position], list
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the icon, title and row container once per inflated view, so binding does not look
     * them up again.
     */
    class BottomAppBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var src: ImageView = view.findViewById(R.id.bottom_bar_menu_icon)
        var title: TextView = view.findViewById(R.id.bottom_bar_menu_title)
        var layout: ConstraintLayout = view.findViewById(R.id.bottom_bar_menu_layout)
    }

    interface IBottomAppBarAdapterListener {
        fun onItemClick(item: BottomBarItem, list: ArrayList<BottomBarItem>)
    }
}
