/*
 * Binds lottie_playAnimation: true plays the animation, and false pauses it rather than resetting
 * its progress.
 */
@file:JvmName("HistoryRowViewModelKt")

package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("lottie_playAnimation")
fun setLottiePlay(lottieView: LottieAnimationView, bool: Boolean) {
    if (bool)
        lottieView.playAnimation()
    else
        lottieView.pauseAnimation()
}
