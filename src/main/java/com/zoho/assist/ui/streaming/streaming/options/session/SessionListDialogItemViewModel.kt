/*
 * Exposes one session option item's icon, title and end drawable for a list row, and passes row
 * clicks to a callback.
 */
package com.zoho.assist.ui.streaming.streaming.options.session

import android.app.Application
import android.graphics.Color
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.zoho.base.CoreBaseViewModel

@Keep
class SessionListDialogItemViewModel(application: Application, val item: SessionDialogFragment.SessionOptionItem) : CoreBaseViewModel(application) {

    /**
     * This stays null until a caller assigns it, and until then onItemClicked does nothing.
     */
    var clickListener: ((item: SessionDialogFragment.SessionOptionItem) -> Unit)? = null

    val itemIcon: Int
        get() {return item.imageRes}

    val itemTitle: String
        get() {return item.optionTitle}

    @ColorInt
    fun getColorFilter(): Int {
        // The colour is fixed and parsed on each call, whatever the item is.
        return Color.parseColor("#4A4A4A")
    }

    @DrawableRes
    fun getDrawableEnd(): Int {
        return item.endImgRes
    }

    fun onItemClicked(view: View) {
        clickListener?.invoke(item)
    }
}
