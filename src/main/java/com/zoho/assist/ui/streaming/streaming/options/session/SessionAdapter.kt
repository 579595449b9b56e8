/*
 * Binds session option items to rows that show an icon and a title, and passes row clicks to an
 * optional listener. Binding and counting both read the public list field directly. If that list
 * is replaced or changed, a matching RecyclerView notify call is needed to keep the rows in step.
 */
package com.zoho.assist.ui.streaming.streaming.options.session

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

class SessionAdapter(
    val application: Application,
    var list: ArrayList<SessionDialogFragment.SessionOptionItem>,
    listener: ISessionAdapterListener?

) : RecyclerView.Adapter<SessionAdapter.SessionListItemViewHolder>() {


    /**
     * This listener may be null, in which case rows still bind but clicks do nothing.
     */
    private var mListener: ISessionAdapterListener?

    init {
        this.mListener = listener
    }

    interface ISessionAdapterListener {
        fun onItemClick(
            item: SessionDialogFragment.SessionOptionItem,
            list: ArrayList<SessionDialogFragment.SessionOptionItem>
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SessionListItemViewHolder {
        val v: View =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.fragment_session_list_dialog_item,
                    parent, false
                )

        return SessionListItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: SessionListItemViewHolder, pos: Int) {
        holder.src.setImageResource(list[pos].imageRes)
        // Every icon gets the same inactive tint whatever the item is, which overrides the colours
        // the drawable carries.
        var colorList: ColorStateList? =
            ContextCompat.getColorStateList(application, R.color.inactive_color)
        holder.src.imageTintList = colorList
        holder.title.text = list[pos].optionTitle
        // Only the end drawable is set, since 0 clears the other sides, and an item whose
        // endImgRes is 0 shows no end icon.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, list[pos].endImgRes, 0)

        // At click time the lambda reads list[pos] using the position captured when the row was
        // bound, and passes the listener both that item and the whole list.
        holder.layout.setOnClickListener {
            mListener?.let {
                val item = list[pos]
                it.onItemClick(item, list)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up the icon, title and clickable container once per holder, so binding does not repeat
     * the findViewById calls.
     */
    class SessionListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var src: ImageView = v.findViewById(R.id.bottom_bar_menu_icon)

        var title: TextView = v.findViewById(R.id.bottom_bar_menu_title)

        var layout: ConstraintLayout = v.findViewById(R.id.bottom_bar_menu_layout)
    }
}
