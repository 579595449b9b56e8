/*
 * Shows a three-page pager of session lists under tabs, with a collapsing app bar and a floating
 * button for scheduling a new session. On view creation it moves a placeholder card off screen,
 * wires up the button and layout listeners, builds the pager and opens the tab named in the
 * arguments. It also registers a shared-element entry transition; when that transition ends
 * uninterrupted, the pager appears and the placeholder tab fades out. The view model comes from
 * the hosting activity when there is one. The button's visibility depends on the current page, the
 * size of the session list and the direction the app bar scrolls.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentSessionHistoryBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.network.transformedUrl
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionActivity
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel
import com.zoho.base.BaseLifeCycleFragment

class SessionHistoryListingFragment : BaseLifeCycleFragment<FragmentSessionHistoryBinding, SessionHistoryListingViewModel>(), TabLayout.OnTabSelectedListener {
    /**
     * Set when the entry transition pauses and cleared when it resumes; onTransitionEnd reads it
     * to decide whether to reveal the pager.
     */
    var isTransitionInterupted = false
    /**
     * Last app bar offset seen while page 0 shows a non-empty list; comparing it with the next
     * offset tells which way the bar is moving.
     */
    var previousVerticalOffset = 0
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds one of the tabTitles strings, read from the arguments, and picks the starting page
     * through indexOf.
     */
    lateinit var selectedDashboardItem: String
    private var sessionPagerAdapter: SessionHistoryPagerAdapter? = null
    var isEntry = true
    /**
     * Starts as an empty ObjectAnimator; onViewCreated replaces it with the placeholder tab's
     * fade, which animateFadeOut then runs.
     */
    var animator:Animator? = ObjectAnimator()

    // Shared with the hosting activity when available, otherwise falls back to the base view model
    private val lazyViewModel: SessionHistoryListingViewModel by lazy {
        // Being lazy, the lookup runs on first access and the result is kept, so the activity
        // scope is fixed at that moment.
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    override val viewModelClass: Class<SessionHistoryListingViewModel> get() {
        return SessionHistoryListingViewModel::class.java
    }

    override val viewModel: SessionHistoryListingViewModel get() {
        return lazyViewModel
    }

    override val bindingVariable: Int get() = 51


    override val layoutId: Int get() = R.layout.fragment_session_history

    /**
     * The order fixes the page indices 0, 1 and 2 and the page count given to the adapter;
     * selectPage replaces the visible titles with string resources.
     */
    val tabTitles = arrayListOf("SESSION", "HISTORY", "FAVOURITES")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The point receives the display size in pixels, and the card is pushed up by that whole
        // size, for example -2340 for a 1080x2340 portrait screen.
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)
        if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT ){
            viewDataBinding.dummyCardview.translationY = -point.y.toFloat()
        }else{
            viewDataBinding.dummyCardview.translationY = -point.x.toFloat()
        }
        // Fades the placeholder tab from fully opaque to invisible; animateFadeOut sets the 300 ms
        // duration before starting it.
        animator = ObjectAnimator.ofFloat(viewDataBinding.dummyTab, "alpha", 1f, 0f)


        // newInstance stores the DashBoardItem name under this key; without arguments the first
        // page is used.
        selectedDashboardItem = arguments?.getString(SELECTED_TAB) ?: "SESSION"

        viewDataBinding.backButton.setOnClickListener {
            viewDataBinding.addSessionFab.hide()
            activity?.onBackPressed()
        }

        viewDataBinding.addSessionFab.setOnClickListener {
            // The network is checked first; offline, only a snackbar is shown and nothing is
            // launched.
            if(AssistApplication.getAssistApplicationContext().isNetAvailable()){
                if (viewModel.isRemoteSupportFreeUser()) {
                    requireActivity().showDialog(
                        null,
                        getString(
                            R.string.app_session_schedule_notSupportedForFree,
                            RemoteAssistDataSource.getInstance().transformedUrl.replace("https://", "").replace("/", "")

                        ),
                        true,
                        {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/pricing.html"))
                            startActivity(intent)
                        },
                        {},
                        getString(R.string.app_common_visit),
                        getString(R.string.app_common_cancel),
                        true)
                } else {
                    var intent = Intent(context, ScheduleSessionActivity::class.java)
                    intent.putExtra("scheduleType", ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN)
                    intent.putExtra("schedulingMode", ScheduleASessionViewModel.SchedulingMode.SCHEDULE)
                    // Going through resultLauncher lets a RESULT_OK from the schedule screen
                    // trigger the refresh registered below; the launcher is assigned later in this
                    // method, before any click can arrive.
                    resultLauncher.launch(intent)
                }
            }else{
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected,getString(R.string.app_common_ok))
            }
        }

        // This listener stays registered and runs before every draw, hiding the icon once its
        // height is at most 100 dp in pixels; nothing here makes it visible again.
        viewDataBinding.accessRemoteScreenIcon.viewTreeObserver.addOnPreDrawListener {
            if (viewDataBinding.accessRemoteScreenIcon.height <= convertDpToPixel(100f, AssistApplication.getAssistApplicationContext())) {
                viewDataBinding.accessRemoteScreenIcon.visibility = View.GONE
            }
            true
        }
        val root = viewDataBinding.root
        root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Remove so that we don't call this again
                root.viewTreeObserver.removeOnPreDrawListener(this)
                // Runs on the first draw of the fragment's view, so the activity's postponed enter
                // transition starts only after the layout exists.
                activity?.startPostponedEnterTransition()
                return true
            }
        })
        initPager()
        // A 500 ms ChangeBounds for the shared element; the listener below is attached to that
        // same instance, read back through the getter.
        activity?.window?.sharedElementEnterTransition = ChangeBounds().setDuration(500)
        activity?.window?.sharedElementEnterTransition?.addListener(object:Transition.TransitionListener{
            override fun onTransitionPause(transition: Transition?) {
                isTransitionInterupted = true
            }
            override fun onTransitionEnd(transition: Transition?) {

                // The fade-out runs at most once, and only if the entry transition is not
                // paused. The pause flag is cleared when the transition resumes.
                if(isEntry){
                   if(!isTransitionInterupted){
                       // switchAlphaAndVisibility undoes this state, hiding the pager and
                       // restoring the placeholder tab's alpha.
                       viewDataBinding.pager.visibility = View.VISIBLE
                       animateFadeOut()
                       isEntry = false
                   }
                }
            }

            override fun onTransitionCancel(transition: Transition?) {
            }

            override fun onTransitionResume(transition: Transition?) {
                isTransitionInterupted = false
            }

            override fun onTransitionStart(transition: Transition?) {
            }
        })

        // Only RESULT_OK posts "session" to refresh the list; any other result is ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refreshPageLiveData.postValue("session")
            }

        }
    }

    /**
     * Returns the view to its state before the entry animation: placeholder tab opaque, pager
     * hidden.
     */
    fun switchAlphaAndVisibility() {
        viewDataBinding.dummyTab.alpha = 1f
        viewDataBinding.pager.visibility = View.GONE
        viewDataBinding.dummyTab.clearAnimation()
    }

    fun hideAddSessionFab(){
        viewDataBinding.addSessionFab.hide()
    }

    fun animateFadeOut() {
        animator?.duration = 300L
        animator?.start()
    }

    private fun initPager() {
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        viewDataBinding.pager.offscreenPageLimit = 2
        viewDataBinding.pager.currentItem = 0
        // The pages are nested fragments, so they are managed by the child fragment manager.
        sessionPagerAdapter = SessionHistoryPagerAdapter(childFragmentManager, tabTitles.size)
        viewDataBinding.pager.adapter = sessionPagerAdapter

        viewDataBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The button shows only on page 0 when the list is not empty; a null sessionList
                // counts as not empty, because null == 0 is false.
                if(position == 0){
                    if(viewModel.sessionList?.size == 0){
                        viewDataBinding.addSessionFab.hide()
                    }else{
                        viewDataBinding.addSessionFab.show()
                    }
                }else{
                    viewDataBinding.addSessionFab.hide()
                }
            }
        })

        setupWithTablayout()
        viewDataBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //  Vertical offset == 0 indicates appBar is fully expanded.
            viewDataBinding.collapsingToolbar.alpha = 1.0f-Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            var updatedParams = (viewDataBinding.dummyTab.layoutParams)
            (updatedParams as ConstraintLayout.LayoutParams).setMargins(0, convertDpToPixel(112 + 15.5f, AssistApplication.getAssistApplicationContext()).toInt() + verticalOffset, 0, 0)
            viewDataBinding.dummyTab.layoutParams = updatedParams

            // As in onPageSelected, a null list passes this check.
            if(viewModel.sessionList?.size != 0) {
                if (viewDataBinding.pager.currentItem == 0) {
                    when {
                        // A falling offset means the bar is collapsing, so the button hides; a
                        // rising one means it is expanding, so the button shows.
                        previousVerticalOffset > verticalOffset -> {
                            viewDataBinding.addSessionFab.hide()
                        }
                        previousVerticalOffset < verticalOffset -> {
                            viewDataBinding.addSessionFab.show()
                        }
                        else -> {
                            //keep the button state
                        }
                    }
                    // Updated only on page 0 with a non-empty list, so returning to that page
                    // compares against the last offset recorded there.
                    previousVerticalOffset = verticalOffset
                }
            }
        })
        // Called after the adapter and tabs are in place, so the index maps onto existing pages.
        selectPage(tabTitles.indexOf(selectedDashboardItem))
    }

    private fun setupWithTablayout() {
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.pager)
    }

    private fun selectPage(pageIndex: Int) {
        viewDataBinding.pager.currentItem = pageIndex
        // Reattaching the tabs rebuilds them from the adapter, so the titles have to be set again
        // afterwards, by index 0 to 2.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.pager)
        viewDataBinding.tabLayout.getTabAt(0)?.text = getString(R.string.app_session_session)
        viewDataBinding.tabLayout.getTabAt(1)?.text = getString(R.string.app_common_history)
        viewDataBinding.tabLayout.getTabAt(2)?.text = getString(R.string.app_common_favorites)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Keeps the pager on the same index as the selected tab.
        viewDataBinding.pager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    companion object {
        const val SELECTED_TAB = "selected_tab"
        /**
         * Stores the enum name, which onViewCreated matches against tabTitles to choose the first
         * page.
         */
        fun newInstance(selectedDashboardItem: RemoteSupportViewModel.DashBoardItem): SessionHistoryListingFragment {
            val fragment = SessionHistoryListingFragment()
            val bundle = Bundle()
            bundle.putString(SELECTED_TAB, selectedDashboardItem.name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
