package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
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
import com.zoho.assist.extensions.areNotificationsEnabled
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.storageLocation
import com.zoho.assist.network.notes.UploadSnapShotResponse
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

open class StreamScreenViewModel(application: Application) : AndroidViewModel(application),
    SessionNotesCallback, SessionCallback, FileTransferCallback, ToolsCallback, LeaveSessionCallback,
    RemoteSessionCallback, MobileAgentCallback, UserConcernCallback,MacOsPermissionCallback, SetupURSResponseStateCallback,
    ClipboardCallback, RoleChangeCallback, MotionEventListener {

    private val app: Application = application
    private var sessionKey: String? = null
    private var isSavedDevice = MutableLiveData<Boolean>()
    private var cloudSyncinProgress = MutableLiveData<Boolean>()
    private var cloudToggle = MutableLiveData<Boolean>()
    private var deviceToggle = MutableLiveData<Boolean>()
    lateinit var actualFile : File

    fun onSyncToCloudClicked(checked : Boolean){

        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "CLOUD"

        // setValue only works on the main thread, so this method must be called there. Enabling
        // one storage target switches the other off; disabling it leaves the other as it was.
        cloudToggle.value = checked
        try{
            saveToPreference(app, "preferred_screenshot_storage_cloud", checked)
            if (checked){
                saveToPreference(app, "preferred_screenshot_storage_device",false)
                deviceToggle.value =  false
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_FEATURES, "STORE_CLOUD_STREAM_DIALOG",
                    customProps, false
                )
            }

        }catch (e: Exception){

        }
        // setValue above already told observers; posting the same values queues one more delivery
        // on the main thread.
        cloudToggle.postValue(cloudToggle.value)
        deviceToggle.postValue(deviceToggle.value)
    }
    fun onStoreToDeviceClicked(checked : Boolean){
        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "CLOUD"

        deviceToggle.value = checked
        try{
            saveToPreference(app, "preferred_screenshot_storage_device", checked)
            if (checked){
                saveToPreference(app, "preferred_screenshot_storage_cloud",false)
                cloudToggle.value = false
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_FEATURES, "STORE_DEVICE_STREAM_DIALOG",
                    customProps, false
                )
            }

        }catch (e: Exception){

        }
        deviceToggle.postValue(deviceToggle.value)
        cloudToggle.postValue(cloudToggle.value)
    }
    private fun storeOnCloud(bitmap: Bitmap, fileName: String, fileId: String, owner: LifecycleOwner, failedToSync: () -> Unit){
        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "storeOnCloud"
        // With no session key nothing happens at all, and failedToSync is never called.
        sessionKey?.let { sessionId ->
            Toast.makeText(app, app.resources.getString(R.string.remote_support_session_toast_ss_sync_in_progress), Toast.LENGTH_LONG).show()
            cloudSyncinProgress.value = true
            cloudSyncinProgress.postValue(true)
            uploadScreenshot(
                sessionId, fileId, fileName, bitmap,
                assistInternalCallbacks?.techSessionToken,
                assistInternalCallbacks?.techClientToken
            ).observe(owner){
                when (it){
                    is ResponseState.ResponseSuccess ->{
                        val response = (it as ResponseState.ResponseSuccess<UploadSnapShotResponse>).data
                        // A null status skips the saved-state update and the toasts, but
                        // failedToSync below still runs.
                        response.representation.status?.let { status ->
                            setSavedScreenshot(fileName,status=="success",true)
                            cloudSyncinProgress.value = false
                            cloudSyncinProgress.postValue(false)
                            if (status=="success"){

                                Toast.makeText(app, app.resources.getString(R.string.remote_support_session_toast_ss_sync_to_cloud), Toast.LENGTH_SHORT).show()
                                JAnalyticsEventDetails.sendEvent(
                                    JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_CLOUD_SYNC_FAILED,
                                    customProps, false
                                )

                            } else if (status=="storage_limit"){

                                Toast.makeText(app, app.resources.getString(R.string.remote_support_session_toast_ss_sync_cloud_insuffi), Toast.LENGTH_SHORT).show()
                                JAnalyticsEventDetails.sendEvent(
                                    JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT,
                                    customProps, false
                                )
                            }
                            else{
                                Toast.makeText(app, app.resources.getString(R.string.remote_support_session_ss_not_synced), Toast.LENGTH_SHORT).show()
                                JAnalyticsEventDetails.sendEvent(
                                    JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_DEVICE_SAVE_FAILED ,
                                    customProps, false
                                )
                            }
                        }
                        // This runs on every successful response, whatever the status was.
                        failedToSync()
                    }
                    is ResponseState.ResponseError ->{
                        cloudSyncinProgress.value = false
                        cloudSyncinProgress.postValue(false)
                        setSavedScreenshot(fileName,false,true)
                        Toast.makeText(app, app.resources.getString(R.string.remote_support_session_ss_not_synced), Toast.LENGTH_SHORT).show()
                        JAnalyticsEventDetails.sendEvent(
                            JAnalyticsEventDetails.GROUP_FEATURES, JAnalyticsEventDetails.SCREENSHOT_CLOUD_SYNC_FAILED,
                            customProps, false
                        )
                        failedToSync()
                    }


                    else -> {}
                }

            }
        }
    }
    private fun storeOnDevice(
        bitmap: Bitmap?,
        fileName: String,
        failedToSave: () -> Unit
    ) {

        val customProps: HashMap<String?, Any?> = HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["SNAPSHOT_STORAGE"] = "storeOnDevice"
        var message: String = app.getString(R.string.remote_support_session_ss_not_saved)
        var bool: Boolean? = true
        var path: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // The MIME type comes from the text after the last dot: "shot.jpg" gives "jpg", which
            // maps to "image/jpeg". A name with no dot gives lastIndexOf -1, so the whole name is
            // looked up.
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1)));
            // From Q on, the entry goes through MediaStore under Downloads, with no file path or
            // storage permission needed.
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            path = app.contentResolver?.insert(contentUri, contentValues)
            path?.let {
                val outputStream: OutputStream? = app.contentResolver.openOutputStream(it)
                outputStream?.let {
                    // The image is always written as JPEG at quality 100, whatever the extension.
                    // A null bitmap leaves the new entry empty.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    // The success message is set only once an output stream has been opened.
                    // path.path is the path part of the content URI, not a file system path.
                    message =
                        String.format(
                            app.getString(R.string.remote_support_session_screenshot_captured),
                            path.path
                        )
                }

            }
            customProps["STORED_IN_DEVICE"] =  "Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q"
            customProps["STORED_IN_DEVICE"] = message
            // Counts as saved only if the inserted URI resolves to an existing document.
            bool = path?.let { DocumentFile.fromSingleUri(app, it)?.exists() } == true
        } else {
            customProps["STORED_IN_DEVICE"] = "Less then Q"
            // Before Q, the image is first written to app-private storage and then copied to
            // storageLocation.
            val directory =
                File(app.applicationContext.filesDir, "ZohoAssist/Screenshots")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            actualFile = File(directory, fileName)
            try { // initialize stream
                FileOutputStream(actualFile).use { out ->
                    bitmap?.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        out
                    )

                } // ensure stream are closed
            } catch (e: IOException) { // catch exception
            }

            var copiedFile = File("");// initiate the destination file
            try {
                // copyTo does not overwrite, so an existing file of the same name throws and lands
                // in the catch below.
                copiedFile =
                    actualFile.copyTo(File(storageLocation, actualFile.name)) // copy file
                message =
                    String.format(
                        app.getString(R.string.remote_support_session_screenshot_captured),
                        copiedFile.toString()
                    )
                customProps["FILE_SAVED"] = "Screenshot SAVED"
                bool = copiedFile.exists()
            } catch (e: Exception) { // catch exception
                message = StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_file_already_exists)
                customProps["FILE_ALREADY_EXISTS"] = "true"
                // A null result makes the setSavedScreenshot call below be skipped.
                bool = null
            }
            path = Uri.fromFile(copiedFile) // get the path of the file
        }
        // Called on every path, whether the save worked or not.
        failedToSave()
        bool?.let { setSavedScreenshot(fileName, it,false) }
        // Without a URI there is nothing to share or open, so no notification is built.
        if (areNotificationsEnabled(app) && path != null) {
            val mNotificationManager: NotificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val CHANNEL_ID = "assist_channel"
                val CHANNEL_NAME = "assist"
                val importance = NotificationManager.IMPORTANCE_HIGH



                val notificationChannel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

                notificationChannel.setShowBadge(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                // Creating a channel with an existing ID is allowed on every call. The importance
                // set the first time stays in effect.
                mNotificationManager.createNotificationChannel(notificationChannel)


            }

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared from Assist")
            shareIntent.type = "image/*"

            shareIntent.putExtra(Intent.EXTRA_STREAM, path)

            val openFileIntent = Intent(Intent.ACTION_VIEW)
            openFileIntent.setDataAndType(path, "image/*")

            // Request codes 0 and 1 keep the share and open intents from replacing each other.
            // FLAG_UPDATE_CURRENT swaps the extras of an earlier intent for the new path.
            // FLAG_IMMUTABLE exists only from M on.
            val share = PendingIntent.getActivity(
                app, 0,
                Intent.createChooser(
                    shareIntent,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_share_via)
                ), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            val openFile = PendingIntent.getActivity(
                app, 1,
                Intent.createChooser(
                    openFileIntent,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_open)
                ), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notification: Notification =
                NotificationCompat.Builder(app.applicationContext, "assist_channel")
                    .setSmallIcon(R.drawable.screenshot_notification_icon)
                    .setContentTitle(app.getString(R.string.remote_support_session_screenshot_captured_title))
                    .setContentText(app.getString(R.string.remote_support_session_screenshot_captured_msg))
                    .addAction(
                        R.drawable.share_icon_white,
                        StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_share),
                        share
                    )
                    .setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
                    )
                    .setContentIntent(openFile)
                    .setPriority(NotificationCompat.PRIORITY_MAX).build()

            // The ID falls in 0..99. For example, 1234567 ms gives 67. Two saves whose times share
            // the same remainder replace each other's notification.
            mNotificationManager.notify(
                (System.currentTimeMillis() % 100).toInt(),
                notification
            )
        }
        // The message text is the only sign that the copy hit an existing file, and that case
        // always gets an immediate toast.
        if (message == StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_file_already_exists)) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
        } else if (!areNotificationsEnabled(app)) {
            // Posting to the main looper shows the toast on the main thread after 2000 ms,
            // whichever thread called this.
            Handler(Looper.getMainLooper()).postDelayed({
                Toast.makeText(
                    app, message,
                    Toast.LENGTH_SHORT
                ).show()
            }, 2000)
        }
        JAnalyticsEventDetails.sendEvent(

            JAnalyticsEventDetails.GROUP_FEATURES,
            if (isSavedDevice.value == true) JAnalyticsEventDetails.SCREENSHOT_DEVICE_SAVE_SUCCESS else JAnalyticsEventDetails.SCREENSHOT_DEVICE_SAVE_FAILED ,
            customProps, false
        )
    }
}
