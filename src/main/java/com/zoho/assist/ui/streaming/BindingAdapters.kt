package com.zoho.assist.ui.streaming

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/** Tints the image with the given colour, as the session list rows bind it. */
@BindingAdapter("colorFilter")
fun setColorFilter(view: ImageView, @ColorInt color: Int) {
    view.setColorFilter(color)
}

/** Shows the drawable with the given id, as the session list rows bind it. */
@BindingAdapter("imageResource")
fun setImageResource(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}
