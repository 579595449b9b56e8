package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.airbnb.lottie.LottieAnimationView
import com.zoho.assist.model.base.EmptyView
import com.zoho.base.CoreBaseViewModel

/**
 * What layout_empty_view shows for a list with no rows: a Lottie animation, a text, an optional
 * sub text and an optional action button, all taken from an EmptyView.
 */
class EmptyViewModel(val emptyView: EmptyView, application: Application) : CoreBaseViewModel(application) {

    private val defaultActionPadding = 16f * application.resources.displayMetrics.density

    val actionPaddingStart = ObservableField(defaultActionPadding)

    val actionPaddingEnd = ObservableField(defaultActionPadding)

    fun getEmptyViewResource(): String = emptyView.resourceFileName

    fun getEmptyViewText(): String = emptyView.emptyText

    fun getSubText(): String = emptyView.subText

    fun getSubTextAvailable(): Int = if (emptyView.subTextAvailable) View.VISIBLE else View.GONE

    fun getWidth(): Float = emptyView.width

    fun getHeight(): Float = emptyView.height

    fun getActionVisibility(): Int = emptyView.actionVisibility

    fun getActionText(): String = emptyView.actionText
}

/**
 * Sets the view's height to `height` dp.
 */
@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float) {
    val params = view.layoutParams ?: return
    params.height = (height * view.resources.displayMetrics.density).toInt()
    view.layoutParams = params
}

/**
 * Sets the view's width to `width` dp.
 */
@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Float) {
    val params = view.layoutParams ?: return
    params.width = (width * view.resources.displayMetrics.density).toInt()
    view.layoutParams = params
}

/**
 * Plays the Lottie animation of the given asset file; an empty name leaves the view blank.
 */
@BindingAdapter("lottieFileName")
fun setLottieFileName(view: LottieAnimationView, fileName: String?) {
    if (fileName.isNullOrEmpty()) return
    view.setAnimation(fileName)
    view.playAnimation()
}
