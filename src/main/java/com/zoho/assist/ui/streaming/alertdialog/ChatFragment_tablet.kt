/*
 * Shows the session chat as a dialog that fills the screen in portrait and docks as a half-width
 * panel at the end edge in landscape. It is backed by the activity-scoped StreamScreenViewModel
 * and the shared chatLiveData list. onViewCreated wires the RecyclerView, the input field and the
 * buttons, and each chatLiveData change flows through loadChat into the adapter. Layout passes
 * feed checkKeyBoardVisibility, which compares the view height with heights stored in the view
 * model and sets a flag; loadZiaIconVisibilityChange collects that flag, and
 * loadZiaIconsBasedOnApi collects a second flow that restyles the assistant icons. Rephrase and
 * generate-response requests turn the API-driven icons off until one of their callbacks runs, and
 * onDismiss clears the in-progress flags and the special-key state set during setup.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.ViewModelProviders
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
import com.zoho.assist.ui.streaming.streaming.options.chat.ChatAdapter
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel.Companion.chatLiveData
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel.Companion.selfParticipantDetails
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleDialogFragment

import kotlinx.coroutines.launch
import com.zoho.assist.ui.streaming.streaming.viewmodel.setSpecialKeysToBeHidden

/**
 * Dialog fragment whose binding variable, layout and view-model class are handed to
 * BaseLifeCycleDialogFragment through the three overridden properties below; callers create it
 * through newInstance.
 */
class ChatFragment_tablet : BaseLifeCycleDialogFragment<FragmentChatBinding, StreamScreenViewModel>() {

    /**
     * Created on first use with the application taken from requireActivity, so it must not be read
     * before the fragment is attached; setUpAdapter is the first reader.
     */
    val chatAdapter by lazy {
        ChatAdapter(requireActivity().application)
    }

    override val bindingVariable: Int
        get() {
            return BR.streamScreenViewModel
        }

    @get:LayoutRes
    override val layoutId: Int
        get() {
            return R.layout.fragment_chat
        }

    override val viewModelClass: Class<StreamScreenViewModel>
        get() {
            return StreamScreenViewModel::class.java
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a full-screen style with no title bar and a custom window animation. The window is
        // sized later, in onResume and onConfigurationChanged. Touching outside cancels the
        // dialog, which dismisses it and so runs onDismiss.
        val dialog = Dialog(requireContext(), R.style.FullScreenChatDialogStyle)
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        val attributes: WindowManager.LayoutParams? = (dialog.window)?.attributes
        attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true);
        return dialog
    }

    /**
     * Resolves the view model against the host activity, so the chat shares one
     * StreamScreenViewModel instance with that activity. If no activity is attached at first
     * access, it falls back to the base class view model. Being lazy, whichever instance is found
     * first is kept for the fragment's lifetime.
     */
    private val viewModelLazy by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    /**
     * Reads of viewModel in this class all return the instance held by viewModelLazy.
     */
    override val viewModel: StreamScreenViewModel get() = viewModelLazy


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val dialog = dialog
        // Landscape docks the dialog at the end edge with half the display width at full height;
        // for example, a display 2560 px wide gives a 1280 px panel. Portrait fills the screen.
        // onResume repeats the same sizing, so the size also holds when the dialog is first shown
        // or comes back.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.window?.setGravity(Gravity.END)
            dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.5).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Hides the keyboard and drops focus, so the next layout passes measure the view without
        // the keyboard.
        viewDataBinding.chatEdittext.hideKeyboardExplicit()
        viewDataBinding.chatEdittext.clearFocus()
        // Saves the last measured height as the pre-rotation height and resets the current one to
        // 0. checkKeyBoardVisibility then takes its first branch on the next layout passes until a
        // new height is seen.
        viewModel.setScreenHeightBeforeConfigChange(viewModel.isScreenHeight.value)
        viewModel.updateScreenHeight(0)
    }
    companion object {
        fun newInstance(): ChatFragment_tablet {
            return ChatFragment_tablet()
        }
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.window?.setGravity(Gravity.END)
            dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.5).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting from 0 makes the first pass of checkKeyBoardVisibility record the view height
        // as its baseline, instead of comparing against a height left over from an earlier
        // opening.
        viewModel.updateScreenHeight(0)
        viewDataBinding.chatCloseButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_black)
        // The adapter and layout manager must be attached before loadChat, so the first
        // chatLiveData delivery has a configured list to fill.
        setUpAdapter()
        loadChat()
        setUpClickListeners()
        // With the feature on, icon state is driven by the two collectors and the layout listener,
        // and the flag starts false so send and rephrase are shown. With it off, only the plain
        // send button remains, and the promotion banner appears if the view model asks for it.
        if (viewModel.isZiaEnabled.value) {
            loadZiaIconVisibilityChange()
            view.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
            loadZiaIconsBasedOnApi()
        } else {
            viewDataBinding.chatSendButton.visibility = View.VISIBLE
            viewDataBinding.rephraseIcon.visibility = View.GONE
            viewDataBinding.generateResponseLayout.visibility = View.GONE
            if (viewModel.toShowZiaPromotion.value)
                viewDataBinding.ziaPromotionBanner.visibility = View.VISIBLE
        }
        TooltipCompat.setTooltipText(viewDataBinding.rephraseIcon, viewDataBinding.rephraseIcon.contentDescription.toString())
        TooltipCompat.setTooltipText(viewDataBinding.genResSmallIcon, viewDataBinding.genResSmallIcon.contentDescription.toString())
        // Set here and cleared in onDismiss, so it stays on only while the chat is open.
        viewModel.setSpecialKeysToBeHidden(true)
        // Stops parents from intercepting touches while a finger is on the field, so long text can
        // scroll inside it. The lock is released on ACTION_UP, and returning false leaves normal
        // EditText handling such as cursor placement and selection intact.
        viewDataBinding.chatEdittext.setOnTouchListener(OnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }

            return@OnTouchListener false
        })

        // Posted so focus is requested once the field is attached and laid out.
        viewDataBinding.chatEdittext.post {
            viewDataBinding.chatEdittext.requestFocus()
        }


        // When the list's height changes, for instance as the keyboard opens and shrinks it, the
        // list scrolls to the last item so the newest message stays in view. With no adapter, the
        // target is 1 - 1 = 0.
        viewDataBinding.chatRecyclerview.addOnLayoutChangeListener(
                OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (v.height != oldBottom - oldTop) {
                        viewDataBinding.chatRecyclerview.smoothScrollToPosition((viewDataBinding.chatRecyclerview.adapter?.itemCount
                                ?: 1) - 1)
                    }
                })
        // Rephrases the selected text if there is a non-empty selection, otherwise the whole
        // field. An animation replaces the icon until one of the callbacks restores it. The
        // rephrase-clicked flag lets loadZiaIconVisibilityChange keep showing the animation if the
        // icon layout switches meanwhile.
        viewDataBinding.rephraseIcon!!.setOnClickListener {
            viewDataBinding.rephraseLottie.visibility = View.VISIBLE
            viewDataBinding.rephraseIcon.visibility = View.GONE
            var needToReplace = false
            var valueForReplace = viewDataBinding.chatEdittext.text.toString()
            val startPosition = viewDataBinding.chatEdittext.selectionStart
            val endPosition = viewDataBinding.chatEdittext.selectionEnd
            // Both positions are -1 when there is no selection, and equal positions mean only a
            // cursor; either case keeps the full text.
            if (startPosition != -1 && endPosition != -1 && startPosition != endPosition) {
                needToReplace = true
                valueForReplace = viewDataBinding.chatEdittext.text.subSequence(startPosition, endPosition).toString()
            }
            // Turned off for the duration of the request and turned back on in both callbacks
            // below.
            viewModel.enableZiaBasedApi(false)
            viewModel.updateRephraseClickedOrNot(true)
            // Shared by both callbacks. error_message is added only when the first callback
            // reports an error, while timestamp is added in every path before the analytics event
            // is sent.
            val map = HashMap<String, Any>()
            viewModel.updateRephraseSentence(viewLifecycleOwner, valueForReplace.trim(), { responseString, isError ->
                if (isError) {
                    map["error_message"] = responseString ?: ""
                    context?.let { Toast.makeText(it, responseString, Toast.LENGTH_SHORT).show() }
                } else {
                    var updatedChatBoxValue = viewDataBinding.chatEdittext.text.toString()
                    if (needToReplace) {
                        // Replacement of the selected occurrence of the trimmed selection, with
                        // double quotes removed from the response. Text outside the selection is
                        // kept.
                        val replaceIndex = updatedChatBoxValue.indexOf(valueForReplace.trim(), startPosition)
                        // Example: for the text hello wrld now with selection 6..10,
                        // valueForReplace is wrld and indexOf from 6 finds it at 6. A response of
                        // wrld's correction wrapped in double quotes is trimmed and unquoted to
                        // world, giving hello world now. Searching from startPosition leaves an
                        // identical word earlier in the text untouched.
                        if (replaceIndex != -1)
                            updatedChatBoxValue = updatedChatBoxValue.replaceRange(replaceIndex, replaceIndex + valueForReplace.trim().length, responseString?.trim()?.replace("\"", "")
                                    ?: "")
                    } else {
                        // Without a selection, the whole field is replaced by the response as
                        // returned, with its quotes kept.
                        updatedChatBoxValue = responseString
                    }
                    viewDataBinding.chatEdittext.setText(updatedChatBoxValue)
                    // Moves the cursor to the end, so typing continues after the new text.
                    viewDataBinding.chatEdittext.setSelection(viewDataBinding.chatEdittext.text.length)
                }
                map.put("timestamp", System.currentTimeMillis().toString())
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.ZIA_REPHRASE_SUCCESS, map, false)
                viewDataBinding.rephraseLottie.visibility = View.GONE
                viewDataBinding.rephraseIcon.visibility = View.VISIBLE
                viewModel.enableZiaBasedApi(true)
                viewModel.updateRephraseClickedOrNot(false)
            }, {
                map.put("timestamp", System.currentTimeMillis().toString())
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.ZIA_REPHRASE_FAILURE, map, false)
                viewDataBinding.rephraseLottie.visibility = View.GONE
                viewDataBinding.rephraseIcon.visibility = View.VISIBLE
                viewModel.enableZiaBasedApi(true)
                viewModel.updateRephraseClickedOrNot(false)
                context?.let { Toast.makeText(it, getString(R.string.zia_rephrasing_failure_message), Toast.LENGTH_SHORT).show() }
            }, {})
        }
        viewDataBinding.generateResponseLayout!!.setOnClickListener {
            // Needs at least four messages in the shared list; with three, a hint toast is shown
            // instead of sending a request.
            if (chatLiveData.value != null && chatLiveData.value!!.size >= 4) {
                hitGenerateResponseApi(activity)
            } else {
                context?.let { Toast.makeText(it, it.getText(R.string.zia_chat_generate_response_min_convo_message), Toast.LENGTH_SHORT).show() }
            }
        }
        // The compact icon applies the same four-message rule but does nothing, with no toast,
        // below it.
        viewDataBinding.genResSmallIcon.setOnClickListener {
            if (chatLiveData.value != null && chatLiveData.value!!.size >= 4) {
                hitGenerateResponseApi(activity)
            }
        }
        // Both banner actions hide the banner and clear the promotion flag in the view model, so
        // it does not reappear on the next opening.
        viewDataBinding.ziaPromotionSkip.setOnClickListener {
            val map = HashMap<String, Any>()
            map.put("timestamp", System.currentTimeMillis().toString())
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.ZIA_BANNER_SKIP_TAPPED, map, false)
            viewDataBinding.ziaPromotionBanner.visibility = View.GONE
            viewModel.toEnableVisibilityOfPromotion(false)
        }
        viewDataBinding.ziaPromotionLearnMore.setOnClickListener {
            val map = HashMap<String, Any>()
            map.put("timestamp", System.currentTimeMillis().toString())
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.ZIA_BANNER_LEARN_MORE_TAPPED, map, false)
            viewModel.toEnableVisibilityOfPromotion(false)
            viewDataBinding.ziaPromotionBanner.visibility = View.GONE
            val url = "https://blog.vendor.example/ai-features.html"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The browser is started only when some activity can resolve the intent; otherwise the
            // tap just hides the banner.
            context?.let { if (browserIntent.resolveActivity(it.packageManager) != null) startActivity(browserIntent) }
        }

        // Shows the down arrow whenever the last item is not the last visible position. With 10
        // items and position 7 last visible, 7 < 9 shows the arrow; at position 9 it is hidden.
        viewDataBinding.chatRecyclerview!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = viewDataBinding.chatRecyclerview!!.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                if (lastVisibleItemPosition < itemCount - 1) {
                    viewDataBinding.chatDownArrow!!.visibility = View.VISIBLE
                } else {
                    viewDataBinding.chatDownArrow!!.visibility = View.GONE
                }
            }
        })
        // Runs the same arrow check once, after the first layout, so the arrow is correct before
        // any scrolling. It then removes itself.
        viewDataBinding.chatRecyclerview!!.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutManager = viewDataBinding.chatRecyclerview!!.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                if (lastVisibleItemPosition < itemCount - 1) {
                    viewDataBinding.chatDownArrow!!.visibility = View.VISIBLE
                } else {
                    viewDataBinding.chatDownArrow!!.visibility = View.GONE
                }
                viewDataBinding.chatRecyclerview!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Jumps to the last message without animation and hides the arrow. Nothing happens while
        // the list is null.
        viewDataBinding.chatDownArrow!!.setOnClickListener {
            val chatPanelItems = chatLiveData.value
            if (chatPanelItems != null) {
                viewDataBinding.chatRecyclerview?.scrollToPosition(chatPanelItems.size - 1)
                viewDataBinding.chatDownArrow!!.visibility = View.GONE
            }
        }

        // Keeps the input styling in step with the text. Empty text shows the disabled outline and
        // send icon. Non-empty text enables send and, when the feature is on, enables rephrase
        // unless the trimmed text passes isOnlyPunctuation. Whitespace-only text enables send but
        // leaves rephrase as it was, since its trimmed length is 0.
        viewDataBinding.chatEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                context?.let {
                    if (s == null || s.isEmpty()) {
                        val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.chat_edit_outline_disable,
                                it.theme)
                        if (chatContainerBackground != null)
                            viewDataBinding.chatContainer.background = chatContainerBackground
                        viewDataBinding.chatSendButton.setImageResource(R.drawable.ic_send)
                        viewDataBinding.chatSendButton.isEnabled = false
                        if (viewModel.isZiaEnabled.value!!) {
                            viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                            viewDataBinding.rephraseIcon.isEnabled = false
                        }
                    } else {
                        val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.chat_edit_outline,
                                it.theme)
                        if (chatContainerBackground != null)
                            viewDataBinding.chatContainer.background = chatContainerBackground
                        viewDataBinding.chatSendButton.setImageResource(R.drawable.ic_send_enable)
                        viewDataBinding.chatSendButton.isEnabled = true
                        if (viewModel.isZiaEnabled.value!! && s.toString().trim().length > 0) {
                            if (!isOnlyPunctuation(s.toString().trim())) {
                                viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase)
                                viewDataBinding.rephraseIcon.isEnabled = true
                            } else {
                                viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                                viewDataBinding.rephraseIcon.isEnabled = false
                            }
                        }

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Applies matching styling once for whatever text is present at setup, because the watcher
        // only reacts to later changes.
        context?.let {
            if (viewDataBinding.chatEdittext.text == null || viewDataBinding.chatEdittext.text.isEmpty()) {
                val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.chat_edit_outline_disable,
                        it.theme)
                if (chatContainerBackground != null)
                    viewDataBinding.chatContainer.background = chatContainerBackground
                viewDataBinding.chatSendButton.setImageResource(R.drawable.ic_send)
                viewDataBinding.chatSendButton.isEnabled = false
                if (viewModel.isZiaEnabled.value!!) {
                    viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                    viewDataBinding.rephraseIcon.isEnabled = false
                }
            } else {
                val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.chat_edit_outline,
                        it.theme)
                if (chatContainerBackground != null)
                    viewDataBinding.chatContainer.background = chatContainerBackground
                viewDataBinding.chatSendButton.setImageResource(R.drawable.ic_send_enable)
                viewDataBinding.chatSendButton.isEnabled = true
                if (viewModel.isZiaEnabled.value!!) {
                    viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase)
                    viewDataBinding.rephraseIcon.isEnabled = true
                }
            }
        }
    }

    // True when the text holds only symbols and digits, so there is nothing to rephrase
    private fun isOnlyPunctuation(text: String): Boolean {
        // Anchored with ^ and $ and repeated with *, so every character of the string must be in
        // the class. \Q and \E make everything between them literal. For example, ?! and 123 match
        // and so disable rephrase, while ok! fails on its letters. An empty string also matches,
        // but the watcher only passes trimmed non-empty text.
        val punctuation = Regex("^[\\Q!@#$%^&*()\u00d7\u00f7\u20b9\u20ac\u00a3\u00a5+=-_|\u2667\u25c7\u2661\u2664\u25a0\u25a1\u25cf\u25aa\ufe0e\u2022\u00b0\u2606\u25aa\ufe0e\u00a4\u300a\u300b\u00a1\u00bf}{][\"';:`~/.,?><1234567890\\E]*$")
        return punctuation.matches(text)
    }

    /**
     * Collects changeZiaIconVisibilityBasedKeyBoard while the fragment is at least started. True
     * switches to the wide generate-response label and hides send and rephrase; false restores
     * them. In both cases the clicked flags choose between icons and their progress indicators, so
     * a running request keeps its spinner or animation across switches.
     */
    fun loadZiaIconVisibilityChange() {
        lifecycleScope.launchWhenStarted {
            viewModel.changeZiaIconVisibilityBasedKeyBoard.collect {
                viewDataBinding.generateResponseLayout.visibility = View.VISIBLE
                viewDataBinding.genResSmallIcon.visibility = if (viewModel.isGenResClicked.value) View.GONE else View.VISIBLE
                viewDataBinding.genResProgress.visibility = if (viewModel.isGenResClicked.value) View.VISIBLE else View.GONE
                if (it) {
                    viewDataBinding.chatSendButton.visibility = View.GONE
                    viewDataBinding.rephraseIcon.visibility = View.GONE
                    viewDataBinding.generateResponseText.visibility = View.VISIBLE
                    // The extra 12 dp end padding leaves room for the label text shown in this
                    // state.
                    viewDataBinding.generateResponseLayout.setPadding(getDimensionInPixel(4), getDimensionInPixel(4), getDimensionInPixel(12), getDimensionInPixel(4))
                } else {
                    viewDataBinding.chatSendButton.visibility = View.VISIBLE
                    viewDataBinding.rephraseIcon.visibility = if (viewModel.isRephraseClicked.value) View.GONE else View.VISIBLE
                    viewDataBinding.rephraseLottie.visibility = if (viewModel.isRephraseClicked.value) View.VISIBLE else View.GONE
                    viewDataBinding.generateResponseText.visibility = View.GONE
                    viewDataBinding.generateResponseLayout.setPadding(getDimensionInPixel(4), getDimensionInPixel(4), getDimensionInPixel(4), getDimensionInPixel(4))
                }
            }
        }
    }

    /**
     * Converts dp to px and rounds to the nearest pixel. For example, 4 dp at density 2.0 gives
     * 8.5, truncated to 8, and 12 dp at density 2.625 gives 31.5 + 0.5 = 32.
     */
    fun getDimensionInPixel(inputValue: Int): Int {
        return (inputValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Collects ziaIconsEnabledBasedOnApi while started. True enables send, enables rephrase only
     * if the field has text, and styles generate response as active only with at least four
     * messages. False disables send and rephrase and greys out generate response.
     */
    private fun loadZiaIconsBasedOnApi() {
        lifecycleScope.launchWhenStarted {
            viewModel.ziaIconsEnabledBasedOnApi.collect {
                if (it) {
                    if (!(viewDataBinding.chatEdittext.text == null || viewDataBinding.chatEdittext.text.isEmpty())) {
                        viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase)
                        viewDataBinding.rephraseIcon.isEnabled = true
                    }
                    if (chatLiveData.value != null && chatLiveData.value!!.size >= 4) {
                        context?.let {
                            val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.gen_res_bg_border_enable,
                                    it.theme)
                            if (chatContainerBackground != null)
                                viewDataBinding.generateResponseLayout.background = chatContainerBackground
                        }
                        viewDataBinding.genResSmallIcon.setImageResource(R.drawable.ic_gen_res)
                        context?.let { viewDataBinding.generateResponseText.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary)) }
                    }
                    viewDataBinding.chatSendButton.setImageResource(R.drawable.ic_send_enable)
                    viewDataBinding.chatSendButton.isEnabled = true
                } else {
                    viewDataBinding.rephraseIcon.setImageResource(R.drawable.ic_rephrase_disable)
                    viewDataBinding.rephraseIcon.isEnabled = false
                    context?.let {
                        val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.gen_res_bg_border_disable,
                                it.theme)
                        if (chatContainerBackground != null)
                            viewDataBinding.generateResponseLayout.background = chatContainerBackground
                    }
                    viewDataBinding.genResSmallIcon.setImageResource(R.drawable.ic_gen_res_disable)
                    context?.let { viewDataBinding.generateResponseText.setTextColor(ContextCompat.getColor(it, R.color.greyColor)) }
                    viewDataBinding.chatSendButton.isEnabled = false
                    viewDataBinding.chatSendButton.setImageResource(R.drawable.ic_send)
                }
            }
        }
    }

    /**
     * Registered in onViewCreated only when the feature is on. The flag is re-read on every layout
     * pass, so the check is skipped while the feature is off.
     */
    private val keyboardVisibilityListener = OnGlobalLayoutListener {
        if (viewModel.isZiaEnabled.value)
            checkKeyBoardVisibility()
    }

    // Compares the current view height with the stored one to tell whether the soft keyboard is shown
    fun checkKeyBoardVisibility() {
        val r = Rect()
        view?.apply { this.getWindowVisibleDisplayFrame(r) }
        // After a rotation, isPreviousScreenHeight holds the old height. A view matching it
        // changes nothing. Any other height becomes the stored height, and the pre-rotation value
        // is cleared so later passes use the branches below.
        if (viewModel.isPreviousScreenHeight.value != 0) {
            if (viewModel.isPreviousScreenHeight.value == (view?.height ?: 0)) {
                viewModel.needToChangeZiaIconsBasedKeyBoard(false)
            } else {
                viewModel.updateScreenHeight(view?.height ?: 0)
                viewModel.needToChangeZiaIconsBasedKeyBoard(false)
                viewModel.setScreenHeightBeforeConfigChange(0)
            }
        } else if (viewModel.isScreenHeight.value == 0) {
            // First pass, with both heights 0: the current height, say 1200, is stored as the
            // baseline.
            viewModel.updateScreenHeight(view?.height ?: 0)
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
        } else if (viewModel.isScreenHeight.value > view?.height ?: 0) {
            // The view got shorter than the stored height, say 700 after the keyboard opens. The
            // stored value therefore tracks the smallest height seen.
            viewModel.updateScreenHeight(view?.height ?: 0)
            viewModel.needToChangeZiaIconsBasedKeyBoard(false)
        } else {
            if (viewModel.isScreenHeight.value == (view?.height ?: 0)) {
                viewModel.needToChangeZiaIconsBasedKeyBoard(false)
            } else {
                // The view is taller than the smallest stored height, for example 1200 against 700
                // after the keyboard closes. Only an empty field sets the flag true, which
                // loadZiaIconVisibilityChange turns into the wide generate-response layout.
                if (viewDataBinding.chatEdittext.text.toString().length == 0) {
                    viewModel.needToChangeZiaIconsBasedKeyBoard(true)
                } else {
                    viewModel.needToChangeZiaIconsBasedKeyBoard(false)
                }
            }
        }
    }

    /**
     * Needs a non-null activity and chat list. It swaps the icon for the progress indicator,
     * builds the request messages and sends them from a coroutine in the fragment's lifecycle
     * scope.
     */
    fun hitGenerateResponseApi(activity: Activity?) {
        activity?.let {
            viewDataBinding.genResSmallIcon.visibility = View.GONE
            viewDataBinding.genResProgress.visibility = View.VISIBLE
            val chatPanelItems = chatLiveData.value
            if (chatPanelItems != null) {
                viewModel.enableZiaBasedApi(false)
                var contentArrayList = ArrayList<ZiaChatCompletionRequestMessageFormat>()
                // The request always starts with this fixed system message, followed by each chat
                // in list order. RECEIVED messages become user and any other type becomes
                // assistant, so four chats produce five entries.
                contentArrayList.add(ZiaChatCompletionRequestMessageFormat("system", "This is a conversation between a support assistant and a customer in a remote support session. The support assistant can see the changes happening in the remote machine. So make sure all the responses are relevant to the context and precise. Provide the response such that a support assistant is responding to the customer query."))
                for (model in chatPanelItems) {
                    var role: String
                    role = if (model.chatType == ChatType.RECEIVED)
                        "user"
                    else
                        "assistant"
                    contentArrayList.add(ZiaChatCompletionRequestMessageFormat(role, model.message))
                }
                val map = HashMap<String, Any>()
                lifecycleScope.launch {
                    // The clicked flag lets loadZiaIconVisibilityChange keep the progress
                    // indicator visible through layout switches; it is cleared in both callbacks
                    // and in onDismiss.
                    viewModel.updateGenerateResponseClickedOrNot(true)
                    viewModel.updateChatCompletionText(viewLifecycleOwner, contentArrayList, { responseString, isError ->
                        if (isError) {
                            map["error_message"] = responseString ?: ""
                            context?.let { Toast.makeText(it, responseString, Toast.LENGTH_SHORT).show() }
                        } else {
                            // On success, the generated reply replaces the whole field and the
                            // cursor is moved to its end.
                            viewDataBinding.chatEdittext.setText(responseString)
                            viewDataBinding.chatEdittext.setSelection(viewDataBinding.chatEdittext.text.length)
                        }
                        map["timestamp"] = System.currentTimeMillis().toString()
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.ZIA_GENERATED_RESPONSE_SUCCESS, map, false)
                        viewModel.enableZiaBasedApi(true)
                        viewModel.updateGenerateResponseClickedOrNot(false)
                        viewDataBinding.genResSmallIcon.visibility = View.VISIBLE
                        viewDataBinding.genResProgress.visibility = View.GONE
                    }, {
                        // Second callback: logs the failure event, restores the icon and flags,
                        // and shows the fixed failure message.
                        map.put("timestamp", System.currentTimeMillis().toString())
                        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.ZIA_GENERATED_RESPONSE_FAILURE, map, false)
                        viewModel.enableZiaBasedApi(true)
                        viewModel.updateGenerateResponseClickedOrNot(false)
                        viewDataBinding.genResSmallIcon.visibility = View.VISIBLE
                        viewDataBinding.genResProgress.visibility = View.GONE
                        context?.let { Toast.makeText(it, getString(R.string.zia_generate_response_failure_message), Toast.LENGTH_SHORT).show() }
                    }, {})
                }
            }
        }
    }

    private fun setUpAdapter() {
        // The scroll and layout listeners cast the layout manager to LinearLayoutManager, so it
        // must stay one.
        viewDataBinding.chatRecyclerview.adapter = chatAdapter
        viewDataBinding.chatRecyclerview.layoutManager = LinearLayoutManager(activity)
    }

    private fun loadChat() {
        activity?.let {
            // The observer is bound to the dialog view lifecycle, so it stops receiving updates
            // once the view is destroyed.
            chatLiveData.observe(viewLifecycleOwner) { panelItems ->
                if (panelItems != null) {
                    // Each delivery hands the full list to the adapter and then posts the scroll,
                    // so it runs after the list has taken the new items. An empty list skips the
                    // scroll, since position -1 does not exist.
                    chatAdapter.setResponseState(1, panelItems)
                    viewDataBinding.chatRecyclerview.post {
                        if (!panelItems.isEmpty()) {
                            viewDataBinding.chatRecyclerview.smoothScrollToPosition(panelItems.size - 1)
                        }
                    }
                }
                // The enabled state, icon, border and label colour of generate response follow the
                // message count on every list change.
                if (viewModel.isZiaEnabled.value) {
                    // Generating a response needs at least four messages
                    if (panelItems == null || panelItems.isEmpty() || panelItems.size < 4) {
                        viewDataBinding.generateResponseLayout.isEnabled = false
                        viewDataBinding.genResSmallIcon.setImageResource(R.drawable.ic_gen_res_disable)
                        try {
                            val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.gen_res_bg_border_disable,
                                    it.theme)
                            if (chatContainerBackground != null)
                                viewDataBinding.generateResponseLayout.background = chatContainerBackground
                            viewDataBinding.generateResponseText.setTextColor(ContextCompat.getColor(it, R.color.greyColor))
                        } catch (e: Exception) {
                        }
                    } else {
                        viewDataBinding.generateResponseLayout.isEnabled = true
                        try {
                            val chatContainerBackground = ResourcesCompat.getDrawable(it.resources, R.drawable.gen_res_bg_border_enable,
                                    it.theme)
                            if (chatContainerBackground != null)
                                viewDataBinding.generateResponseLayout.background = chatContainerBackground
                            viewDataBinding.genResSmallIcon.setImageResource(R.drawable.ic_gen_res)
                            viewDataBinding.generateResponseText.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    fun setUpClickListeners() {
        // Trims the text. Blank text is not sent, but the field is cleared either way. Non-blank
        // text is added through the view model as a SENT message from the local participant with
        // the current time, and the keyboard is hidden.
        viewDataBinding.chatSendButton.setOnClickListener {
            val textMessage = viewDataBinding.chatEdittext.text.toString().trim()
            if (textMessage != "") {
                viewModel.addNewChat(ChatModel(selfParticipantDetails, textMessage, System.currentTimeMillis(), ChatType.SENT))
                viewDataBinding.chatEdittext.hideKeyboardExplicit()
            }
            viewDataBinding.chatEdittext.setText("")
        }
        // Fires on an Enter key event or the Done action. Because && binds before ||, Done needs
        // no key event. Returning false lets the editor continue its default handling.
        viewDataBinding.chatEdittext.setOnEditorActionListener { v, i, keyEvent ->
            if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                val textMessage = viewDataBinding.chatEdittext.text.toString().trim()
                if (textMessage != "") {
                    viewModel.addNewChat(ChatModel(selfParticipantDetails, textMessage, System.currentTimeMillis(), ChatType.SENT))
                    viewDataBinding.chatEdittext.hideKeyboardExplicit()
                }
                viewDataBinding.chatEdittext.setText("")
            }
            false
        }
        // dismiss leads to onDismiss below, which resets the shared flags.
        viewDataBinding.chatCloseButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clears the special-key flag and both in-progress flags held in the shared view model, so the
     * next opening starts without stale progress indicators.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setSpecialKeysToBeHidden(false)
        viewModel.updateRephraseClickedOrNot(false)
        viewModel.updateGenerateResponseClickedOrNot(false)
    }
}
