/*
 * Lets data binding set an ImageView's android:src from a drawable resource id, leaving the image
 * unchanged when the id is 0.
 */
@file:JvmName("ComputerRowViewModelKt")

package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    if (resource != 0) {
        imageView.setImageResource(resource)
    }
}
