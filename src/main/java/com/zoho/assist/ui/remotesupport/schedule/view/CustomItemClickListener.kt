/*
 * Callback an adapter row uses to report its view and string when tapped.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

import android.view.View

interface CustomItemClickListener {
        fun onItemClick(v: View, itemSelected: String)
}
