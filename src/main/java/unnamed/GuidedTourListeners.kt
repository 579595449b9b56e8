package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zoho.assist.ui.guidedtour.view.GuidedTourActivity

/**
 * The guided tour's buttons: kind 0, the sign-in button, and kind 1, the close button, both leave
 * the tour (back to the screen that opened it).
 */
class ActivityClickListener(private val activity: GuidedTourActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> activity.finish()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** Kind 1: the tour's animation, once loaded, is shown in GuidedTourActivity.animationView. */
class ActivityCallback(private val activity: GuidedTourActivity, private val kind: Int) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        when (kind) {
            1 -> GuidedTourActivity.animationView.setComposition(result)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** Kind 3: each animated value becomes the tour's animation progress. */
class AnimationUpdateListener(private val activity: GuidedTourActivity, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            3 -> {
                activity.animationProgress = animation.animatedValue as Float
                GuidedTourActivity.animationView.progress = activity.animationProgress
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** A page selected in the tour animates to that page's step of the animation. */
class PageChangeListener(private val activity: GuidedTourActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.currentStep = position
        activity.animateProgress(activity.progressSteps[position], activity.durationLong)
    }
}
