/*
 * Shows one gesture tour page: a title, a description and a Lottie animation. It switches between
 * touchpad and trackpad content whenever the shared control type changes. The six strings come
 * from the argument bundle that newInstance fills under the companion keys. The trackpad content
 * is shown first, and each emission of controlTypeLiveData replaces it and restarts the animation.
 */
package com.zoho.assist.ui.streaming.streaming.gesturetour

import android.os.Bundle
import android.view.View

import unnamed.ViewModelProviders

import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentGestureBinding
import com.zoho.base.BaseLifeCycleFragment

class GestureFragment :
    BaseLifeCycleFragment<FragmentGestureBinding, GestureTourViewModel>() {
    override val viewModelClass: Class<GestureTourViewModel> get() {
        return GestureTourViewModel::class.java
    }

    /**
     * Scoping the view model to the activity lets a control type chosen elsewhere in that activity
     * reach this fragment. When there is no activity, the base class instance is used instead.
     */
    override val viewModel: GestureTourViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: kotlin.run {
            super.viewModel
        }
    }

    override val bindingVariable: Int get() {
        return BR.gestureTourViewModel
    }

    override val layoutId: Int get() {
        return R.layout.fragment_gesture
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, no text is set and no observer is registered.
        arguments?.apply {
            val touchTitle = this.getString(TITLE1)
            val touchDescription = this.getString(DESC1)
            val touchLottie = this.getString(ANIMATION1)
            val trackTitle = this.getString(TITLE2)
            val trackDescription = this.getString(DESC2)
            val trackLottie = this.getString(ANIMATION2)
            // Trackpad content is the default shown before the first emission. A LiveData that
            // already holds a value delivers it right away.
            viewDataBinding.gestureTitle.text = trackTitle
            viewDataBinding.gestureMessage.text = trackDescription
            viewDataBinding.gestureAnimation.setAnimation(trackLottie)
            // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed
            // and re-added on recreation.
            viewModel.controlTypeLiveData.observe(viewLifecycleOwner){
                if (it == GestureTourViewModel.ControlType.TRACKPAD){
                    viewDataBinding.gestureTitle.text = trackTitle
                    viewDataBinding.gestureMessage.text = trackDescription
                    viewDataBinding.gestureAnimation.setAnimation(trackLottie)
                }else{
                    viewDataBinding.gestureTitle.text = touchTitle
                    viewDataBinding.gestureMessage.text = touchDescription
                    viewDataBinding.gestureAnimation.setAnimation(touchLottie)
                }
                // Playback restarts after every switch, not only on first display.
                viewDataBinding.gestureAnimation.playAnimation()
            }
        }

    }

    /**
     * Bundle keys shared by newInstance and onViewCreated. Renaming one side alone makes the
     * lookup return null.
     */
    companion object {
        private val TITLE1 = "touchTitle"
        private val TITLE2 = "trackTitle"
        private val DESC1 = "touchDescription"
        private val DESC2 = "trackDescription"
        private val ANIMATION1 = "touchLottie"
        private val ANIMATION2 = "trackLottie"
        /**
         * Builds the fragment with all six strings in its arguments. This is the construction path
         * that onViewCreated expects.
         */
        fun newInstance(
            touchTitle: String,
            touchDescription: String,
            touchLottie: String,
            trackTitle: String,
            trackDescription: String,
            trackLottie: String): GestureFragment {
            val fragment = GestureFragment()
            val bundle = Bundle()
            bundle.apply {
                putString(TITLE1, touchTitle)
                putString(DESC1, touchDescription)
                putString(ANIMATION1, touchLottie)
                putString(TITLE2, trackTitle)
                putString(DESC2, trackDescription)
                putString(ANIMATION2, trackLottie)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


}
