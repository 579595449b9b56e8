/*
 * Collects a feedback message, the account to send as, attachments and the logs and diagnostics
 * choices, then sends them through AppticsFeedbackViewModel. The view model owns the shared state:
 * accountsList, guestMamsList, attachments and currentSelectedAccountPosition. The spinner adapter
 * and AttachmentAdapter read those lists directly, so every change is followed by refreshAccounts
 * or refreshAttachments. onCreate either restores the pre-recording form, loads accounts fresh,
 * or, when recreated, only reselects. Results from the image picker, the annotator and the account
 * chooser come back through onActivityResult, keyed by the companion's request codes.
 */
package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.DynamicColors
import com.google.android.material.snackbar.Snackbar
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.isDarkModeEnabled
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.core.interfaces.RecordingErrorCode
import com.zoho.quartz.core.model.RecordingResult
import com.zoho.quartz.ui.helper.QuartzVideoHelper
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The feedback screen: the account to send as (anonymous, the signed-in user, guest addresses or
 * a device account), the message, image and recording attachments, and whether the system logs
 * and diagnostic info go along. AppticsFeedback.openFeedback opens it with the extras
 * previousScreenName, orientation, source, type and optionally defaultFeedbackMessage and
 * recordingResult; the bug reporter (IZAImageAnnotationActivity) opens it with an annotated
 * screenshot as the intent data and its fileName and fileSize.
 */
class IZAFeedbackActivity : AppCompatActivity() {

    /** What uploading a screen recording gave: the link to send with the feedback, or an error. */
    sealed class QuartzResult {
        /**
         * send passes this link to sendFeedback and to onFeedbackSent.
         */
        data class Success(val feedbackLink: String) : QuartzResult()
        /**
         * send treats any non-Success result alike: it reports failure through UploadResultHandler
         * and sends nothing.
         */
        data class Failed(val errorCode: RecordingErrorCode) : QuartzResult()
    }

    /**
     * Created on first access, which in onCreate is the adapter setup. ViewModelProvider returns
     * the same instance after a configuration change, so the lists survive rotation.
     */
    internal val viewModel: AppticsFeedbackViewModel by lazy {
        ViewModelProvider(this, FeedbackViewModelFactory(IZAFeedbackActionImpl()))
            .get(AppticsFeedbackViewModel::class.java)
    }

    /**
     * These views are assigned in onCreate before any other use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var toolbar: Toolbar
    private lateinit var mailLayout: AppCompatSpinner
    private lateinit var feedbackMessage: EditText
    private lateinit var attachmentHeader: TextView
    private lateinit var attachmentsList: RecyclerView
    private lateinit var systemLogsSwitch: SwitchCompat
    private lateinit var diagnosticInfoSwitch: SwitchCompat
    private lateinit var accountsAdapter: ArrayAdapter<String>
    /**
     * Reads viewModel.attachments directly, so code that changes that list must call
     * refreshAttachments afterwards.
     */
    private val attachmentAdapter = AttachmentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // As on the other Apptics screens, the theme is set before super.onCreate.
        if (AppticsModule.themeRes != 0) {
            // A themeRes of 0 means no Apptics theme was set, so the activity keeps its manifest
            // theme.
            setTheme(AppticsModule.themeRes)
            if (AppticsModule.dynamicTheming) {
                DynamicColors.applyToActivityIfAvailable(this)
            }
        } else {
            AppticsSettings.INSTANCE.setStatusBarAppearance(false)
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_apptics_feedback_activity)

        rootView = findViewById(R.id.root_view)
        toolbar = findViewById(R.id.toolbar)
        mailLayout = findViewById(R.id.mailLayout)
        feedbackMessage = findViewById(R.id.feedbackMessage)
        attachmentHeader = findViewById(R.id.attachmentHeader)
        attachmentsList = findViewById(R.id.attachments_list)
        systemLogsSwitch = findViewById(R.id.systemLogsSwitch)
        diagnosticInfoSwitch = findViewById(R.id.diagnosticInfoSwitch)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.apptics_feedback_navbar_title_feedback)
        findViewById<ImageView>(R.id.toolbar_back_action).setOnClickListener { finish() }

        AppticsSettings.INSTANCE.themeDarkModeListener?.onDarkModeChanged(isDarkModeEnabled(this))
        WindowInsetsControllerCompat(window, rootView).isAppearanceLightStatusBars =
            AppticsModule.statusBarAppearance
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without this, API 29+ may draw a contrast scrim behind the transparent edge-to-edge
            // status bar.
            window.isStatusBarContrastEnforced = false
        }
        // The root takes side and bottom padding from the navigation bar and keyboard together, so
        // the keyboard pushes content up. Its top padding is left alone because the toolbar
        // handles the status bar. The insets are returned so they are still passed on.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).apply {
                view.setPadding(left, view.paddingTop, right, bottom)
            }
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).apply {
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            }
            insets
        }
        setSupportActionBar(toolbar)
        // The title is shown in the custom toolbar_title view instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The adapter is backed by viewModel.accountsList itself, so loadAccounts and
        // onActivityResult edit that list and then call refreshAccounts.
        accountsAdapter = ArrayAdapter(this, R.layout.za_mail_spinner_layout, R.id.mailLayoutItemView, viewModel.accountsList)
        mailLayout.adapter = accountsAdapter
        mailLayout.onItemSelectedListener = AccountSelectionListener(this)

        attachmentsList.layoutManager = LinearLayoutManager(this)
        attachmentsList.adapter = attachmentAdapter
        attachmentHeader.setOnClickListener { showAttachmentMenu(it) }

        // The logs and diagnostics rows are shown only when there is something to send.
        setUpLogsRow(R.id.systemLogsLayout, R.id.systemLogsDivider, R.id.systemLogsViewButton, AppticsLogs.isLogsAvailable(), true)
        // The last argument tells IZAFeedbackDiagnosticsActivity whether to show logs (true) or
        // diagnostics (false).
        setUpLogsRow(R.id.diagnosticInfoLayout, R.id.diagnosticInfoDivider, R.id.diagnosticViewButton, AppticsLogs.isDiagnosticsAvailable(), false)

        // This is null only on first creation. On a recreation the view model already holds
        // accounts and attachments.
        if (savedInstanceState == null) {
            val recordingResult = intent.getParcelableExtra<RecordingResult>("recordingResult")
            if (recordingResult != null) {
                // Back from a screen recording: the form as it was before recording, plus the video.
                restoreForm()
                // restoreForm runs first because it clears the attachments. The recording's
                // coroutine runs after onCreate returns, so it adds the video to the restored
                // list.
                onRecordingFinished(recordingResult)
            } else {
                loadAccounts()
            }
            // This is set after any restore, so a default message replaces a restored one.
            intent.getStringExtra("defaultFeedbackMessage")?.let { feedbackMessage.setText(it) }
            // A screenshot from the annotator is both the attachment and its original. The name
            // falls back to the last path segment, then to an empty string. The size defaults to
            // 0.
            intent.data?.let { uri ->
                addImageAttachment(uri, uri, intent.getStringExtra("fileName") ?: (uri.lastPathSegment ?: ""), intent.getLongExtra("fileSize", 0L))
            }
        } else {
            // Only the spinner selection has to be re-applied; the lists live in the view model.
            refreshAccounts()
        }
        refreshAttachments()
    }

    /**
     * The layout and its divider are hidden together. The view button's listener is set either
     * way.
     */
    private fun setUpLogsRow(layoutId: Int, dividerId: Int, viewButtonId: Int, isAvailable: Boolean, isLogs: Boolean) {
        val visibility = if (isAvailable) View.VISIBLE else View.GONE
        findViewById<View>(layoutId).visibility = visibility
        findViewById<View>(dividerId).visibility = visibility
        findViewById<View>(viewButtonId).setOnClickListener {
            startActivity(Intent(this, IZAFeedbackDiagnosticsActivity::class.java).putExtra("isLogs", isLogs))
        }
    }

    /**
     * Anonymous comes first when offered, then the signed-in user (or the email set on
     * AppticsFeedback) and the guest addresses, and "choose account" last when enabled.
     */
    private fun loadAccounts() {
        // This runs after onCreate returns. The current-user lookup happens on IO and the list is
        // built on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            val currentUser = withContext(Dispatchers.IO) { loadCurrentUserForAccounts() }
            val accounts = viewModel.accountsList
            // Clearing first keeps a repeated call from duplicating entries.
            accounts.clear()
            if (AppticsFeedback.isAnonymousOptionNeeded) {
                accounts.add(getString(R.string.apptics_feedback_label_title_anonymous))
            }
            currentUser?.let { accounts.add(it) }
            // A guest address equal to the current user or to another guest is added only once.
            viewModel.guestMamsList.forEach { if (!accounts.contains(it)) accounts.add(it) }
            if (AppticsFeedback.isChooseAccountEnabled) {
                accounts.add(getString(R.string.apptics_choose_account_name))
            }
            // Example: anonymous offered, user a@x, guest g@x, chooser enabled gives [Anonymous,
            // a@x, g@x, Choose account]. userPosition is 1 and is selected unless
            // isAnonymousAlertByDefault, which selects 0. Without a user, 0 is selected.
            val userPosition = if (currentUser != null) accounts.indexOf(currentUser) else -1
            viewModel.currentSelectedAccountPosition =
                if (userPosition >= 0 && !AppticsFeedback.isAnonymousAlertByDefault) userPosition else 0
            refreshAccounts()
        }
    }

    /**
     * The bounds check skips setSelection on an empty list or a stale position.
     */
    private fun refreshAccounts() {
        accountsAdapter.notifyDataSetChanged()
        val position = viewModel.currentSelectedAccountPosition
        if (position in 0 until viewModel.accountsList.size) {
            mailLayout.setSelection(position)
        }
    }

    private fun restoreForm() {
        // With no saved state, this falls back to a fresh account load and leaves the form's
        // fields as they are.
        val state = viewModel.restoreState() ?: run {
            loadAccounts()
            return
        }
        feedbackMessage.setText(state.feedbackMessage)
        systemLogsSwitch.isChecked = state.isLogsEnabled
        diagnosticInfoSwitch.isChecked = state.isDiagnosticsEnabled
        viewModel.accountsList.clear()
        viewModel.accountsList.addAll(state.accounts)
        viewModel.guestMamsList.clear()
        viewModel.guestMamsList.addAll(state.guestAccounts)
        viewModel.currentSelectedAccountPosition = state.selectedIndex
        viewModel.attachments.clear()
        // Image thumbnails are decoded again from each attachment's uri. imageThumb and thumbnail
        // get the same bitmap.
        state.attachments.forEach {
            if (it is IZAFeedbackAttachment.ImageAttachment) {
                it.imageThumb = loadThumbnail(it.uri)
                it.thumbnail = it.imageThumb
            }
            viewModel.attachments.add(it)
        }
        refreshAccounts()
    }

    fun showAnonymousAlert() {
        AlertDialog.Builder(this, AppticsModule.popupThemeRes)
            .setMessage(getString(R.string.apptics_anonymous_alert))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showSnackBar(message: String) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
    }

    /** A finished screen recording joins the attachments, replacing an earlier one. */
    fun onRecordingFinished(recordingResult: RecordingResult) {
        // If the thumbnail fails, the error is logged and the video is still attached with no
        // thumbnail; bind then shows the generic icon. The size is left empty.
        lifecycleScope.launch(Dispatchers.Main) {
            val thumbnail = try {
                fetchVideoThumbnail(recordingResult)
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
                null
            }
            // At most one video is kept; send uploads only the first it finds.
            viewModel.attachments.removeAll { it is IZAFeedbackAttachment.VideoAttachment }
            viewModel.attachments.add(IZAFeedbackAttachment.VideoAttachment(recordingResult, "screen_recording.mp4", "", thumbnail))
            refreshAttachments()
        }
    }

    private fun showAttachmentMenu(anchor: View) {
        val popupMenu = PopupMenu(this, anchor)
        popupMenu.menuInflater.inflate(R.menu.attachment_menu, popupMenu.menu)
        // The screen-recording module is optional; without it only files can be attached.
        popupMenu.menu.findItem(R.id.screen_record)?.isVisible = false
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.file_attachment) {
                val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                // This reports true before leaving for the picker; the PICK_IMAGE_REQUEST result
                // reports false.
                AppticsFeedback.onExternalAppOpened?.invoke(true)
                startActivityForResult(intent, PICK_IMAGE_REQUEST)
                true
            } else {
                false
            }
        }
        popupMenu.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unknown request codes get only the super call.
        when (requestCode) {
            PICK_IMAGE_REQUEST -> {
                // This is reported whatever the resultCode, so a cancelled pick also reports the
                // return.
                AppticsFeedback.onExternalAppOpened?.invoke(false)
                val uri = data?.data
                if (resultCode == RESULT_OK && uri != null) copyPickedImage(uri)
            }
            EDIT_ATTACHMENT_REQUEST -> {
                // resultCode is not checked here. A result without data, a position of -1 or out
                // of range, or a non-image at that position is ignored.
                val uri = data?.data ?: return
                val position = data.getIntExtra("attachmentPosition", -1)
                val old = viewModel.attachments.getOrNull(position) as? IZAFeedbackAttachment.ImageAttachment ?: return
                // The new entry keeps the old name and originalUri, so a later edit starts again
                // from the source image. The size comes from the fileSize extra, 0 if absent.
                viewModel.attachments[position] = IZAFeedbackAttachment.ImageAttachment(
                    uri, old.imageName, viewModel.getMeaningfulSize(data.getLongExtra("fileSize", 0L).toString()),
                    loadThumbnail(uri), old.originalUri
                )
                refreshAttachments()
            }
            // Example: [Anonymous, a@x, Choose account] plus b@y becomes [Anonymous, a@x, b@y,
            // Choose account], and position 2 is selected. An account already listed is only
            // selected.
            CHOOSE_ACCOUNT_REQUEST -> {
                val accountName = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                val accounts = viewModel.accountsList
                if (resultCode == RESULT_OK && accountName != null) {
                    if (!accounts.contains(accountName)) {
                        // Added before the "choose account" entry, which stays last.
                        accounts.add(accounts.size - 1, accountName)
                    }
                    viewModel.currentSelectedAccountPosition = accounts.indexOf(accountName)
                }
                // This runs on cancel too, putting the spinner back on the stored position instead
                // of the chooser entry.
                refreshAccounts()
            }
        }
    }

    /**
     * Copies the picked image into cacheDir so the attachment has a local file. The display name
     * keeps only the text after its last '/'. Empty, "." and ".." become "attachment", so the copy
     * stays inside cacheDir. A later pick with the same name overwrites the earlier copy.
     */
    private fun copyPickedImage(uri: Uri) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val name = (queryDisplayName(uri) ?: (uri.lastPathSegment ?: "attachment")).substringAfterLast('/')
                    .takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "attachment"
                val file = File(cacheDir, name)
                withContext(Dispatchers.IO) {
                    // A provider that gives no stream raises an exception, which leads to the
                    // invalid-file snackbar.
                    val input = contentResolver.openInputStream(uri) ?: throw IllegalStateException("No stream for $uri")
                    copyStreamToFile(file, input, ByteArray(8192))
                }
                // The size is checked after copying. Example: a 12,000,000-byte image exceeds
                // 10,000,000, so the copy is deleted and nothing is attached.
                if (file.length() > MAX_FILE_SIZE) {
                    file.delete()
                    showSnackBar(getString(R.string.apptics_max_file_size))
                    return@launch
                }
                // The attachment points at the cached copy; the picked uri is kept as originalUri
                // for later editing.
                addImageAttachment(file.toUri(), uri, name, file.length())
                refreshAttachments()
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
                showSnackBar(getString(R.string.apptics_invalid_file))
            }
        }
    }

    /**
     * Returns null when the provider gives no cursor or no rows.
     */
    private fun queryDisplayName(uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    private fun addImageAttachment(uri: Uri, originalUri: Uri, name: String, size: Long) {
        viewModel.attachments.add(
            IZAFeedbackAttachment.ImageAttachment(uri, name, viewModel.getMeaningfulSize(size.toString()), loadThumbnail(uri), originalUri)
        )
    }

    /**
     * Decodes in two passes. The first reads only the bounds, since inJustDecodeBounds makes
     * decodeStream fill outWidth and outHeight without a bitmap. The second decodes, subsampled
     * for a square of the thumb dimension, from a fresh stream because the first was consumed. Any
     * failure gives null, which shows the generic icon.
     */
    private fun loadThumbnail(uri: Uri): Bitmap? = try {
        val size = resources.getDimensionPixelSize(R.dimen.apptics_attachment_thumb_size)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        options.inSampleSize = viewModel.calculateInSampleSize(options, size, size)
        options.inJustDecodeBounds = false
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
        null
    }

    /**
     * Every row is rebound; the list is hidden when there are no attachments.
     */
    private fun refreshAttachments() {
        attachmentAdapter.notifyDataSetChanged()
        attachmentsList.visibility = if (viewModel.attachments.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.apptics_feedback_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sendItem) {
            send()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A blank message shows the placeholder text as the field's error and stops. An invalid
     * spinner position also stops, silently. DeviceMeta falls back to "", "", "0" and "1" for
     * missing extras.
     */
    private fun send() {
        val description = feedbackMessage.text.toString()
        if (description.isBlank()) {
            feedbackMessage.error = getString(R.string.apptics_feedback_textview_placeholder)
            return
        }
        if (mailLayout.selectedItemPosition !in 0 until viewModel.accountsList.size) return
        val deviceMeta = DeviceMeta(
            intent.getStringExtra("orientation") ?: "",
            intent.getStringExtra("previousScreenName") ?: "",
            intent.getStringExtra("type") ?: "0",
            intent.getStringExtra("source") ?: "1"
        )
        // The non-cancellable progress dialog is held in a Ref so UploadResultHandler can reach
        // the dialog once the send ends.
        val progressDialog = Ref.ObjectRef<Dialog>()
        val progressLayout = LayoutInflater.from(this).inflate(R.layout.progress_loader, null)
        progressLayout.findViewById<TextView>(R.id.progress_title)?.setText(R.string.apptics_feedback_progress)
        progressDialog.element = AlertDialog.Builder(this).setView(progressLayout).setCancelable(false).show()
        val resultHandler = UploadResultHandler(this, progressDialog)

        lifecycleScope.launch(Dispatchers.Main) {
            var feedbackLink: String? = null
            val video = viewModel.attachments.firstOrNull { it is IZAFeedbackAttachment.VideoAttachment }
            if (video != null) {
                // The recording is uploaded first because its link goes out with the feedback; a
                // failed upload ends the send here.
                when (val result = uploadQuartzRecording(QuartzVideoHelper(), video, mailLayout)) {
                    is QuartzResult.Success -> feedbackLink = result.feedbackLink
                    else -> {
                        resultHandler.invoke(false)
                        return@launch
                    }
                }
            }
            // The link is null when there is no video. The callback reports to onFeedbackSent
            // before UploadResultHandler handles the dialog and outcome.
            viewModel.sendFeedback(deviceMeta, description, mailLayout, systemLogsSwitch, diagnosticInfoSwitch, feedbackLink) { isSuccess ->
                AppticsFeedback.onFeedbackSent?.invoke(isSuccess, feedbackLink)
                resultHandler.invoke(isSuccess)
            }
        }
    }

    override fun onDestroy() {
        // isFinishing is false on a configuration change, so the recording session is kept across
        // rotation.
        if (isFinishing && viewModel.shouldClearQuartzSession) {
            viewModel.endSession()
        }
        super.onDestroy()
    }

    /**
     * The app's Apptics locale, when set, replaces the configuration's locale.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (AppticsModule.locale != null) {
            overrideConfiguration.locale = AppticsModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /** One row of the attachments list (za_attachment_item): thumbnail, name, size, edit and remove. */
    inner class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.attachmentIcon)
        private val title: TextView = view.findViewById(R.id.attachmentMainTitle)
        private val subTitle: TextView = view.findViewById(R.id.attachmentSubTitle)
        private val editIcon: View = view.findViewById(R.id.editIcon)
        private val closeIcon: View = view.findViewById(R.id.closeIcon)

        /**
         * A missing thumbnail falls back to the generic attachment icon.
         */
        fun bind(attachment: IZAFeedbackAttachment) {
            attachment.thumbnail?.let { icon.setImageBitmap(it) } ?: icon.setImageResource(R.drawable.apptics_ic_attachment)
            title.text = attachment.name
            subTitle.text = attachment.size
            // Only images can be annotated again.
            editIcon.visibility = if (attachment is IZAFeedbackAttachment.ImageAttachment) View.VISIBLE else View.GONE
            editIcon.setOnClickListener {
                // The position is looked up at click time, so removals since binding are taken
                // into account. An attachment no longer in the list gives -1 and nothing opens.
                val position = viewModel.attachments.indexOf(attachment)
                if (attachment is IZAFeedbackAttachment.ImageAttachment && position >= 0) {
                    val intent = Intent(this@IZAFeedbackActivity, IZAImageAnnotationActivity::class.java)
                    // The annotator gets the source image, not the cached or annotated copy. The
                    // result comes back under EDIT_ATTACHMENT_REQUEST with this position.
                    intent.data = attachment.originalUri
                    intent.putExtra("attachmentPosition", position)
                    intent.putExtra("fileName", attachment.imageName)
                    startActivityForResult(intent, EDIT_ATTACHMENT_REQUEST)
                }
            }
            closeIcon.setOnClickListener {
                // This removes the first attachment equal to this one.
                viewModel.attachments.remove(attachment)
                refreshAttachments()
            }
        }
    }

    inner class AttachmentAdapter : RecyclerView.Adapter<AttachmentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
            AttachmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.za_attachment_item, parent, false))

        override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
            holder.bind(viewModel.attachments[position])
        }

        /**
         * The row count follows viewModel.attachments directly.
         */
        override fun getItemCount(): Int = viewModel.attachments.size
    }

    private companion object {
        /**
         * Each request code must differ from the others, because onActivityResult picks its branch
         * by this value alone.
         */
        const val PICK_IMAGE_REQUEST = 500
        const val EDIT_ATTACHMENT_REQUEST = 501

        /** The request code AccountSelectionListener starts the account chooser with. */
        const val CHOOSE_ACCOUNT_REQUEST = 502

        /** getMeaningfulSize handles sizes up to 10 MB. */
        const val MAX_FILE_SIZE = 10_000_000L
    }
}
