/*
 * Runs the bottom sheet for sending and receiving files during a streaming session, using a
 * StreamScreenViewModel shared with the host activity. onViewCreated sets the button icons,
 * attaches the list adapter, wires clicks, observes the view model's LiveData and registers the
 * picker launcher. Chosen files pass through getSelectedUris and getAssistFile, and those within
 * the size limit go to setFilesToUpload. Receiving calls startFileReceive and closes the sheet.
 * Observers either rebuild the whole list from getTotalFilesList or replace one row matched by
 * ftId.
 */
package com.zoho.assist.ui.streaming.streaming.options.filetransfer.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentFileTransferBinding
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.adapter.FileTransferListingAdapter
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import com.zoho.base.PermissionResult
import com.zoho.base.askForPermission
import java.io.File
import com.zoho.assist.ui.streaming.streaming.viewmodel.setFileCancelledMessageShown
import com.zoho.assist.ui.streaming.streaming.viewmodel.getTotalFilesList
import com.zoho.assist.ui.streaming.streaming.viewmodel.isFileCancelledMessageShown

class FileTransferFragment :
    BottomSheetDialogBaseFragment<FragmentFileTransferBinding, StreamScreenViewModel>() {

    companion object {
        fun newInstance(): FileTransferFragment {
            return FileTransferFragment()
        }
    }

    override val viewModelClass = StreamScreenViewModel::class.java

    /**
     * Built on first access, so the fragment must be attached by then, since requireActivity
     * throws otherwise.
     */
    val fileTransferAdapter by lazy {
        FileTransferListingAdapter(requireActivity().application)
    }

    /**
     * Scoping to the activity means every screen of that activity sees the same
     * StreamScreenViewModel and its transfer state outlives this sheet; it falls back to the base
     * class's view model only when no activity is attached.
     */
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this)[viewModelClass]
        } ?: super.viewModel
    }

    override var shouldMatchParentHeight: Boolean = true

    override val bindingVariable get() = BR.fileTransferViewModel

    override val layoutId get() = R.layout.fragment_file_transfer

    /**
     * Assigned only in onViewCreated, so openChooserIntentForFileSend must not run before the view
     * exists or launch throws UninitializedPropertyAccessException.
     */
    lateinit var fileTransferLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.sendFileButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(),R.drawable.ic_file_send),null,null,null)
        viewDataBinding.receiveFileButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(),R.drawable.ic_receive),null,null,null)
        viewDataBinding.fileTransferCloseButton.background =  AppCompatResources.getDrawable(requireContext(),R.drawable.ic_close_black)
        // Observers are set up after the adapter is attached, so their first emissions update a
        // list that is already on screen.
        setupRecyclerView()
        setupClickListener()
        setupObservers()

        fileTransferLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val assistFiles = arrayListOf<AssistFile>()
                    data?.let{
                        getSelectedUris(it)?.forEach { uri ->
                            getAssistFile(uri)?.let {
                                assistFiles.add(it)
                            }
                        }

                        // Nothing is sent when the list is empty, for example when every chosen
                        // file was over the size limit.
                        if(assistFiles.isNotEmpty())
                        viewModel.setFilesToUpload(assistFiles)
                    }

                }
            }
    }

    private fun setupObservers() {

        // A null emission is skipped; otherwise the list is rebuilt from the view model's total
        // list rather than from the emitted value.
        viewModel.fileTransferLiveData.observe(viewLifecycleOwner){
            if(it != null){
                fileTransferAdapter.updateListItems(viewModel.getTotalFilesList())
            }
        }

        // Progress and completion events both patch a single row in place instead of rebuilding
        // the list.
        viewModel.fileTransferProgressLiveData.observe(viewLifecycleOwner){
            updateAdapterUI(it)
        }

        viewModel.fileTransferCompletedLiveData.observe(viewLifecycleOwner){
            updateAdapterUI(it)
        }

        // The toast appears at most once while the view model's flag stays set; because the flag
        // lives in the shared view model, redelivered or repeated cancellations do not show it
        // again.
        viewModel.fileTransferCancelledLiveData.observe(viewLifecycleOwner){
            if(!viewModel.isFileCancelledMessageShown()) {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.remote_support_dialog_file_send_denied),
                    Toast.LENGTH_LONG
                ).show()
                viewModel.setFileCancelledMessageShown(true)
            }
        }

        viewModel.fileReceiveRequestLiveData.observe(viewLifecycleOwner){
            if(it != null){
                fileTransferAdapter.updateListItems(viewModel.getTotalFilesList())
            }
        }
    }

    /**
     * Only rows already in the list are touched, and an unknown ftId is dropped rather than
     * appended. With ftIds [3, 7, 7], an update for 7 gives index 2, so only the last row is
     * replaced and redrawn.
     */
    private fun updateAdapterUI(updatedFile: AssistFile?) {
        updatedFile?.let {
            val index =
                fileTransferAdapter.listItems.indexOfLast {
                    it.ftId == updatedFile.ftId
                }
            if (index != -1) {
                fileTransferAdapter.listItems[index] = updatedFile
                fileTransferAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Change animations are turned off so that frequent notifyItemChanged calls from progress
     * updates redraw a row without the change animation. The cast assumes the list keeps a
     * SimpleItemAnimator.
     */
    private fun setupRecyclerView() {
        viewDataBinding.fileTransferList.layoutManager =
            LinearLayoutManager(requireContext())
        viewDataBinding.fileTransferList.adapter = fileTransferAdapter
        (viewDataBinding.fileTransferList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // The adapter starts with state 1 and an empty list until an observer fills it.
        fileTransferAdapter.setResponseState(1, arrayListOf())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read from the fragment's resources rather than from newConfig and
        // goes to a static listener on the adapter class, if one is set.
        FileTransferListingAdapter.configurationChangedListener?.invoke(resources.configuration.orientation)
    }


    private fun setupClickListener() {
        viewDataBinding.sendFileButton.setOnClickListener {
            // On Android 10 and later the picker opens straight away; older versions must first be
            // granted READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               openChooserIntentForFileSend()
            } else {
                askForPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) {
                    // Results other than GRANTED and DENIED do nothing.
                    when (it) {
                        PermissionResult.GRANTED -> {
                            openChooserIntentForFileSend()
                        }

                        PermissionResult.DENIED -> {
                            // After a denial, a false rationale result means the user chose not to
                            // be asked again, so a different message is shown for that case.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                Toast.makeText(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.remote_support_session_error_permission_denied),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.remote_support_common_never_show_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        // Receiving follows the same version split, but with WRITE_EXTERNAL_STORAGE, and the sheet
        // closes once the receive has started.
        viewDataBinding.receiveFileButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.startFileReceive()
                dismiss()
            } else {
                askForPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    when (it) {
                        PermissionResult.GRANTED -> {
                            viewModel.startFileReceive()
                            dismiss()
                        }

                        PermissionResult.DENIED -> {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.remote_support_session_error_permission_denied),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.remote_support_common_never_show_again),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        // A cancel tap on a row is passed as is to the view model, which stops that transfer.
        fileTransferAdapter.setCancelCallback {
            viewModel.stopFileTransfer(it)
        }

        viewDataBinding.fileTransferCloseButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Asks for any MIME type, openable documents only, several at once and local content only, and
     * wraps the request in a chooser. If no app can handle it, a short toast asks the user to
     * install a file manager.
     */
    internal fun openChooserIntentForFileSend(){
        try {
            val chooseIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            }
            fileTransferLauncher.launch(
                Intent.createChooser(
                    chooseIntent, getString(R.string.remote_support_file_file_upload_chooser_title)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                getString(R.string.remote_support_common_please_install_a_file_manager),
                Toast.LENGTH_SHORT
            ).show()
        }
    }



    /**
     * A multi-file pick arrives in clipData and a single pick in data. For example, three chosen
     * files give itemCount 3 and a list of three URIs. The method returns null when neither is
     * present, so the result callback adds nothing.
     */
    private fun getSelectedUris(resultIntent: Intent): List<Uri>? {
        val clipData: ClipData? = resultIntent.clipData
        if (null != clipData && clipData.itemCount != 0) {
            return (0..<clipData.itemCount).map {
                clipData.getItemAt(it).uri
            }
        }
        return resultIntent.data?.run {
            listOf(this)
        }
    }

    /**
     * For content URIs the name and size come from the provider's first row; if there is no cursor
     * or no row, the defaults "" and "-1" stay. Any other scheme is read as a plain file path.
     */
    private fun getAssistFile(uri: Uri): AssistFile? {
        var fileName = ""
        var fileSize = "-1"
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val cursor = context?.contentResolver?.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                    val displayNameIndex: Int =
                        it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeindex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                    fileName = it.getString(displayNameIndex) ?: ""
                    fileSize = it.getString(sizeindex) ?: "-1"
                    }
                }
            }

            else -> {
                val file = File(uri.path!!)
                fileName = file.name
                fileSize = file.length().toString()
            }
        }
        logDebug("$uri $fileName $fileSize", "SendFiles")

        // Against 107374182400 bytes, a reported size of 2147483648 passes, and so does the
        // unknown size -1, which then reaches AssistFile as -1.
        if(fileSize.toLong() > MAX_FILE_SIZE){
            Toast.makeText(
                requireActivity(),
                requireActivity().resources.getString(R.string.remote_support_file_upload_size_limit_restriction),
                Toast.LENGTH_LONG
            ).show()
        }else {
            // A file over the limit has shown its toast and falls through to return null, so the
            // caller leaves it out of the upload.
            return AssistFile(fileName, fileSize.toLong(), uri)
        }

        return null

    }




}


// Largest file that may be sent: 100 GB
private const val MAX_FILE_SIZE = (100L * 1024L * 1024L * 1024L)
