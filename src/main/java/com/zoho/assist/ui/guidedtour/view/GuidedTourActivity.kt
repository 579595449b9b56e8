/*
 * Runs the onboarding tour: a ViewPager fed by TourPagerAdapter, plus a Lottie composition loaded
 * from the "onboarding.json" asset into AssistApplication.lottieCompositionAsset. onCreate wires
 * the click, page-change and composition listeners, each built with this activity, so their
 * handlers reach back into its progress fields and animateProgress. When the intent's "isTour"
 * flag is set, the get-started button is hidden and the pager stretches to the bottom; otherwise,
 * on Android 13 and newer, the notification permission is requested. onDestroy detaches the
 * composition listener added in onCreate and marks the tour as previously started.
 */
package com.zoho.assist.ui.guidedtour.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.zoho.assist.databinding.ActivityGuidedtourBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.guidedtour.adapter.TourPagerAdapter
import unnamed.ActivityCallback
import unnamed.ActivityClickListener
import unnamed.AnimationUpdateListener
import unnamed.AppConfig
import com.zoho.assist.ui.homescreen.view.HomeActivity
import unnamed.OnboardingBaseActivity
import unnamed.PageChangeListener
import androidx.core.view.ViewCompat

class GuidedTourActivity : OnboardingBaseActivity() {

    var currentStep = 0
    /**
     * Six ascending fractions one sixth apart (1/6, 1/3, 1/2, 2/3, 5/6, 1), ending at 1.0, the top
     * of the 0..1 progress range.
     */
    val progressSteps = floatArrayOf(0.1666666666666667f, 0.5f / 1.5f, 0.5f, 2.0f / 3.0f, 5.0f / 6.0f, 1.0f)
    val smallStep = 0.025252525f
    /**
     * Exactly four times smallStep: 0.025252525 × 4 = 0.1010101.
     */
    val largeStep = 0.1010101f
    /**
     * The value animateProgress starts from; nothing in this class writes it back, so it stays 0
     * unless another class updates it.
     */
    var animationProgress = 0f
    var stepOffset = 0f

    val durationLong = 1000
    val durationShort = 800
    var pageIndex = 1

    /**
     * Assigned in onCreate because registerForActivityResult must run before the activity is
     * started.
     */
    var permissionLauncher:
            ActivityResultLauncher<String>? = null

    lateinit var getStartedButton: Button

    /**
     * Kept so that onDestroy removes the same listener instance that onCreate added to the
     * composition, which is held by AssistApplication rather than by this activity.
     */
    private var compositionListener: ActivityCallback? = null

    override fun getPageCount() = 29

    override fun getLayoutResId() = R.layout.activity_guidedtour

    override fun getNextActivityClass() = HomeActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as ActivityGuidedtourBinding
        // Window insets are only handled here on Android 14 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                // The system bars' insets become the root's padding.
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }

        // Tablets, and any build with allowLandscapeOnPhone, follow the user's rotation; otherwise
        // phones are locked to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet) || AppConfig.allowLandscapeOnPhone) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        AssistApplication.lottieCompositionAsset =
            LottieCompositionFactory
                .fromAsset(
                    AssistApplication.getAppContext(),
                    "onboarding.json"
                )
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) {
                // Granted or not, the tour goes on; notifications are simply not shown.
            }
        getStartedButton = binding.loginButton
        // Tour mode: the ConstraintSet is cloned from the current layout, the pager's bottom is
        // tied to the root's bottom with a 24 dp margin, and applyTo then commits the change,
        // filling the space the hidden button leaves.
        if (intent.getBooleanExtra("isTour", false)) {
            getStartedButton.visibility = View.GONE
            val constraintSet = ConstraintSet().apply { clone(binding.tourActivityLayout) }
            constraintSet.connect(
                binding.viewPager.id,
                ConstraintSet.BOTTOM,
                binding.root.id,
                ConstraintSet.BOTTOM,
                24f.convertDpToPixel(this).toInt()
            )
            constraintSet.applyTo(binding.tourActivityLayout)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only asks when the permission is not yet granted; "isForceUpdated" is saved at
                // request time, whatever the user later answers.
                if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher?.launch(POST_NOTIFICATIONS)
                    saveToPreference("isForceUpdated", true)
                }
            }
        }
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val adapter = TourPagerAdapter(supportFragmentManager,application)
        viewPager.adapter = adapter

        animationView = findViewById(R.id.animation_view)
        getStartedButton.setOnClickListener(ActivityClickListener(this, 0))

        binding.guidedTourCloseButton.setOnClickListener(ActivityClickListener(this, 1))
        compositionListener = ActivityCallback(this, 1)
        // The !! cannot fail, since compositionListener was assigned on the line before.
        AssistApplication.lottieCompositionAsset?.addListener(compositionListener!!)
        viewPager.addOnPageChangeListener(PageChangeListener(this))

        // currentStep is 0 on every fresh create, so the pager shows its first page without a
        // scroll animation.
        binding.viewPager.setCurrentItem(currentStep, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositionListener?.let { AssistApplication.lottieCompositionAsset?.removeListener(it) }
        compositionListener = null
        // Runs on every destroy, including recreation on rotation, storing the string "true"
        // rather than a boolean.
        saveToPreference(
            getString(R.string.previously_started),
            "true"
        )
    }

    /**
     * Animates from animationProgress to targetProgress over duration milliseconds, passing each
     * frame to AnimationUpdateListener with this activity; e.g. animateProgress(progressSteps[2],
     * durationLong) moves from the current value to 0.5 over 1000 ms.
     */
    fun animateProgress(targetProgress: Float, duration: Int) {
        ValueAnimator.ofFloat(animationProgress, targetProgress).apply {
            this.duration = duration.toLong()
            addUpdateListener(AnimationUpdateListener(this@GuidedTourActivity, 3))
        }.start()
    }
    /**
     * Shared by every instance and first set in onCreate; reading it before any onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object { lateinit var animationView: LottieAnimationView }
}
