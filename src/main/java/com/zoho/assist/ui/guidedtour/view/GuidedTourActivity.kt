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
import unnamed.ActivityCallback
import unnamed.ActivityClickListener
import unnamed.ActivityResultHandler
import unnamed.AnalyticsTrackerFactory
import unnamed.AnimationUpdateListener
import unnamed.AppConfig
import unnamed.GuidedTourBinding
import unnamed.GuidedTourPagerAdapter
import com.zoho.assist.ui.homescreen.view.HomeActivity
import unnamed.InsetsListener
import unnamed.LogTagProvider
import unnamed.OnboardingBaseActivity
import unnamed.PageChangeListener
import unnamed.PermissionChecker
import unnamed.ResultLauncher
import unnamed.StartActivityContract
import androidx.core.view.ViewCompat
import unnamed.dpToPx
import unnamed.saveBoolean
import unnamed.saveString

class GuidedTourActivity : OnboardingBaseActivity() {

    var currentStep = 0
    /**
     * Six evenly spaced fractions: 1/6, 1/3 (0.5 / 1.5 ≈ 0.333), 1/2, 2/3, 5/6 and 1.0. They rise
     * in order and the last one is the full value.
     */
    val progressSteps = floatArrayOf(0.1666666666666667f, 0.5f / 1.5f, 0.5f, 2.0f / 3.0f, 5.0f / 6.0f, 1.0f)
    val smallStep = 0.025252525f
    /**
     * This is exactly four times smallStep (0.025252525 × 4 = 0.1010101).
     */
    val largeStep = 0.1010101f
    var animationProgress = 0f
    var stepOffset = 0f

    val durationLong = 1000
    val durationShort = 800
    var pageIndex = 1

    var permissionLauncher:
            ResultLauncher<String>? = null

    lateinit var getStartedButton: Button

    override fun getPageCount() = 29

    override fun getLayoutResId() = R.layout.activity_guidedtour

    override fun getNextActivityClass() = HomeActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws ClassCastException if the base class inflated a binding of a different type.
        val binding = binding as GuidedTourBinding
        // Window insets are only handled here on Android 14 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(binding.root, 1))
        }

        // Tablets, or phones when allowLandscapeOnPhone is set, follow the user's rotation.
        // Everything else is locked to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet) || AppConfig.allowLandscapeOnPhone) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        AssistApplication.analyticsTracker =
            AnalyticsTrackerFactory
                .create(
                    LogTagProvider.appContext(),
                    "onboarding.json"
                )
        permissionLauncher =
            registerForActivityResult(
                StartActivityContract(1),
                ActivityResultHandler(16)
            )
        getStartedButton = binding.startButton
        // A missing extra reads as false, so the normal path shows the button and asks for the
        // notification permission.
        if (intent.getBooleanExtra("isTour", false)) {
            getStartedButton.visibility = View.GONE
            // Cloning keeps every existing constraint. Only the pager's bottom is re-pinned, 24dp
            // above the root's bottom, to take the space of the hidden button.
            val constraintSet = ConstraintSet().apply { clone(binding.container) }
            constraintSet.connect(
                binding.pager.id,
                ConstraintSet.BOTTOM,
                binding.root.id,
                ConstraintSet.BOTTOM,
                dpToPx(24f).toInt()
            )
            constraintSet.applyTo(binding.container)
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionChecker.checkPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher?.launch(POST_NOTIFICATIONS)
                    // The flag is written only when a request was actually launched.
                    saveBoolean("isForceUpdated", true)
                }
            }
        }
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val adapter = GuidedTourPagerAdapter(supportFragmentManager,application)
        viewPager.adapter = adapter

        animationView = findViewById(R.id.animation_view)
        getStartedButton.setOnClickListener(ActivityClickListener(this, 0))

        binding.nextButton.setOnClickListener(ActivityClickListener(this, 1))
        AssistApplication.analyticsTracker?.addListener(ActivityCallback(this, 1))
        viewPager.addOnPageChangeListener(PageChangeListener(this))

        // Passing false jumps to the page without a smooth-scroll animation.
        binding.pager.setCurrentItem(binding.initialPage, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including recreation after a rotation when orientation is
        // USER.
        saveString(
            getString(R.string.previously_started),
            "true"
        )
    }

    /**
     * Animates from the current animationProgress to targetProgress. Duration is in milliseconds,
     * for example durationLong = 1000 ms.
     */
    fun animateProgress(targetProgress: Float, duration: Int) {
        ValueAnimator.ofFloat(animationProgress, targetProgress).apply {
            this.duration = duration.toLong()
            addUpdateListener(AnimationUpdateListener(this@GuidedTourActivity, 3))
        }.start()
    }
    /**
     * This is static and set in onCreate. Reading it before any instance has run onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object { lateinit var animationView: LottieAnimationView }
}
