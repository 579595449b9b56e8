@file:JvmName("ChatRowViewModelKt")

package com.zoho.assist.ui.streaming.streaming.options.chat

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:background")
fun setBackgroundResource(view: View, resource: Int) {
    // 0 is never a valid resource id, so the view keeps its current background.
    if (resource != 0) {
        view.setBackgroundResource(resource)
    }
}
