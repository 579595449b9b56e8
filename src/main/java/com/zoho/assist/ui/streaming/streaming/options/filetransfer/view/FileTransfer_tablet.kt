/*
 * Shows the file-transfer dialog used during a streaming session: it lets the user pick local
 * files to send, starts receiving files and lists each transfer with its progress. It shares the
 * activity-scoped StreamScreenViewModel. Picked files pass from the system chooser through
 * fileTransferLauncher, getSelectedUris and getAssistFile, and end up in viewModel.filesToUpload.
 * The view model's LiveData streams flow back into FileTransferListingAdapter: whole-list
 * refreshes come from totalFilesList, and single-row updates go through updateAdapterUI. The
 * launcher and observers are set up in onViewCreated, so the buttons only work once the view
 * exists.
 */
package com.zoho.assist.ui.streaming.streaming.options.filetransfer.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentFileTransferBinding
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.adapter.FileTransferListingAdapter
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.PermissionResult
import com.zoho.base.askForPermission
import java.io.File
import com.zoho.assist.ui.streaming.streaming.viewmodel.isFileCancelledMessageShown
import com.zoho.assist.ui.streaming.streaming.viewmodel.filesToUpload

class FileTransfer_tablet : DialogFragment() {

    lateinit var binding: FragmentFileTransferBinding
    val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java
    /**
     * Created on first access, which is in setupRecyclerView. requireActivity() throws if the
     * fragment is not attached at that moment.
     */
    val fileTransferAdapter: FileTransferListingAdapter by lazy {
        FileTransferListingAdapter(
            requireActivity().application
        )
    }

    /**
     * Scoped to the host activity, so this dialog and the activity see the same transfer state.
     * Every use is null-safe because there may be no activity when this is first read.
     */
    val viewModel: StreamScreenViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) }
    }

    var shouldMatchParentHeight = true

    /**
     * Registered in onViewCreated, which runs before the fragment reaches STARTED, as
     * registerForActivityResult requires. openChooserIntentForFileSend reads it, so it is only
     * reachable after onViewCreated.
     */
    lateinit var fileTransferLauncher : ActivityResultLauncher<Intent>

    companion object {
        fun newInstance(): FileTransfer_tablet {
            return FileTransfer_tablet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed here, before DialogFragment sets the dialog's content view, so
        // only the inflated layout shows.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Sets the dialog to three quarters of the device width, with its height following the
        // content. For example, a width of 1600 gives 1200, and the 1200 fallback gives 900.
        val width = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout((width * 3/4), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val width = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout((width * 3/4), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Repeats the sizing from onStart so the dialog tracks the new width after rotation. It
        // also passes the new orientation to the adapter's shared listener, if one is set.
        FileTransferListingAdapter.configurationChangedListener?.invoke(resources.configuration.orientation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_transfer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sendFileButton.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_file_send), null,
            null, null
        )

        binding.receiveFileButton.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_receive), null,
            null, null
        )

        binding.fileTransferCloseButton.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_black)

        setupRecyclerView()
        setupClickListener()
        setupObservers()

        // A cancelled pick (any result other than RESULT_OK) or a result with no data leaves
        // everything unchanged.
        fileTransferLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val resultIntent = it.data ?: return@registerForActivityResult
                val filesList = arrayListOf<AssistFile>()
                // Files that getAssistFile rejects, such as those over the size limit, are
                // dropped. The rest keep the order in which they were selected.
                getSelectedUris(resultIntent)?.forEach { uri -> getAssistFile(uri)?.let { assistFile -> filesList.add(assistFile) } }
                // The view model is only handed a list when at least one file survived, so an
                // all-rejected pick sends nothing.
                if (filesList.isNotEmpty()) {
                    viewModel?.filesToUpload = filesList
                }
            }
        }
    }

    private fun setupObservers() {
        // A new transfer event rebuilds the whole list from the view model's totalFilesList rather
        // than from the emitted value, which only gates the refresh by being non-null.
        viewModel?.fileTransferLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel?.totalFilesList?.let { fileList ->
                    fileTransferAdapter.updateListItems(fileList)
                }
            }
        }

        // Progress and completion events each carry one file, so only its row is replaced instead
        // of the whole list being rebuilt.
        viewModel?.fileTransferProgressLiveData?.observe(viewLifecycleOwner) {
            updateAdapterUI(it)
        }

        viewModel?.fileTransferCompletedLiveData?.observe(viewLifecycleOwner) {
            updateAdapterUI(it)
        }

        viewModel?.fileTransferCancelledLiveData?.observe(viewLifecycleOwner) {
            // The flag lives on the shared view model, so the denial toast appears at most once,
            // even across repeated cancel events or a recreated dialog.
            if (viewModel?.isFileCancelledMessageShown != true) {
                Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.remote_support_dialog_file_send_denied), Toast.LENGTH_LONG).show()
                viewModel?.isFileCancelledMessageShown = true
            }
        }

        viewModel?.fileReceiveRequestLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel?.totalFilesList?.let { fileList ->
                    fileTransferAdapter.updateListItems(fileList)
                }
            }
        }
    }

    /**
     * Replaces the row whose ftId matches the emitted file and redraws only that row. For example,
     * with list ftIds [4, 7, 7] and an update for 7, index 2 is replaced. An unknown ftId or a
     * null file changes nothing.
     */
    private fun updateAdapterUI(assistFile: AssistFile?) {
        assistFile ?: return
        // Last list position holding the same transfer
        val updatedIndex = fileTransferAdapter.listItems.indexOfLast { file ->
            file.ftId == assistFile.ftId
        }

        if (updatedIndex != -1) {
            fileTransferAdapter.listItems[updatedIndex] = assistFile
            fileTransferAdapter.notifyItemChanged(updatedIndex)
        }
    }

    private fun setupRecyclerView() {
        // Change animations are switched off after the adapter is attached, so the frequent
        // notifyItemChanged calls from progress updates redraw in place without a cross-fade.
        binding.fileTransferList.layoutManager = LinearLayoutManager(requireContext())
        binding.fileTransferList.adapter = fileTransferAdapter
        (binding.fileTransferList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Seeds the adapter with an empty list before any observer delivers data.
        fileTransferAdapter.setResponseState(1, ArrayList())
    }

    private fun setupClickListener() {
        binding.sendFileButton.setOnClickListener {
            // From Android 10 (Q) onward the chooser is opened directly with no permission
            // request. Older versions first need READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) openChooserIntentForFileSend()
            else requireContext().askForPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                onGetPermissionResult = { permissionResult ->
                    when (permissionResult) {
                        PermissionResult.GRANTED -> openChooserIntentForFileSend()
                        PermissionResult.DENIED -> {
                            // After a denial, a rationale flag of true means the user can still be
                            // asked again. False means further requests will not show, so the
                            // other message is used. Any other result is ignored.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.remote_support_session_error_permission_denied), Toast.LENGTH_LONG).show()
                            }
                            else{
                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.remote_support_common_never_show_again), Toast.LENGTH_LONG).show()
                            }
                        }
                        else -> { }
                    }
                }
            )
        }

        binding.receiveFileButton.setOnClickListener {
            // Receiving follows the same version split but needs WRITE_EXTERNAL_STORAGE. The
            // dialog closes right after the receive starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel?.startFileReceive()
                dismiss()
            }
            else requireContext().askForPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                onGetPermissionResult = { permissionResult ->
                    when (permissionResult) {
                        PermissionResult.GRANTED -> {
                            viewModel?.startFileReceive()
                            dismiss()
                        }
                        PermissionResult.DENIED -> {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.remote_support_session_error_permission_denied), Toast.LENGTH_LONG).show()
                            }
                            else{
                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.remote_support_common_never_show_again), Toast.LENGTH_LONG).show()
                            }
                        }
                        else -> { }
                    }
                }
            )
        }

        // Cancel taps on a row are forwarded to the view model with that row's file.
        fileTransferAdapter.setCancelCallback { assistFile ->
            viewModel?.stopFileTransfer(assistFile)
        }

        binding.fileTransferCloseButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Used for opening doc selection, to pick one or more local files to send
     */
    private fun openChooserIntentForFileSend() {
        try {
            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
            getContentIntent.type = "*/*"
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // Lets the user select several files at once and restricts the picker to content
            // already on the device.
            getContentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            getContentIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

            // The result comes back in the callback registered in onViewCreated. Without a handler
            // for the intent, the catch below shows a toast instead of crashing.
            fileTransferLauncher.launch(Intent.createChooser(getContentIntent, getString(R.string.remote_support_file_file_upload_chooser_title)))

        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                getString(R.string.remote_support_common_please_install_a_file_manager),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Used for collecting the uri's selected in the chooser intent.
     *
     * @param[resultIntent] Here we getting data like [Intent.clipData], [Intent.getData] for all uri's selected in chooser intent
     */
    private fun getSelectedUris(resultIntent: Intent): List<Uri>? {
        // A multi-select result arrives as clipData, which takes priority when it holds at least
        // one item. For example, three picked files give three URIs in the order they were
        // selected.
        resultIntent.clipData?.let { data ->
            if (data.itemCount != 0) {
                return List(data.itemCount) { index -> data.getItemAt(index).uri }
            }
        }

        // A single pick may come only as the intent's data. With neither clipData items nor data,
        // the result is null and the callback adds nothing.
        return resultIntent.data?.let { listOf(it) }
    }

    private fun getAssistFile(uri: Uri): AssistFile? {
        var displayName = ""
        var size = "-1"
        // Content URIs get their name and size from the provider's OpenableColumns. If the cursor
        // is null or empty, or a column is missing or null, the defaults stay in place, including
        // a size of -1.
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val returnCursor = context?.contentResolver?.query(uri, null, null, null, null)
            returnCursor?.use {
                if (!returnCursor.moveToFirst()) return@use
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex != -1 && !returnCursor.isNull(nameIndex)) displayName = returnCursor.getString(nameIndex)
                if (sizeIndex != -1 && !returnCursor.isNull(sizeIndex)) size = returnCursor.getString(sizeIndex)
            }
        } else {
            // Any non-content URI is treated as a file path, and its name and length are read from
            // the file system.
            val file = File(uri.path!!)
            displayName = file.name
            size = file.length().toString()
        }
        logDebug("$uri $displayName $size", "SendFiles")

        // A file whose size is above this byte limit is rejected with a toast and returns null. A
        // size of -1 always passes.
        if(size.toLong() > 107374182400) {
            Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.remote_support_file_upload_size_limit_restriction), Toast.LENGTH_LONG).show()
            return null
        }

        // The size string is parsed again here, so a provider value that is not numeric fails at
        // this point, just as at the limit check.
        return AssistFile(displayName, size.toLong(), uri)
    }
}
