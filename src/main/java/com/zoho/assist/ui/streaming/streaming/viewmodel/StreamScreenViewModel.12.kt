package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zoho.asissttechnician.AssistTechnician
import com.zoho.asissttechnician.ClipboardCallback
import com.zoho.asissttechnician.FileTransferCallback
import com.zoho.asissttechnician.LeaveSessionCallback
import com.zoho.asissttechnician.MacOsPermissionCallback
import com.zoho.asissttechnician.MobileAgentCallback
import com.zoho.asissttechnician.MotionEventListener
import com.zoho.asissttechnician.RemoteSessionCallback
import com.zoho.asissttechnician.RoleChangeCallback
import com.zoho.asissttechnician.SessionCallback
import com.zoho.asissttechnician.SessionNotesCallback
import com.zoho.asissttechnician.SetupURSResponseStateCallback
import com.zoho.asissttechnician.ToolsCallback
import com.zoho.asissttechnician.UserConcernCallback
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.notes.ZiaChatCompletionRequestMessageFormat
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.base.ResponseState
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

open class StreamScreenViewModel(application: Application) :
    AndroidViewModel(application), SessionNotesCallback, SessionCallback, FileTransferCallback,
    ToolsCallback, LeaveSessionCallback,RemoteSessionCallback, MobileAgentCallback,
    UserConcernCallback, MacOsPermissionCallback, SetupURSResponseStateCallback, ClipboardCallback,
    RoleChangeCallback, MotionEventListener{

    companion object {
        lateinit var technician: AssistTechnician
        fun isTechnicianInitialized() = this::technician.isInitialized
        /**
         * Returns null instead of throwing when technician has not been assigned yet, so callers
         * can check before touching the session.
         */
        fun getAssistTechnician(): AssistTechnician? {
            return if (isTechnicianInitialized()) {
                technician
            } else {
                null
            }
        }
        /**
         * Companion state is shared by every instance of this view model and outlives any single
         * screen.
         */
        val chatLiveData: MutableLiveData<ArrayList<ChatModel>> by lazy { MutableLiveData<ArrayList<ChatModel>>() }
        val chatList: ArrayList<ChatModel> = arrayListOf()
        var selfParticipantDetails: ParticipantDetails? = null
    }
    override fun onLogMessage(logMessage: String) {}
    override fun onOpenNotesPrompt() {}

    /**
     * Must be assigned before getChatCompletion or notifyUpgradeActionIAP is called, or access
     * throws.
     */
    private lateinit var gatewayApiDataSource : AssistDataSource

    private val bitmapFileName = MutableLiveData<String?>()
    private val bitmapFileID = MutableLiveData<String?>()

    fun updateRephraseSentence(
        owner: LifecycleOwner,
        textToRephrase: String,
        onNewStringReceived: (text: String, isErrorOccurred: Boolean) -> Unit,
        onNewStringNotReceived: () -> Unit,
        onLoading:()->Unit) {
        // The prompt and the text are sent as one message, separated by a newline.
        getRephraseSentence("Provide a single rephrase message for the below message in the next line,\n$textToRephrase")
            .observe(owner) {
                when (it) {
                    is ResponseState.ResponseSuccess -> {
                        // An error text from the response takes priority over the data and is
                        // passed on with the error flag set.
                        val response = if(it.data.ziaRephraseRepresentation.ziaRepMap.error!=null){
                            it.data.ziaRephraseRepresentation.ziaRepMap.error
                        } else {
                            it.data.ziaRephraseRepresentation.ziaRepMap.ziaDataClass.ziaDataMapArray[0].ziaDataMap.data
                        }
                        // A reply identical to the input counts as no new suggestion.
                        if(response==null || response == textToRephrase ) {
                            onNewStringNotReceived()
                        } else{
                            onNewStringReceived(removeQuotes(response),it.data.ziaRephraseRepresentation.ziaRepMap.error!=null)
                        }
                    }
                    is ResponseState.ResponseLoading ->{
                        onLoading()
                    }
                    is ResponseState.ResponseError -> {
                        onNewStringNotReceived()
                    }
                }
            }
    }

    private fun removeQuotes(inputString: String): String {
        // Order matters: a fenced reply is unwrapped first, then stray backticks are dropped, and
        // only then are surrounding double quotes stripped. For example "```hi```" gives hi and
        // "\"hi\"" gives hi.
        return if (inputString.startsWith("```") && inputString.endsWith("```")) {
            inputString.substring(3, inputString.length - 3)
        } else if (inputString.contains("`")) {
            inputString.replace("`", "")
        } else if (inputString.length >= 2 && inputString.first() == '"' && inputString.last() == '"') {
            inputString.substring(1, inputString.length - 1)
        } else {
            inputString
        }
    }


    private fun getChatCompletion(content: List<ZiaChatCompletionRequestMessageFormat>) =
        gatewayApiDataSource.getChatCompletion(content)

    /**
     * Suspends until the completion flow finishes, invoking the callbacks for each emitted state.
     */
    suspend fun updateChatCompletionText(
        owner: LifecycleOwner,
        chatList: List<ZiaChatCompletionRequestMessageFormat>,
        onNewStringReceived: (text: String, isErrorOccurred: Boolean) -> Unit = { _, _ -> },
        onNewStringNotReceived: () -> Unit = {},
        onLoading:()->Unit = {}) {
        getChatCompletion(chatList).collect{
            when (it) {
                is ResponseState.ResponseSuccess -> {
                    // Any exception while reading a successful response is swallowed and none of
                    // the callbacks run.
                    try{

                    val response = if(it.data.ziaCCRepresentation.ziaRepMap.error!=null){
                        it.data.ziaCCRepresentation.ziaRepMap.error
                    }else{
                        it.data.ziaCCRepresentation.ziaRepMap.ziaDataClass.ziaDataMapArray[0].ziaDataMap.data
                    }
                    // Newlines are removed before the empty check, so a reply of only newlines is
                    // reported as not received.
                    val responseRemoveNewLine = response?.replace("\n","")
                    if(responseRemoveNewLine.isNullOrEmpty()) {
                        onNewStringNotReceived()
                    } else{
                        onNewStringReceived(
                            removeQuotes(responseRemoveNewLine),
                            it.data.ziaCCRepresentation.ziaRepMap.error != null
                        )
                    }}
                    catch (ex:Exception){
                        // Malformed responses are ignored
                    }
                }
                is ResponseState.ResponseLoading ->{
                    onLoading()
                }
                is ResponseState.ResponseError -> {
                    onNewStringNotReceived()
                }
            }
        }
    }

    private var isSavedCloud_ = HashSet<String>()
    private var isSavedDevice_ = HashSet<String>()
    private var isSavedCloud = MutableLiveData<Boolean>(false)
    private var isSavedDevice = MutableLiveData<Boolean>(false)
    private var cloudSyncinProgress =  MutableLiveData<Boolean>(false)
    /**
     * Each flag reflects only whether this filename is in its set, not whether any screenshot is
     * saved.
     */
    private fun setSavedScreenshot(savedfilename: String, isSaved: Boolean, isCloud: Boolean) {
        if (isSaved) {
            if (isCloud) {
                isSavedCloud_.add(savedfilename)
            } else {
                isSavedDevice_.add(savedfilename)
            }
        } else {
            if (isCloud) {
                isSavedCloud_.remove(savedfilename)
            } else {
                isSavedDevice_.remove(savedfilename)
            }
        }
        if (isCloud) {
            // Assigning value requires the main thread and updates observers at once; postValue
            // then queues the same value again.
            isSavedCloud.value = isSavedCloud_.contains(savedfilename)
            isSavedCloud.postValue(isSavedCloud.value)
        } else {
            isSavedDevice.value = isSavedDevice_.contains(savedfilename)
            isSavedDevice.postValue(isSavedDevice.value)
        }
    }

    enum class MouseAction {
        TAP, DOUBLE_TAP, SINGLE_FINGER_SCROLL, TWO_FINGER_TAP, TWO_FINGER_VERTICAL_SCROLL, TWO_FINGER_HORIZONTAL_SCROLL, LONG_PRESS, THREE_FINGER_TAP
    }
    enum class MessageNotification{
        FILE_RECEIVE_REQUEST_REJECTED
    }

    private lateinit var bitmap:MutableLiveData<Bitmap?>


    /**
     * Must run on the main thread, because it assigns value, and only after bitmap has been
     * assigned.
     */
    fun resetBitmap() {
        isSavedDevice.value = false
        isSavedCloud.value = false
        isSavedCloud_ = HashSet()
        isSavedDevice_ = HashSet()
        bitmap.value = null
        bitmapFileName.value = null
        bitmapFileID.value = null
        cloudSyncinProgress.value = false
    }

    /**
     * Either token is null when getAssistInternalCallbacks returns null, and it is passed on as
     * null.
     */
    fun notifyUpgradeActionIAP(): Flow<ResponseState<ResponseBody>> =
        gatewayApiDataSource.notifyUpgradeActionInIAP(
            getAssistInternalCallbacks()?.techSessionToken,
            getAssistInternalCallbacks()?.techClientToken
        )
}
