/*
 * Bottom-sheet chat screen for a streaming session: it lists the shared chat messages, sends typed
 * messages, and, when isZiaEnabled is true, offers rephrase and generate-response actions whose
 * replies are written back into the input box. The view model comes from the host activity, so the
 * chat list, the busy flags and the stored screen height are shared with the activity and outlive
 * this sheet. onViewCreated wires everything in order: adapter, chat observer, click listeners,
 * then flow collectors and layout listeners that swap icons as the sheet's height changes. While a
 * request runs, enableZiaBasedApi(false) and the clicked flags mark it busy, and both the result
 * and failure callbacks reset them.
 */
package com.zoho.assist.ui.streaming.streaming.options.chat

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.asissttechnician.util.hideKeyboardExplicit
import com.zoho.assist.network.notes.ZiaChatCompletionRequestMessageFormat
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentChatBinding
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.assist.ui.streaming.model.chat.ChatType
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel.Companion.getChatLiveData
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel.Companion.getSelfParticipantDetails
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.GROUP_COLLABORATION
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.ZIA_BANNER_LEARN_MORE_TAPPED
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.ZIA_BANNER_SKIP_TAPPED
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.ZIA_GENERATED_RESPONSE_FAILURE
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.ZIA_GENERATED_RESPONSE_SUCCESS
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.ZIA_REPHRASE_FAILURE
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails.ZIA_REPHRASE_SUCCESS
import com.zoho.base.BottomSheetDialogBaseFragment

import kotlinx.coroutines.launch

/**
 * The generic arguments fix the binding and view model types, and the overrides below supply the
 * layout, the binding variable and the view model class.
 */
class ChatFragment : BottomSheetDialogBaseFragment<FragmentChatBinding, StreamScreenViewModel>() {

    /**
     * Created on first use, which happens in setUpAdapter; requireActivity throws if the fragment
     * is not attached at that moment.
     */
    val chatAdapter by lazy {
        ChatAdapter(requireActivity().application)
    }

    /**
     * Generated data-binding id of the chatViewModel variable in the layout.
     */
    override val bindingVariable get() = BR.chatViewModel

    override val layoutId get() = R.layout.fragment_chat

    override val viewModelClass = StreamScreenViewModel::class.java

    override var keyboardAlwaysVisible: Boolean = true

    /**
     * Overriding this viewModel to get instance of a viewModel which is shared with the host activity.
     *
     * @return viewModel
     */
    override val viewModel: StreamScreenViewModel by lazy {
        // Uses the activity as the ViewModelStoreOwner, so this sheet and the activity share one
        // StreamScreenViewModel. The base viewModel is used only when no activity is attached, and
        // lazy keeps whichever value the first access produced.
        activity?.let{
            ViewModelProvider(it as ViewModelStoreOwner)[viewModelClass]
        }?: super.viewModel
    }

    /**
     * Runs on every global layout pass of the root view. It is registered only when isZiaEnabled
     * is true, and it checks the flag again before measuring.
     */
    private val keyboardVisibilityListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            if (viewModel.isZiaEnabled.value) {
                checkKeyBoardVisibility()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewDataBinding().chatCloseButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_black)
        keyboardAlwaysVisible = true
        // The adapter and layout manager must be set before loadChat, because the observer posts
        // scrolls on this RecyclerView and the listeners below cast its layout manager.
        setUpAdapter()
        loadChat()
        setUpClickListeners()
        if (viewModel.isZiaEnabled.value) {
            loadZiaIconVisibilityChange()
            // Each layout pass now calls checkKeyBoardVisibility, which decides between the
            // compact and the wide generate-response layout.
            view.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
            viewModel.needToChangeZiaIconsBasedKeyBoard(false) // By default, rephrase and generate response icons will be shown
            loadZiaIconsBasedOnApi()
        } else {
            // Without the assistant features only the send button is shown, and the promotion
            // banner appears only when toShowZiaPromotion is true and the device is not in
            // landscape.
            getViewDataBinding().chatSendButton.visibility = View.VISIBLE
            getViewDataBinding().rephraseIcon.visibility = View.GONE
            getViewDataBinding().generateResponseLayout.visibility = View.GONE
            if (viewModel.toShowZiaPromotion.value && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                getViewDataBinding().ziaPromotionBanner.visibility = View.VISIBLE
            }
        }
        // Sets tooltips from the existing content descriptions, so a long press on the icon-only
        // buttons shows their label.
        TooltipCompat.setTooltipText(getViewDataBinding().rephraseIcon, getViewDataBinding().rephraseIcon.contentDescription.toString())
        TooltipCompat.setTooltipText(getViewDataBinding().genResSmallIcon, getViewDataBinding().genResSmallIcon.contentDescription.toString())
        // While a finger is down, the parent is told not to intercept, so a multi-line input can
        // scroll its own text inside the sheet instead of dragging the sheet. ACTION_MASK strips
        // the pointer index bits before the check, and returning false lets the edit text still
        // place the cursor.
        getViewDataBinding().chatEdittext.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // Posted so focus is requested after the view is attached and laid out.
        getViewDataBinding().chatEdittext.post {
            getViewDataBinding().chatEdittext.requestFocus()
        }

        // Runs only when the list's height changes, for example when the keyboard shrinks it from
        // 800 to 500 pixels. With 10 items it then scrolls to position 9; with no adapter, the ?:
        // 1 fallback gives position 0.
        getViewDataBinding().chatRecyclerview.addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
            if (v.height != (oldBottom - oldTop)) {
                getViewDataBinding().chatRecyclerview.smoothScrollToPosition((getViewDataBinding().chatRecyclerview.adapter?.itemCount ?: 1) - 1)
            }
        }

        // The icon is swapped for the Lottie animation at once, and both callbacks below swap it
        // back.
        getViewDataBinding().rephraseIcon.setOnClickListener {
            getViewDataBinding().rephraseLottie.visibility = View.VISIBLE
            getViewDataBinding().rephraseIcon.visibility = View.GONE
            val editTextString = getViewDataBinding().chatEdittext.text.toString()
            var isPartiallySelected = false
            // A non-empty selection sends only the selected text, while a caret or no selection
            // (-1) sends the whole draft. For "check the cable" with selection 6..9, only "the" is
            // sent.
            val startSelectedIndex = getViewDataBinding().chatEdittext.selectionStart
            val endSelectedIndex = getViewDataBinding().chatEdittext.selectionEnd
            var partiallySelectedString = editTextString
            if (startSelectedIndex!=-1 && endSelectedIndex!=-1 && startSelectedIndex != endSelectedIndex) {
                isPartiallySelected = true
                partiallySelectedString =
                    getViewDataBinding().chatEdittext.text.subSequence(startSelectedIndex, endSelectedIndex).toString()
            }
            // Marks an assistant request as running so other assistant actions are held off; both
            // callbacks set it back to true.
            viewModel.enableZiaBasedApi(false)
            // loadZiaIconVisibilityChange reads this flag, so the animation stays visible if the
            // icons are re-laid out while the request runs.
            viewModel.updateRephraseClickedOrNot(true)
            val eventProperties = HashMap<String, Any>()
            // The text is trimmed before sending. The first lambda gets the reply or an error
            // message with isError, the second handles failure, and the third does nothing.
            viewModel.updateRephraseSentence(viewLifecycleOwner, partiallySelectedString.trim(), { responseString, isError ->
                if (isError) {
                    // On an error the returned text is shown as a toast and stored in the event
                    // properties; the draft is left unchanged.
                    context?.let {
                        Toast.makeText(it, responseString, Toast.LENGTH_SHORT).show()
                    }
                    eventProperties["error_message"] = responseString
                } else {
                    // The text is read again here, so any edits typed while the request was in
                    // flight are part of the text the reply is applied to.
                    var editTextMessage = getViewDataBinding().chatEdittext.text.toString()
                    if (isPartiallySelected) {
                        // Only the first case-insensitive match at or after the selection start is
                        // replaced, so other occurrences in the draft are kept. Quotes are stripped
                        // from the reply only on this path, and the match runs against the text as
                        // it is when the reply arrives.
                        val selectedIndex = editTextMessage.indexOf(partiallySelectedString.trim(), startSelectedIndex, true)
                        // If the text no longer has a match at or after the old selection start,
                        // the first case-insensitive match anywhere is replaced, and if none
                        // exists the draft stays as it is. Example: draft "Fix the Printer now",
                        // selection "Printer" at 8, reply "\"printer driver\"" gives "Fix the
                        // printer driver now".
                        editTextMessage = if (selectedIndex >= 0) editTextMessage.replaceRange(selectedIndex, selectedIndex + partiallySelectedString.trim().length, responseString.trim().replace("\"","")) else editTextMessage.replaceFirst(partiallySelectedString.trim(), responseString.trim().replace("\"",""), true)
                    } else {
                        // With no selection the whole draft becomes the reply, without the
                        // trimming or quote removal used on the partial path.
                        editTextMessage = responseString
                    }
                    getViewDataBinding().chatEdittext.setText(editTextMessage)
                    // Moves the cursor to the end of the new text.
                    getViewDataBinding().chatEdittext.setSelection(getViewDataBinding().chatEdittext.text.length)
                }
                // The same property map is used for both outcomes, so on an error it carries
                // error_message as well as the timestamp.
                eventProperties["timestamp"] = System.currentTimeMillis().toString()
                JAnalyticsEventDetails.sendEvent(GROUP_COLLABORATION, ZIA_REPHRASE_SUCCESS, eventProperties, false)
                // Restores the icon and clears both busy flags, so the other assistant actions and
                // the icon layout return to their normal state.
                getViewDataBinding().rephraseLottie.visibility = View.GONE
                getViewDataBinding().rephraseIcon.visibility = View.VISIBLE
                viewModel.enableZiaBasedApi(true)
                viewModel.updateRephraseClickedOrNot(false)
            },
                {
                    // Failure path: it clears the same state as the result callback, then sends
                    // the failure event and shows a fixed failure message instead of any text
                    // returned by the server.
                    getViewDataBinding().rephraseLottie.visibility = View.GONE
                    getViewDataBinding().rephraseIcon.visibility = View.VISIBLE
                    viewModel.enableZiaBasedApi(true)
                    viewModel.updateRephraseClickedOrNot(false)
                    eventProperties["timestamp"] = System.currentTimeMillis().toString()
                    JAnalyticsEventDetails.sendEvent(GROUP_COLLABORATION, ZIA_REPHRASE_FAILURE, eventProperties, false)
                    context?.let {
                        Toast.makeText(
                            it,
                            getString(R.string.zia_rephrasing_failure_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }, {})
        }

        getViewDataBinding().generateResponseLayout.setOnClickListener {
            // Generating a reply needs at least four messages in the shared chat list; with fewer,
            // or a null list, only a hint toast is shown.
            if (getChatLiveData().value != null && getChatLiveData().value!!.size >= 4) {
                hitGenerateResponseApi(activity)
            } else {
                context?.let {
                    Toast.makeText(
                        it,
                        it.getText(R.string.zia_chat_generate_response_min_convo_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        getViewDataBinding().genResSmallIcon.setOnClickListener {
            // The small icon uses the same four-message rule but shows no hint when the rule
            // fails.
            if (getChatLiveData().value != null && getChatLiveData().value!!.size >= 4) {
                hitGenerateResponseApi(activity)
            }
        }

        getViewDataBinding().ziaPromotionSkip.setOnClickListener {
            val eventProperties = HashMap<String, Any>()
            eventProperties["timestamp"] = System.currentTimeMillis().toString()
            JAnalyticsEventDetails.sendEvent(GROUP_COLLABORATION, ZIA_BANNER_SKIP_TAPPED, eventProperties, false)
            getViewDataBinding().ziaPromotionBanner.visibility = View.GONE
            // Tells the view model the banner should not be shown again, besides hiding it now.
            viewModel.toEnableVisibilityOfPromotion(false)
        }

        getViewDataBinding().ziaPromotionLearnMore.setOnClickListener {
            val eventProperties = HashMap<String, Any>()
            eventProperties["timestamp"] = System.currentTimeMillis().toString()
            JAnalyticsEventDetails.sendEvent(GROUP_COLLABORATION, ZIA_BANNER_LEARN_MORE_TAPPED, eventProperties, false)
            viewModel.toEnableVisibilityOfPromotion(false)
            getViewDataBinding().ziaPromotionBanner.visibility = View.GONE
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://www.vendor.example/blog/remote-support/ai-helper.html")
            // The page opens only if some app can handle the intent; otherwise the tap just
            // dismisses the banner, and startActivity is never reached to throw
            // ActivityNotFoundException.
            if (context != null && openURL.resolveActivity(context!!.packageManager) != null) {
                startActivity(openURL)
            }
        }

        getViewDataBinding().chatRecyclerview.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because setUpAdapter installs a LinearLayoutManager.
                val layoutManager = getViewDataBinding().chatRecyclerview.layoutManager as LinearLayoutManager
                // findLastVisibleItemPosition counts partly visible rows. With 20 items and row 15
                // last on screen, 15 < 19, so the arrow is shown.
                if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) {
                    getViewDataBinding().chatDownArrow.visibility = View.VISIBLE
                } else { //Last item is visible, so hide the down arrow.
                    getViewDataBinding().chatDownArrow.visibility = View.GONE
                }
            }
        })

        // Runs once, after the first layout, to set the arrow before any scroll happens, and then
        // removes itself so it does not run on every later layout.
        getViewDataBinding().chatRecyclerview.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutManager = getViewDataBinding().chatRecyclerview.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) {
                    //Last item is not visible, so show the down arrow.
                    getViewDataBinding().chatDownArrow.visibility = View.VISIBLE
                } else { //Last item is visible, so hide the down arrow.
                    getViewDataBinding().chatDownArrow.visibility = View.GONE
                }
                getViewDataBinding().chatRecyclerview.viewTreeObserver.removeOnGlobalLayoutListener( this)
            }
        })

        // Jumps without animation to the last message and hides the arrow; nothing happens while
        // the chat list is null.
        getViewDataBinding().chatDownArrow.setOnClickListener {
            val list = getChatLiveData().value
            if (list!=null) {
                getViewDataBinding().chatRecyclerview.scrollToPosition(list.size - 1)
                getViewDataBinding().chatDownArrow.visibility = View.GONE
            }
        }

        // Keeps the container outline, the send button and the rephrase icon in step with the text
        // after every edit.
        getViewDataBinding().chatEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                context?.let { context ->
                    if (s.isNullOrEmpty()) {
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.chat_edit_outline_disable,
                            context.theme
                        )?.let {
                            getViewDataBinding().chatContainer.background = it
                        }
                        getViewDataBinding().chatSendButton.setImageResource(R.drawable.ic_send)
                        getViewDataBinding().chatSendButton.isEnabled = false
                        if (viewModel.isZiaEnabled.value) {
                            getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                            getViewDataBinding().rephraseIcon.isEnabled = false
                        }
                    } else {
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.chat_edit_outline,
                            context.theme
                        )?.let {
                            getViewDataBinding().chatContainer.background = it
                        }
                        getViewDataBinding().chatSendButton.setImageResource(R.drawable.ic_send_enable)
                        getViewDataBinding().chatSendButton.isEnabled = true
                        // Whitespace-only text enables send but leaves rephrase as it was.
                        // Otherwise rephrase is enabled unless the trimmed text matches
                        // isOnlyPunctuation, so "42?" disables it and "hi 2" enables it.
                        if (viewModel.isZiaEnabled.value && s.toString().trim().isNotEmpty()) {
                            if (!isOnlyPunctuation(s.toString().trim())) {
                                getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase)
                                getViewDataBinding().rephraseIcon.isEnabled = true
                            }
                            else {
                                getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                                getViewDataBinding().rephraseIcon.isEnabled = false
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // This function is empty, as we don't need to run any logic before text is changed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This function is empty, as we don't need to run any logic on text change

            }
        })

        //To set default color to the edit text container and send button
        context?.let { context ->
            if (getViewDataBinding().chatEdittext.text.isNullOrEmpty()) {
                // The watcher fires only on changes, so this sets the starting state for text
                // already present when the view is created. Unlike the watcher, this path enables
                // rephrase for any non-empty text, without the punctuation check.
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.chat_edit_outline_disable,
                    context.theme
                )?.let {
                    getViewDataBinding().chatContainer.background = it
                }
                getViewDataBinding().chatSendButton.setImageResource(R.drawable.ic_send)
                getViewDataBinding().chatSendButton.isEnabled = false
                if (viewModel.isZiaEnabled.value) {
                    getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                    getViewDataBinding().rephraseIcon.isEnabled = false
                }
            } else {
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.chat_edit_outline,
                    context.theme
                )?.let {
                    getViewDataBinding().chatContainer.background = it
                }
                getViewDataBinding().chatSendButton.setImageResource(R.drawable.ic_send_enable)
                getViewDataBinding().chatSendButton.isEnabled = true
                if (viewModel.isZiaEnabled.value) {
                    getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase)
                    getViewDataBinding().rephraseIcon.isEnabled = true
                }
            }
        }
    }

    /**
     * Passed to the base class as false.
     */
    override var shouldMatchParentHeight = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //The promotion banner is hidden in landscape
        if (!viewModel.isZiaEnabled.value && viewModel.toShowZiaPromotion.value) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getViewDataBinding().ziaPromotionBanner.visibility = View.GONE
            } else {
                getViewDataBinding().ziaPromotionBanner.visibility = View.VISIBLE
            }
        }
        // Clears the stored height so the next checkKeyBoardVisibility call takes the first height
        // measured in the new orientation as its baseline.
        viewModel.updateScreenHeight(0)
    }

    /**
     * Starts collecting the icon-layout flag while the fragment is at least started. true hides
     * send and rephrase and shows the labelled generate-response button with more right padding,
     * and false shows the compact icon beside send and rephrase.
     */
    fun loadZiaIconVisibilityChange() {
        lifecycleScope.launchWhenStarted {
            viewModel.changeZiaIconVisibilityBasedKeyBoard.collect { shouldHandleIconVisibility ->
                getViewDataBinding().generateResponseLayout.visibility = View.VISIBLE
                // The small icon and the progress bar swap on isGenResClicked, so a pending
                // generate request keeps its spinner when this flow emits again.
                getViewDataBinding().genResSmallIcon.visibility = if (viewModel.isGenResClicked.value) View.GONE else View.VISIBLE
                getViewDataBinding().genResProgress.visibility = if (viewModel.isGenResClicked.value) View.VISIBLE else View.GONE
                if (shouldHandleIconVisibility) {
                    getViewDataBinding().chatSendButton.visibility = View.GONE
                    getViewDataBinding().rephraseIcon.visibility = View.GONE
                    getViewDataBinding().generateResponseText.visibility = View.VISIBLE
                    getViewDataBinding().generateResponseLayout.setPadding(
                        getDimensionInPixel(4),
                        getDimensionInPixel(4),
                        getDimensionInPixel(12),
                        getDimensionInPixel(4)
                    )
                    //Here, dp values are converted to pixels
                } else {
                    getViewDataBinding().chatSendButton.visibility = View.VISIBLE
                    // The rephrase icon and its animation swap on isRephraseClicked for the same
                    // reason.
                    getViewDataBinding().rephraseIcon.visibility = if (viewModel.isRephraseClicked.value) View.GONE else View.VISIBLE
                    getViewDataBinding().rephraseLottie.visibility = if (viewModel.isRephraseClicked.value) View.VISIBLE else View.GONE
                    getViewDataBinding().generateResponseText.visibility = View.GONE
                    getViewDataBinding().generateResponseLayout.setPadding(
                        getDimensionInPixel(4),
                        getDimensionInPixel(4),
                        getDimensionInPixel(4),
                        getDimensionInPixel(4)
                    )
                }
            }
        }
    }

    fun getDimensionInPixel(inputValue: Int): Int {
        // Converts dp to pixels and rounds half up, for example 4 dp at density 2.625 gives 10.5 +
        // 0.5 = 11 pixels.
        return (inputValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Collects the enable flag that clicks and replies toggle through enableZiaBasedApi. true
     * restores the active styles and false disables rephrase, generate response and send together.
     */
    private fun loadZiaIconsBasedOnApi() {
        lifecycleScope.launchWhenStarted {
            viewModel.ziaIconsEnabledBasedOnApi.collect { enableZiaIcons ->
                if (enableZiaIcons) {
                    // Rephrase is enabled again only if the input still has text.
                    if (!getViewDataBinding().chatEdittext.text.isNullOrEmpty()) {
                        getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase)
                        getViewDataBinding().rephraseIcon.isEnabled = true
                    }
                    val chatList = getChatLiveData().value
                    // The generate-response button is styled as active only when the four-message
                    // rule holds, matching its click handler.
                    if (chatList!=null && chatList.size >= 4) {
                        context?.let { context ->
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.gen_res_bg_border_enable,
                                context.theme
                            )?.let {
                                getViewDataBinding().generateResponseLayout.background = it
                            }
                        }
                        getViewDataBinding().genResSmallIcon.setImageResource(R.drawable.ic_gen_res)
                        context?.let { context ->
                            getViewDataBinding().generateResponseText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        }
                    }
                    getViewDataBinding().chatSendButton.setImageResource(R.drawable.ic_send_enable)
                    getViewDataBinding().chatSendButton.isEnabled = true
                } else {
                    getViewDataBinding().rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                    getViewDataBinding().rephraseIcon.isEnabled = false
                    context?.let { context ->
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.gen_res_bg_border_disable,
                            context.theme
                        )?.let {
                            getViewDataBinding().generateResponseLayout.background = it
                        }
                    }
                    getViewDataBinding().genResSmallIcon.setImageResource(R.drawable.ic_gen_res_disable)
                    context?.let { context ->
                        getViewDataBinding().generateResponseText.setTextColor(ContextCompat.getColor(context, R.color.greyColor))
                    }
                    getViewDataBinding().chatSendButton.isEnabled = false
                    getViewDataBinding().chatSendButton.setImageResource(R.drawable.ic_send)

                }
            }
        }
    }

    /**
     * Tracks the smallest sheet height seen and asks for the wide layout only when the sheet is
     * taller than that and the input is empty. Trace: the first pass at 900 stores 900 and gives
     * false; the keyboard opens at 500, 500 is stored and false; the keyboard closes at 900, and
     * with empty text the result is true, while with "hi" it is false.
     */
    fun checkKeyBoardVisibility() {
        val r = Rect()
        view?.getWindowVisibleDisplayFrame(r)
        //check if the screenHeight is zero. If zero assign current height and set boolean flag as false to show the icons as default.
        if (viewModel.isScreenHeight.value == 0) {
            // A stored height of 0 means no baseline yet, which is the case at start or after
            // onConfigurationChanged, so the current height becomes the baseline.
            viewModel.updateScreenHeight(view?.height ?: 0)
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
        }
        //if the stored screen height is greater than the current view height, store the new height and show the default icons.
        else if (viewModel.isScreenHeight.value > (view?.height ?: 0)) {
            // A smaller height lowers the baseline.
            viewModel.updateScreenHeight(view?.height ?: 0)
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
        }
        // if the screenHeight is equal to the current view height, the default icons are shown
        else if (viewModel.isScreenHeight.value == (view?.height ?: 0)) {
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
        }
        else if (getViewDataBinding().chatEdittext.text.toString().isEmpty()) {
            viewModel.needToChangeZiaIconsBasedKeyBoard(true)
        } else {
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
        }
    }

    /**
     * Does nothing without an activity. It shows the spinner, builds a chat-completion prompt from
     * the full chat list and puts the reply into the input box.
     */
    fun hitGenerateResponseApi(activity: Activity?) {
        if (activity != null) {
            getViewDataBinding().genResSmallIcon.visibility = View.GONE
            getViewDataBinding().genResProgress.visibility = View.VISIBLE
            val chatList = getChatLiveData().value
            if (chatList!=null) {
                viewModel.enableZiaBasedApi(false)
                val ziaChatCompletionRequestMessageFormats = ArrayList<ZiaChatCompletionRequestMessageFormat>()
                // A fixed system instruction always comes first in the request.
                ziaChatCompletionRequestMessageFormats.add(
                    ZiaChatCompletionRequestMessageFormat(
                        "system",
                        "This is a conversation between a support assistant and a customer in a remote support session. " +
                                "The support assistant can see the changes happening in the remote machine. So make sure all the responses are relevant to the context and precise." +
                                " Provide the response such that a support assistant is responding to the customer query."
                    )
                )
                // Messages keep their list order. RECEIVED becomes "user" and anything else,
                // including this side's SENT messages, becomes "assistant", so [RECEIVED "screen
                // froze", SENT "try restart"] gives system, user, assistant.
                for (chatModel in chatList) {
                    ziaChatCompletionRequestMessageFormats.add(
                        ZiaChatCompletionRequestMessageFormat(
                            if (chatModel.chatType == ChatType.RECEIVED) "user" else "assistant",
                            chatModel.message
                        )
                    )
                }
                val eventProperties = HashMap<String, Any>()
                lifecycleScope.launch {
                    // loadZiaIconVisibilityChange reads this flag to keep the spinner shown during
                    // the request.
                    viewModel.updateGenerateResponseClickedOrNot(true)
                    // The first lambda gets the reply or an error text with isError, the second
                    // runs on failure, and the third does nothing.
                    viewModel.updateChatCompletionText(viewLifecycleOwner, ziaChatCompletionRequestMessageFormats, { responseString, isError ->
                        if (isError) {
                            eventProperties["error_message"] = responseString
                            context?.let {
                                Toast.makeText(
                                    it,
                                    responseString,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // A reply replaces the whole draft and the cursor moves to its end.
                            getViewDataBinding().chatEdittext.setText(responseString)
                            getViewDataBinding().chatEdittext.setSelection(getViewDataBinding().chatEdittext.text.length)
                        }
                        // This event is sent after every result callback, and the properties
                        // include error_message when isError was true.
                        eventProperties["timestamp"] = System.currentTimeMillis().toString()
                        JAnalyticsEventDetails.sendEvent(
                            GROUP_COLLABORATION,
                            ZIA_GENERATED_RESPONSE_SUCCESS,
                            eventProperties,
                            false
                        )
                        // Re-enables the assistant actions, clears the pending flag and swaps the
                        // spinner back to the icon.
                        viewModel.enableZiaBasedApi(true)
                        viewModel.updateGenerateResponseClickedOrNot(false)
                        getViewDataBinding().genResSmallIcon.visibility = View.VISIBLE
                        getViewDataBinding().genResProgress.visibility = View.GONE
                    },{
                        // Failure path: it sends the failure event, restores the same state as the
                        // result callback, and shows a fixed failure message.
                        eventProperties["timestamp"] = System.currentTimeMillis().toString()
                        JAnalyticsEventDetails.sendEvent(
                            GROUP_COLLABORATION,
                            ZIA_GENERATED_RESPONSE_FAILURE,
                            eventProperties,
                            false
                        )
                        viewModel.enableZiaBasedApi(true)
                        viewModel.updateGenerateResponseClickedOrNot(false)
                        getViewDataBinding().genResSmallIcon.visibility = View.VISIBLE
                        getViewDataBinding().genResProgress.visibility = View.GONE
                        context?.let {
                            Toast.makeText(
                                it,
                                getString(R.string.zia_generate_response_failure_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }, {})
                }
            }
        }

    }

    /**
     * Checks if the given text contains only punctuation, symbol or digit characters.
     *
     * This function uses a regular expression to check if the input text contains
     * only symbols, punctuation marks such as !, @, #, $, %, etc. and digits.
     *
     * @param text The string to check.
     * @return True if the string contains only these characters, false otherwise.
     */
    private fun isOnlyPunctuation(text: String): Boolean {
        // The regex pattern matches only the listed symbols, punctuation marks and digits
        val regex = Regex("^[\\Q!@#$%^&*()\u00d7\u00f7\u20b9\u20ac\u00a3\u00a5+=-_|\u2667\u25c7\u2661\u2664\u25a0\u25a1\u25cf\u25aa\ufe0e\u2022\u00b0\u2606\u25aa\ufe0e\u00a4\u300a\u300b\u00a1\u00bf}{][\"';:`~/.,?><1234567890\\E]*$")
        // matches requires the whole string to be made only of characters from the quoted class.
        // An empty string also matches because of the star, but callers pass only trimmed
        // non-empty text. For example "??!" gives true and "ok?" gives false.
        return regex.matches(text)
    }


    private fun setUpAdapter(){
        getViewDataBinding().chatRecyclerview.adapter = chatAdapter
        // A vertical LinearLayoutManager is needed, because the scroll and layout listeners cast
        // to that type.
        getViewDataBinding().chatRecyclerview.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Observes with viewLifecycleOwner, so the observer is removed with the view, and nothing is
     * observed if no activity is attached.
     */
    private fun loadChat() {
        activity?.let {
            getChatLiveData().observe(viewLifecycleOwner) { chatList ->
                if (chatList!=null) {
                    // Hands every non-null emission to the adapter, then posts a smooth scroll to
                    // the newest message; an empty list is not scrolled.
                    chatAdapter.setResponseState(1, chatList)
                    getViewDataBinding().chatRecyclerview.post {
                        if (chatList.size > 0)
                            getViewDataBinding().chatRecyclerview.smoothScrollToPosition(chatList.size - 1)
                    }
                }
                if (viewModel.isZiaEnabled.value) {
                    // With four or more messages the generate-response button takes its active
                    // style, and with fewer it is greyed, updated on each chat change.
                    if (!chatList.isNullOrEmpty() && chatList.size >= 4) {
                        ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.gen_res_bg_border_enable,
                            it.theme
                        )?.let {drawable ->
                            getViewDataBinding().generateResponseLayout.background = drawable
                        }
                        getViewDataBinding().genResSmallIcon.setImageResource(R.drawable.ic_gen_res)
                        getViewDataBinding().generateResponseText.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                    } else {
                        ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.gen_res_bg_border_disable,
                            it.theme
                        )?.let {drawable ->
                            getViewDataBinding().generateResponseLayout.background = drawable
                        }
                        getViewDataBinding().genResSmallIcon.setImageResource(R.drawable.ic_gen_res_disable)
                        getViewDataBinding().generateResponseText.setTextColor(
                            ContextCompat.getColor(
                                it,
                                com.zoho.assist.ui.streaming.R.color.greyColor
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setUpClickListeners() {
        getViewDataBinding().chatSendButton.setOnClickListener {
            // The message is trimmed, so "  hi " is sent as "hi". A blank message is not added,
            // but the field is cleared either way.
            val message = getViewDataBinding().chatEdittext.text.toString().trim()
            if (message != "")
                viewModel.addNewChat(ChatModel(getSelfParticipantDetails(), message, System.currentTimeMillis(), ChatType.SENT))
            getViewDataBinding().chatEdittext.setText("")
        }

        getViewDataBinding().chatEdittext.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                val message = getViewDataBinding().chatEdittext.text.toString().trim()
                if (message != "")
                    viewModel.addNewChat(ChatModel(getSelfParticipantDetails(), message, System.currentTimeMillis(), ChatType.SENT))
                getViewDataBinding().chatEdittext.setText("")
            }
            false
        }

        // The rephrase and generate-response flags are reset before dismissing so a reopened sheet
        // does not start with a spinner shown.
        getViewDataBinding().chatCloseButton.setOnClickListener {
            viewModel.updateRephraseClickedOrNot(false)
            viewModel.updateGenerateResponseClickedOrNot(false)
            // The keyboard is hidden while the edit text is still attached, before dismiss removes
            // the view.
            hideKeyboardExplicit(getViewDataBinding().chatEdittext)
            dismiss()
        }
    }

}
