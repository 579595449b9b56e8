/*
 * Exposes one bottom-bar menu entry to data binding. Getters pass through the entry's icon, title
 * and end drawable, the color filter is a fixed color parsed from a hex string, and a click hands
 * the entry to the optional listener.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.app.Application
import android.graphics.Color
import android.view.View

import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.base.CoreBaseViewModel

class BottomAppBarNavigationViewModel(application: Application, val item: BottomBarItem) :
    CoreBaseViewModel(application) {

    var clickListener: ((BottomBarItem) -> Unit)? = null

    fun getItemIcon(): Int = item.itemImageRes
    fun getItemTitle(): String = item.itemTitle
    fun getDrawableEnd(): Int = item.endImgRes
    fun getColorFilter(): Int  = Color.parseColor("#4A4A4A")

    fun onItemClicked(view: View) {
        clickListener?.invoke(item)
    }
}
