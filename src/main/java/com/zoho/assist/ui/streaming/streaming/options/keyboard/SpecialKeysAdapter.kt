/*
 * Lists special keys and moves each ShortcutItem between UP, DOWN and LOCK on a single tap, a
 * double tap or a long press, painting the row background by that state. Each row's touch listener
 * first stores its position in selectedAdapterPosition, then feeds the event to that row's
 * GestureDetector, whose handlers read the shared field to find the item. Every change reports the
 * item and its comboKey flag through itemSelectedCallback and rebinds all rows. resetSelection
 * releases every key except locked ones.
 */
package com.zoho.assist.ui.streaming.streaming.options.keyboard

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zoho.assist.ui.streaming.R

/**
 * Works on the caller's list in place, writing states and selected flags straight into its items.
 */
class SpecialKeysAdapter(val shortcutsList: ArrayList<ShortcutItem>) :
    RecyclerView.Adapter<SpecialKeysAdapter.SpecialKeysViewHolder>() {

    var itemSelectedCallback : ((shortcutItem : ShortcutItem, comboKey: Boolean) -> Unit)? = null
    /**
     * Holds the keyValue of the last key tapped or long-pressed, and nothing here clears it.
     */
    var selectedItem = ""
    /**
     * -1 until a row is touched; the gesture handlers skip any negative position, which also
     * covers a row with no binding position.
     */
    var selectedAdapterPosition : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialKeysViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SpecialKeysViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: SpecialKeysViewHolder, position: Int) {
        holder.text.text = shortcutsList[position].keyValue
        val isSelected = shortcutsList[position].selected
        val state = shortcutsList[position].state
        // The when has no else because it names all three states.
        holder.text.setBackgroundResource(when(state){
            SpecialKeyState.UP -> R.color.transparent
            SpecialKeyState.DOWN -> R.color.special_key_selection
            SpecialKeyState.LOCK -> R.color.special_key_lock
        })
    }

    override fun getItemCount(): Int = shortcutsList.size

    /**
     * For example, states DOWN, LOCK, UP become UP, LOCK, UP, and every selected flag is cleared.
     */
    fun resetSelection(){
        shortcutsList.forEach {
            if (it.state != SpecialKeyState.LOCK) {
                it.state = SpecialKeyState.UP
            }
            it.selected = false
        }
        notifyDataSetChanged()
    }

    inner class SpecialKeysViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_stream_keyboard_shortcut_list_item, parent, false)) {

        val itemText: TextView? = itemView.findViewById(R.id.text)
        /**
         * Throws when the inflated layout has no R.id.text view.
         */
        internal val text: TextView = itemText!!

        init {
            itemView.setOnTouchListener(
                object : View.OnTouchListener{
                    // Each view holder builds its own detector, so double-tap timing is tracked
                    // per row.
                    var gestureDetector =  GestureDetector(itemView.context, SpecialKeyGestureDetector(itemView.context))
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // Remember the touched row for the gesture callbacks
                        selectedAdapterPosition = bindingAdapterPosition
                        return gestureDetector.onTouchEvent(event)
                    }
                }
            )
            itemView.setOnLongClickListener {
                // A row not bound to a position reports -1, and then the press is ignored but
                // still consumed by returning true.
                if (bindingAdapterPosition >= 0) {
                    selectedItem = shortcutsList[bindingAdapterPosition].keyValue
                    // Only a long press toggles selected; taps change the state alone.
                    shortcutsList[bindingAdapterPosition].selected = !shortcutsList[bindingAdapterPosition].selected
                    // Combo keys that are up or down get locked; everything else is released
                    if (
                        (shortcutsList[bindingAdapterPosition].state == SpecialKeyState.DOWN
                        || shortcutsList[bindingAdapterPosition].state == SpecialKeyState.UP)
                        && shortcutsList[bindingAdapterPosition].comboKey
                    ) {
                        // For example, a combo key in DOWN becomes LOCK, while a locked key or any
                        // non-combo key goes to UP.
                        shortcutsList[bindingAdapterPosition].state = SpecialKeyState.LOCK
                    } else {
                        shortcutsList[bindingAdapterPosition].state = SpecialKeyState.UP
                    }
                    itemSelectedCallback?.invoke(shortcutsList[bindingAdapterPosition], shortcutsList[bindingAdapterPosition].comboKey)
                    notifyDataSetChanged()
                }
                true
            }
        }
    }

    inner class SpecialKeyGestureDetector(var context : Context) : GestureDetector.SimpleOnGestureListener(){

        /**
         * Runs only after the double-tap window passes with no second tap, so a double tap never
         * also triggers this. UP becomes DOWN, while DOWN or LOCK becomes UP; a locked key
         * therefore drops to UP on one tap.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (selectedAdapterPosition >= 0) {
                selectedItem = shortcutsList[selectedAdapterPosition].keyValue
                if (
                    shortcutsList[selectedAdapterPosition].state != SpecialKeyState.DOWN
                    && shortcutsList[selectedAdapterPosition].state != SpecialKeyState.LOCK
                ) {
                    shortcutsList[selectedAdapterPosition].state = SpecialKeyState.DOWN
                } else {
                    shortcutsList[selectedAdapterPosition].state = SpecialKeyState.UP
                }
                itemSelectedCallback?.invoke(shortcutsList[selectedAdapterPosition], shortcutsList[selectedAdapterPosition].comboKey)
                notifyDataSetChanged()
            }

            // Returns whatever the base listener gives, unlike onDoubleTap, which always returns
            // true.
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (selectedAdapterPosition >= 0) {
                selectedItem = shortcutsList[selectedAdapterPosition].keyValue
                // Same rule as the long press, minus the selected toggle: a combo key in UP or
                // DOWN locks, and anything else goes to UP.
                if (
                    (shortcutsList[selectedAdapterPosition].state == SpecialKeyState.DOWN
                    || shortcutsList[selectedAdapterPosition].state == SpecialKeyState.UP)
                    && shortcutsList[selectedAdapterPosition].comboKey
                ) {
                    shortcutsList[selectedAdapterPosition].state = SpecialKeyState.LOCK
                } else {
                    shortcutsList[selectedAdapterPosition].state = SpecialKeyState.UP
                }
                itemSelectedCallback?.invoke(shortcutsList[selectedAdapterPosition], shortcutsList[selectedAdapterPosition].comboKey)
                notifyDataSetChanged()
            }
            return true
        }
    }
}
