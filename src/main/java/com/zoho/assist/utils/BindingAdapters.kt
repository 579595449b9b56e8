/*
 * Binding adapter that sets one click listener on each view a ConstraintLayout Group references,
 * skipping ids not found under the root view.
 */
package com.zoho.assist.utils

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter

@BindingAdapter("onGroupClick")
fun setConstrainGroupClickListener(group: Group, clickListener: View.OnClickListener) {
    for (id in group.referencedIds) {
        val view = group.rootView.findViewById<View>(id)
        view?.setOnClickListener(clickListener)
    }
}
