/*
 * Shows the remote-support home screen: a pager of AccessRemoteScreenCardFragment cards, a
 * dashboard with session, history and favourite counts, and a header with the user and department.
 * onViewCreated fits the layout guidelines to the device and orientation, shows a no-permission
 * overlay when the licence is disabled, then wires the shared-element enter transition, the cards,
 * the pager adapter and dashboard clicks, in that order. Counts come from the view model's
 * getSessionHistoryCounts LiveData. They are fetched again in onResume and after each department
 * change, which also makes every card in cardsList change department. landingCardview and
 * viewpager swap visibility around transitions, and resumed together with
 * HomeActivity.animationDone decides which of the two onStart shows.
 */
package com.zoho.assist.ui.remotesupport.home.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import com.zoho.apptics.common.AppticsUser
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentAccessRemoteScreenCardBinding
import com.zoho.assist.databinding.FragmentRemoteSupportBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.homescreen.departmentswitch.HeaderUtil
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.iap.view.InAppPurchaseActivity
import com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel.DashBoardItem.DEPARTMENT
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel.DashBoardItem.FAVOURITES
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel.DashBoardItem.HISTORY
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel.DashBoardItem.SESSION
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionHistoryListActivityArgs
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.utils.showIAPUpgradeDialog
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.BaseViewPagerAdapter
import com.zoho.base.ResponseState

/**
 * Implements NotifyUpgradeActionListener so that it can be passed to showIAPUpgradeDialog from the
 * schedule callback in populateCards.
 */
class RemoteSupportFragment : BaseLifeCycleFragment<FragmentRemoteSupportBinding, RemoteSupportViewModel>(),
    NotifyUpgradeActionListener {

    private var originalViewPagerPositionY = 0f
    /**
     * Kept so that onDestroyView can remove this same listener from the window's shared-element
     * enter transition. Otherwise the window would keep calling into a binding whose view is gone.
     */
    private var enterTransitionListener: Transition.TransitionListener? = null
    override val viewModelClass: Class<RemoteSupportViewModel> = RemoteSupportViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a tablet in portrait, the guidelines set the card band to 15–85% of the width and 10%
        // from the top. onConfigurationChanged applies the same portrait values, so the two must
        // be changed together. The safe calls are there because these guideline bindings are
        // nullable, as they are missing from some layout variants.
        if(resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewDataBinding.cardlayoutLeftguideline?.setGuidelinePercent(0.15f)
            viewDataBinding.cardlayoutRightguideline?.setGuidelinePercent(0.85f)
            viewDataBinding.bottomPortraitGuideline?.setGuidelinePercent(0.9f)
            viewDataBinding.cardlayoutTopguideline?.setGuidelinePercent(0.1f)

        }
        // A null licence result skips this block. A disabled licence shows noPermissionView, and
        // the rest of the setup still runs underneath it.
        viewModel.getRemoteSupportLicenceDetails()?.let { remoteSupportDetails ->
            if (!remoteSupportDetails.isEnabled)
               viewDataBinding.noPermissionView.visibility = View.VISIBLE
        }
        loadRemoteSupportDetails()
    }

    /**
     * Stays false until onStart has played the delayed landing-to-pager swap once. Every dashboard
     * launch sets it back to false, so returning to this screen plays the swap again.
     */
    internal var resumed: Boolean = false

    /**
     * Owned by this fragment and passed as-is to BaseViewPagerAdapter. populateCards fills it, and
     * department changes loop over it.
     */
    internal var cardsList: ArrayList<BaseLifeCycleFragment<FragmentAccessRemoteScreenCardBinding, AccessRemoteScreenViewModel>> =
        ArrayList()

    /**
     * Landscape uses a narrower 25–75% band and moves the bottom guideline to 0.999, which is
     * almost the bottom edge. The portrait values match those in onViewCreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewDataBinding.cardlayoutLeftguideline?.setGuidelinePercent(0.15f)
            viewDataBinding.cardlayoutRightguideline?.setGuidelinePercent(0.85f)
            viewDataBinding.bottomPortraitGuideline?.setGuidelinePercent(0.9f)
            viewDataBinding.cardlayoutTopguideline?.setGuidelinePercent(0.1f)
        } else {
            viewDataBinding.cardlayoutLeftguideline?.setGuidelinePercent(0.25f)
            viewDataBinding.cardlayoutRightguideline?.setGuidelinePercent(0.75f)
            viewDataBinding.cardlayoutTopguideline?.setGuidelinePercent(0.1f)
            viewDataBinding.bottomPortraitGuideline?.setGuidelinePercent(0.999f)
        }
    }

    override val bindingVariable: Int get() {
        return 45
    }

    override val layoutId: Int get() {
        return R.layout.fragment_remote_support
    }

   private fun loadRemoteSupportDetails() {
       // This listener is never removed, so the check runs before every draw. Once the icon's
       // height is 100dp or less it is set to GONE and stays hidden. Returning true lets the draw
       // go ahead.
       viewDataBinding.accessRemoteScreenIcon.viewTreeObserver.addOnPreDrawListener{
           if (viewDataBinding.accessRemoteScreenIcon.height <= convertDpToPixel(100f, AssistApplication.getAssistApplicationContext()))
               viewDataBinding.accessRemoteScreenIcon.visibility = View.GONE
           return@addOnPreDrawListener true
       }
        originalViewPagerPositionY = viewDataBinding.viewpager.y
        hitGetSessionHistoryCountsAPI()
        val sharedView = viewDataBinding.landingCardview
        // A one-shot listener: it removes itself on the first pre-draw and then resumes the
        // activity's postponed enter transition. This way the shared elements animate only after
        // landingCardview has been measured and laid out.
        sharedView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                sharedView.viewTreeObserver.removeOnPreDrawListener(this)
                activity?.startPostponedEnterTransition()
                return true
            }
        })

        // At the start of the transition, dashboardCardview's translationY is animated to 0 over
        // 500 ms. At the end, the views swap to the pager and HomeActivity.animationDone is set,
        // so later onStart calls skip the first-run path.
        val listener = object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                val anim = ObjectAnimator.ofFloat(viewDataBinding.dashboardCardview, "translationY", 0f)
                anim.duration = 500
                anim.start()
            }

            override fun onTransitionEnd(transition: Transition) {
                showOriginalViews()
                HomeActivity.animationDone = true
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        }
        enterTransitionListener = listener
        requireActivity().window?.sharedElementEnterTransition?.addListener(listener)


        (activity as HomeActivity).setUserDetails(viewDataBinding.userName, viewDataBinding.userImage, viewDataBinding.departmentName)
        // The order matters: populateCards must fill cardsList before setUpViewPagerAdapter gives
        // it to the adapter.
        populateCards()
        setUpViewPagerAdapter()
        setUpClickListeners()

        // Tablets and phones observe different department dialogs on HomeActivity, but both
        // branches handle the result the same way. A null department, or one not in the view
        // model's list, is ignored. An accepted one updates departmentName, then refreshes the
        // counts and every card.
        if(resources.getBoolean(R.bool.isTablet)){
            (requireActivity() as HomeActivity).departmentSwitchDialogTablet.departmentChangeLiveData.observe(viewLifecycleOwner) { department ->
                if (department != null && this@RemoteSupportFragment.viewModel.getDepartmentsList().contains(department)) {
                    (requireActivity() as HomeActivity).changeDepartmentCurrentSelection( viewDataBinding.departmentName,null,department) {
                        // The completion callback can run after the view has been destroyed. At
                        // that point view is null, and touching the binding or viewLifecycleOwner
                        // would fail.
                        if (view != null) {
                            hitGetSessionHistoryCountsAPI()
                            for (card in cardsList) {
                                card.changeDepartment()
                            }
                        }

                    }
                }
            }
        }
        else {
            (requireActivity() as HomeActivity).departmentSwitchDialog.departmentChangeLiveData.observe(viewLifecycleOwner) { department ->
                if (department != null && this@RemoteSupportFragment.viewModel.getDepartmentsList().contains(department)) {
                    (requireActivity() as HomeActivity).changeDepartmentCurrentSelection( viewDataBinding.departmentName,null,department) {
                        if (view != null) {
                            hitGetSessionHistoryCountsAPI()
                            for (card in cardsList) {
                                card.changeDepartment()
                            }
                        }

                    }
                }
            }
        }
        // Mark scheduling as an upgrade feature when the license does not include it
        if(this.viewModel.getLicense()?.licenseType == "FREE" || this.viewModel.getLicense()?.remoteSupportLicense?.edition == "FREE" || this.viewModel.getLicense()?.remoteSupportLicense?.features?.contains("SCHEDULE_SESSION") == false) {
            // Adds a crown drawable at the end of the schedule button. If features is null, the
            // contains check gives null rather than false, so the crown appears only through the
            // two "FREE" checks.
            viewDataBinding.scheduleButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_stream_crown,
                0
            )
        }
    }

    private fun setUpClickListeners() {
        handleDashboardClick()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passes the email from IamUtils to AppticsUser.setUser. The cast requires the host to be
        // an activity.
        AppticsUser.setUser(IamUtils.getUserEmail(requireActivity() as Context))
    }


    override fun onStart() {
        super.onStart()
        // On the first start, while animationDone is false, only the landing card is shown, and
        // the enter transition's end swaps in the pager. On later starts, the dashboard offset is
        // reset. If resumed is true the pager is shown at once; otherwise the card shows for 700
        // ms and resumed is set.
        if (!HomeActivity.animationDone) {
            showAnimatingViews()
            HomeActivity.animationDone = true
        } else {
            viewDataBinding.dashboardCardview.translationY = 0f
            if(resumed) showOriginalViews()  else {

                showAnimatingViews()
                resumed =true
                Handler().postDelayed({
                    showOriginalViews()
                }, 700)}
        }


        // If no WindowManager is available, both maxWidth updates are skipped. For example, if the
        // screen is 1080 px and 80dp converts to 240, the first width is 840. On the next
        // main-loop pass, once userImage is measured, a 120 px image plus 32dp (96) gives 864.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
        val point = Point()
        wm.defaultDisplay.getSize(point)
        viewDataBinding.departmentName.maxWidth = point.x - convertDpToPixel(80f, AssistApplication.getAssistApplicationContext()).toInt()

        Handler(Looper.getMainLooper()).post {
            viewDataBinding.departmentName.maxWidth = point.x - (viewDataBinding.userImage.width + convertDpToPixel(32f, AssistApplication.getAssistApplicationContext()).toInt())
        }
    }

    /**
     * Shows the landing card that acts as the shared element and hides the pager. Used before
     * transitions and on the first start.
     */
    fun showAnimatingViews() {
        viewDataBinding.landingCardview.visibility = View.VISIBLE
        viewDataBinding.viewpager.visibility = View.GONE
    }

    /**
     * The reverse of showAnimatingViews: hides the landing card and shows the pager.
     */
    fun showOriginalViews() {
        viewDataBinding.landingCardview.visibility = View.GONE
        viewDataBinding.viewpager.visibility = View.VISIBLE
    }

    /**
     * Each call adds another observer, tied to viewLifecycleOwner, on the LiveData that
     * getSessionHistoryCounts returns. A missing representation or field becomes -1 and any
     * negative count is shown as "0": 7 shows "7", absent shows "0". The loading state changes
     * nothing.
     */
    internal fun hitGetSessionHistoryCountsAPI() {

        // Get session history count
        viewModel.getSessionHistoryCounts().observe(viewLifecycleOwner, Observer {
                when (it) {
                        is ResponseState.ResponseSuccess -> {
                        val sessionCount = it.data.representation?.sessionCount ?: -1
                        var historyCount = it.data.representation?.historyCount ?: -1
                        var favouriteCount = it.data.representation?.favouritesCount ?: -1
                        if (sessionCount>=0){
                            viewModel.sessionCount.set(sessionCount.toString())
                        } else  viewModel.sessionCount.set("0")

                        if (historyCount>=0){
                            viewModel.historyCount.set(historyCount.toString())
                        } else  viewModel.historyCount.set("0")

                        if (favouriteCount>=0){
                            viewModel.favouriteCount.set(favouriteCount.toString())
                        } else  viewModel.favouriteCount.set("0")

                    }

                    is ResponseState.ResponseError -> {
                        // handleError receives the throwable and a lambda that shows the generic
                        // "something went wrong" toast.
                        handleError(it.throwable, requireActivity() as Activity,{
                             Toast.makeText(activity, getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_SHORT).show()
                        })
                    }

                    is ResponseState.ResponseLoading -> {}
                }

        })
    }

    /**
     * Fetches the counts again each time the fragment resumes, for example after returning from a
     * list activity launched from the dashboard.
     */
    override fun onResume() {
        super.onResume()
        //reload the count api
        hitGetSessionHistoryCountsAPI()
    }

    /**
     * The listener is removed before super.onDestroyView, while the activity and its window are
     * still reachable.
     */
    override fun onDestroyView() {
        enterTransitionListener?.let { activity?.window?.sharedElementEnterTransition?.removeListener(it) }
        enterTransitionListener = null
        super.onDestroyView()
    }


    private fun handleDashboardClick() {
        // sessionHistoryLiveData emits the DashBoardItem that was tapped. SESSION, HISTORY,
        // FAVOURITES and any other item show the landing card, then open the session list with the
        // dashboard, toolbar and landing card as shared elements. Each of these sets resumed to
        // false.
        viewModel.sessionHistoryLiveData.observe(viewLifecycleOwner) {
            val activity = requireActivity()

            val pair = Pair.create(
                viewDataBinding.landingCardview as View,
                viewDataBinding.landingCardview.getTransitionName()
            )
            val pair2 = Pair.create(
                viewDataBinding.dashboardCardview as View,
                viewDataBinding.dashboardCardview.getTransitionName()
            )
            val pair3 =
                Pair.create<View, String>(viewDataBinding.toolbar as View, viewDataBinding.toolbar.transitionName)
            val pair4 =
                Pair.create<View, String>(viewDataBinding.viewpager as View, viewDataBinding.viewpager.transitionName)

            when (it) {
                SESSION -> {
                    // The landing card must be visible before makeSceneTransitionAnimation
                    // captures it as a shared element.
                    viewDataBinding.landingCardview.visibility = View.VISIBLE
                    viewDataBinding.viewpager.visibility = View.GONE
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(), pair2, pair3, pair
                    )

                    if (activity != null) {
                        SessionHistoryListActivityArgs(SESSION).launchWithSharedElements(
                            activity,
                            compat.toBundle()
                        )
                    }

                    resumed = false
                }
                HISTORY -> {
                    viewDataBinding.landingCardview.visibility = View.VISIBLE
                    viewDataBinding.viewpager.visibility = View.GONE
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(), pair2, pair3, pair
                    )

                    if (activity != null) {
                        SessionHistoryListActivityArgs(HISTORY).launchWithSharedElements(
                            activity,
                            compat.toBundle()
                        )
                    }

                    resumed = false
                }
                FAVOURITES -> {
                    viewDataBinding.landingCardview.visibility = View.VISIBLE
                    viewDataBinding.viewpager.visibility = View.GONE
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(), pair2, pair3, pair
                    )

                    if (activity != null) {
                        SessionHistoryListActivityArgs(FAVOURITES).launchWithSharedElements(
                            activity,
                            compat.toBundle()
                        )
                    }

                    resumed = false
                }
                // The department dialog opens only when the host implements HeaderUtil and the
                // network is available. With no network, a snackbar with an OK action is shown
                // instead. A host without HeaderUtil does nothing.
                DEPARTMENT -> {
                    if (requireActivity() is HeaderUtil) {
                        if (requireContext().isNetAvailable()) {
                            (requireActivity() as HeaderUtil).showChangeDepartmentDialog (viewDataBinding.departmentName)
                        } else {
                            viewDataBinding.root.showSnackBar(
                                R.string.app_common_error_networkDisconnected,
                                getString(R.string.app_common_ok)
                            )
                        }
                    }
                }
                else -> {
                    // Any other item opens the list in SESSION mode, the same as SESSION.
                    viewDataBinding.landingCardview.visibility = View.VISIBLE
                    viewDataBinding.viewpager.visibility = View.GONE
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(), pair2, pair3, pair
                    )

                    if (activity != null) {
                        SessionHistoryListActivityArgs(SESSION).launchWithSharedElements(
                            activity,
                            compat.toBundle()
                        )
                    }

                    resumed = false
                }
            }
        }
    }

    /**
     * Clears the list first, so calling this again does not add duplicate cards. It adds a single
     * ACCESS_REMOTE_SCREEN card and attaches the listener that handles its schedule button.
     */
    fun populateCards() {
        cardsList.clear()
        cardsList.add(AccessRemoteScreenCardFragment.newInstance(ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN, getString(R.string.app_session_accessRemoteScreenDescription),R.drawable.access_remote_screen_icon,"supportStartLink","supportScheduleLink").also {
            it.setOnscheduleButtonClicked(object :AccessRemoteClickListener{
            override fun onScheduleButtonClicked(it: Context, supportType: ScheduleSessionArgs.ScheduleType) {
                 // A free user, or a licence whose features are null or lack SCHEDULE_SESSION,
                 // gets the upgrade dialog. Note that null features count as not licensed here,
                 // because the check is != true.
                 if(this@RemoteSupportFragment.viewModel.isRemoteSupportFreeUser() || this@RemoteSupportFragment.viewModel.getLicense()?.remoteSupportLicense?.features?.contains("SCHEDULE_SESSION") != true) {

                    showIAPUpgradeDialog(
                        this@RemoteSupportFragment.viewModel.getLicense()?.remoteSupportLicense?.edition,
                        this@RemoteSupportFragment.viewModel.getLicense()?.remoteAccessLicense?.edition,
                        this@RemoteSupportFragment.viewModel.getLicense()?.licenseType,
                        getString(R.string.app_schedule_schedule_session),
                        "out_session",
                        this@RemoteSupportFragment,
                        requireActivity()
                    ) {
                        // The dialog's action opens InAppPurchaseActivity through HomeActivity's
                        // startIAPLauncher, so the purchase result goes back to that activity.
                        val intent =
                            Intent(requireContext(), InAppPurchaseActivity::class.java)
                        (activity as HomeActivity).startIAPLauncher.launch(intent)

                    }

                } else{
                    // The landing card is shown first, and the launch is posted so the visibility
                    // change takes effect before the seven shared elements are captured.
                    viewDataBinding.landingCardview.visibility = View.VISIBLE
                    viewDataBinding.viewpager.visibility = View.GONE
                    Handler().post { val pair =
                        Pair.create(
                            viewDataBinding.userImage as View,
                            viewDataBinding.userImage!!.transitionName
                        )
                        val pair0 =
                            Pair.create(
                                viewDataBinding.userName as View,
                                viewDataBinding.userName!!.transitionName
                            )
                        val pair2 =
                            Pair.create(
                                viewDataBinding.landingCardview as View,
                                viewDataBinding.landingCardview.transitionName
                            )

                        val pair3 =
                            Pair.create(
                                viewDataBinding.scheduleButton as View,
                                viewDataBinding.scheduleButton.transitionName
                            )

                        val pair4 =
                            Pair.create(
                                viewDataBinding.startButton as View,
                                viewDataBinding.startButton.transitionName
                            )

                        val pair5 =
                            Pair.create(
                                viewDataBinding.backArrow as View,
                                viewDataBinding.backArrow.transitionName
                            )

                        val pair6 =
                            Pair.create(
                                viewDataBinding.toolbar as View,
                                viewDataBinding.toolbar.transitionName
                            )

                        // If the fragment is detached by the time the posted block runs, compat is
                        // null and the launch gets a null bundle.
                        val compat = activity?.let { hostActivity ->
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                hostActivity, pair, pair0, pair2, pair3, pair4, pair5, pair6
                            )
                        }


                        // Launches with the Context and schedule type that the card passed in, in
                        // SCHEDULE mode.
                        ScheduleSessionArgs(supportType,
                            ScheduleASessionViewModel.SchedulingMode.SCHEDULE
                        ).launchWithSharedElements(
                            it, compat?.toBundle()
                        )

                    }

                }

            }

            })

        })
    }

    private fun setUpViewPagerAdapter() {

        // A negative 50dp page margin makes neighbouring pages overlap so the next card shows at
        // the edge. childFragmentManager nests the card fragments inside this fragment.
        val margin = convertDpToPixel(50f, AssistApplication.getAssistApplicationContext()).toInt()
        viewDataBinding.viewpager.setPageMargin(-margin)
        val fragmentManager = childFragmentManager
        viewDataBinding.viewpager.setAdapter(BaseViewPagerAdapter(fragmentManager, cardsList))
    }

    override fun notifyUpgradeAction() {

    }
    /**
     * Implemented inline in populateCards. The card calls it with its own Context and its
     * ScheduleType.
     */
    interface AccessRemoteClickListener {
        fun onScheduleButtonClicked(it: Context, supportType: ScheduleSessionArgs.ScheduleType)
    }
}
