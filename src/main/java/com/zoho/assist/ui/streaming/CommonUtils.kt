/*
 * Holds shared helpers for the streaming screens: chat-message notifications, countdown and
 * duration text, a locale check, network-type detection and a blocking progress dialog. For a chat
 * message, getNewChatNotification builds a tap intent back into StreamActivity that carries the
 * stored session extras. It adds an inline-reply action routed through getMessageReplyIntent to
 * DirectReplyBroadcastReceiver. It then posts a group summary plus a per-message notification, but
 * only while the activity is not in the foreground. Most helpers read strings and resources
 * through StreamApplication.assistApplicationContext, and the countdown helpers measure against
 * System.currentTimeMillis at call time.
 */
package com.zoho.assist.ui.streaming

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.view.Window
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logInfo
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.assist.ui.streaming.service.DirectReplyBroadcastReceiver
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

public object CommonUtils {
    /**
     * Result values of getCurrentNetworkType, which returns null instead for any transport or
     * legacy type not listed here.
     */
    public enum class CurrentNetworkType {
        WIFI,
        CELLULAR,
        ETHERNET,
        BLUETOOTH,
        VPN
    }

    /**
     * cancelAll removes every notification this app has posted, including the chat summary posted
     * with id 1 and each per-message notification.
     */
    public fun clearNotifications(context: Context) {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Posts a notification for an incoming chat message, or only a bundled summary before Android
     * N; nothing is shown while StreamActivity reports the app in the foreground.
     */
    public fun getNewChatNotification(context: Context, chatModel: ChatModel) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Serves as the notification id and as the request code of both PendingIntents, so each
        // message gets its own intents; two messages with equal timestamps share an id and the
        // later one replaces the earlier.
        val notId: Int = chatModel.timeStamp.hashCode()
        val computerIntent =
            Intent(StreamApplication.assistApplicationContext, StreamActivity::class.java).apply {
                action = "com.zoho.assist.main"
            }
        val id: String? = PreferencesUtil.getSessionKey(context)
        val authToken: String? = PreferencesUtil.getAuthKey(context)
        val serviceType: String? = PreferencesUtil.getAuthType(context)
        // Session extras are attached only when a session key is stored; otherwise tapping opens
        // StreamActivity with just the action set.
        if (id != null) {
            computerIntent.putExtra(Constants.IntentExtras.MEETING_ID, id)
            computerIntent.putExtra(
                Constants.IntentExtras.AUTH_KEY,
                authToken
            )
            computerIntent.putExtra(
                Constants.IntentExtras.AUTH_TYPE,
                serviceType
            )
            computerIntent.putExtra(Constants.IntentExtras.IS_FROM_NOTIFICATION, true)
            computerIntent.putExtra(Constants.IntentExtras.CHAT_MODEL, chatModel)
        }
        // FLAG_UPDATE_CURRENT makes a later message with the same request code overwrite the
        // extras of an existing PendingIntent rather than reuse stale ones.
        var flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
        if (VERSION.SDK_INT >= VERSION_CODES.N) flags = flags or PendingIntent.FLAG_IMMUTABLE
        val togglePendingIntent = PendingIntent.getActivity(
            StreamApplication.assistApplicationContext,
            notId,
            computerIntent,
            flags
        )

        var replyAction: NotificationCompat.Action? = null

        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            // The receiver has to read the typed reply under this same key from the RemoteInput
            // results.
            val remoteInput = RemoteInput.Builder("KEY_TEXT_REPLY")
                .setLabel(StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_reply))
                .build()
            var flags1: Int = PendingIntent.FLAG_UPDATE_CURRENT
            // The system writes the reply text into this intent, so it must stay mutable; from
            // Android S the mutability flag has to be stated explicitly.
            if (VERSION.SDK_INT >= VERSION_CODES.S) flags1 = flags1 or PendingIntent.FLAG_MUTABLE
            // The broadcast carries notId as Notif_id so the receiver can tell which notification
            // was answered.
            val replyPendingIntent =
                PendingIntent.getBroadcast(context, notId, getMessageReplyIntent(context, notId), flags1)

            replyAction = NotificationCompat.Action.Builder(
                android.R.drawable.sym_def_app_icon,
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_reply), replyPendingIntent
            )
                .addRemoteInput(remoteInput)
                .build()
        }


        // Android N and later get a group summary plus a separate notification per message; older
        // versions fall to the else branch, which shows one summary without the message text.
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            // Despite its name, channelId holds the NotificationManager and is used only to
            // register the channel.
            val channelId =
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // Channel id and channel name come from the same string resource. Registering an
            // existing id again is allowed, and a channel that already exists keeps the importance
            // and vibration settings it was first created with.
            val NOTIFICATION_CHANNEL_ID =
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chat)
            val channelName =
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chat)
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    channelName, importance
                ).apply {
                    enableLights(true)
                    enableVibration(true)
                    // Durations alternate between wait and vibrate in milliseconds, starting with
                    // a 100 ms wait.
                    vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    lightColor = Color.GREEN
                    channelId.createNotificationChannel(this)
                }
            }
            // Group summary that bundles the individual chat notifications
            val summary = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chatNotificationTitle))
                .setContentText(StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chatNotificationSummary))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setGroup("com.zoho.assist.NEW_CHAT")
                .setGroupSummary(true).setContentIntent(togglePendingIntent)
                .setVibrate(LongArray(0))

            // Falls back to an empty string so the title format does not print "null" when the
            // sender has no name.
            val participantName = if(chatModel.sender.participantName != null) chatModel.sender.participantName else ""
            val notification =
                NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(
                        String.format(
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chatNotificationNewMsgTitle),
                            participantName
                        )
                    )
                    .setContentText(chatModel.message)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setGroup("com.zoho.assist.NEW_CHAT")
                    .addAction(replyAction)
                    .setContentIntent(togglePendingIntent)
                    .setVibrate(LongArray(0))

            // The summary always uses the fixed id 1, so successive messages update one summary,
            // while each message keeps its own notId entry under the same group.
            if (!StreamActivity.isAppForeground()) {
                logInfo("Showing summarynotif with msg: ${chatModel.message} and id: 1", "onReceive")
                notificationManager.notify(1, summary.build())
                logDebug("Showing notif with msg: ${chatModel.message} and id: $notId", "onReceive")
                notificationManager.notify(notId, notification.build())
            }

        } else {
            // On the older path every message re-posts the same id 1 notification with fixed
            // summary text and no reply action, so only the latest one is visible.
            val notificationStyle: Notification.InboxStyle = Notification.InboxStyle()
            notificationStyle.setSummaryText(StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chatNotificationSummary))
            notificationStyle.setBigContentTitle(
                StreamApplication.assistApplicationContext.getString(
                    R.string.app_name
                )
            )
            val notification = Notification.Builder(context)
                .setContentTitle(StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chatNotificationSummary))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(notificationStyle)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentText(StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_chatNotificationSummary))
                .setGroup("com.zoho.assist.NEW_CHAT")
                .setGroupSummary(true).setContentIntent(togglePendingIntent)
                .setVibrate(LongArray(0))
                .build()
            if (!StreamActivity.isAppForeground()) {
                notificationManager.notify(1, notification)
            }
        }
    }

    /**
     * Explicit intent to the reply receiver; FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast
     * reach the app even if it is in the stopped state.
     */
    private fun getMessageReplyIntent(context: Context, id: Int): Intent {
        return Intent(context, DirectReplyBroadcastReceiver::class.java)
            .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            .setAction("com.zoho.assist.ACTION_MESSAGE_REPLY")
            .putExtra("Notif_id", id)
    }

    /**
     * Reads the receiver as a millisecond count. For "125000", seconds is 125, mins is 2 and
     * seconds_left is 5, giving the minutes-and-seconds text; "45000" gives mins 0 and the
     * seconds-only text. Null yields the estimating text, and a non-numeric string throws from
     * toLong.
     */
    public fun String?.convertToMinsSecs(): String {
        if (this != null) {
            val seconds = (this.toLong() / 1_000L)
            val mins = (seconds / 60L)
            val seconds_left = (this.toLong() / 1_000) % 60L
            return if (mins > 0) String.format(
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_time_x_mins_y_secs),
                mins,
                seconds_left
            ) else String.format(
                StreamApplication.assistApplicationContext.getString(R.string.remote_support_time_x_secs),
                seconds_left
            )
        } else {
            return StreamApplication.assistApplicationContext.getString(R.string.remote_support_file_estimating_time_left)
        }
    }

    /**
     * Treats the receiver as a deadline in epoch milliseconds. For 2 h 5 m 30 s left, hours is 2
     * and minutes 125, and subtracting 120 shows "2 hrs 5 mins". For 4 m 10 s left, hours is 0 and
     * the else branch shows 4 minutes and 250 - 240 = 10 seconds. A passed deadline gives negative
     * values in the minutes branch.
     */
    public fun Long.getTimeRemaining(): String {
        val freezeTime = this - System.currentTimeMillis()
        val hoursRemaining = TimeUnit.MILLISECONDS.toHours(freezeTime)
        val minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(freezeTime)
        val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(freezeTime)

        return if (hoursRemaining > 0) {
            StreamApplication.assistApplicationContext.getString(
                R.string.remote_support_time_x_hrs_y_mins,
                hoursRemaining,
                minutesRemaining - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        freezeTime
                    )
                )
            )
        } else {
            StreamApplication.assistApplicationContext.getString(
                R.string.remote_support_time_x_minutes_y_seconds,
                minutesRemaining,
                secondsRemaining - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        freezeTime
                    )
                )
            )
        }
    }

    /** getTimeRemaining and getSecondsRemaining with the deadline as the argument (the form Java sees). */
    @JvmName("timeRemainingUntil")
    public fun getTimeRemaining(deadline: Long): String = deadline.getTimeRemaining()

    /**
     * JvmName keeps these wrappers from clashing on the JVM with the extension functions, which
     * compile to methods with the same name and a single long parameter.
     */
    @JvmName("secondsRemainingUntil")
    public fun getSecondsRemaining(deadline: Long): String = deadline.getSecondsRemaining()

    /**
     * Shows the whole remaining time as seconds only, truncated toward zero: 90 500 ms left gives
     * "90", with no split into minutes.
     */
    public fun Long.getSecondsRemaining(): String {
        val freezeTime = this - System.currentTimeMillis()
        val secondsRemaining: String = TimeUnit.MILLISECONDS.toSeconds(freezeTime).toString()
        return StreamApplication.assistApplicationContext.getString(
            R.string.remote_support_time_x_secs,
            secondsRemaining
        )
    }

    /**
     * Compares only the country of the primary locale with China's, ignoring the language, so
     * Chinese in another region returns false and another language with the China region returns
     * true.
     */
    public fun isDeviceInChineseLanguage(): Boolean {
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            return StreamApplication.assistApplicationContext.getResources().getConfiguration().getLocales().get(0)
                .country == Locale.CHINA.country
        } else {
            return StreamApplication.assistApplicationContext.getResources().getConfiguration().locale.country == Locale.CHINA.country
        }
    }

    /**
     * Returns the transport of the active network, or null when there is no connectivity service,
     * no active network, no capabilities or an unlisted transport.
     */
    @SuppressLint("MissingPermission")
    public fun getCurrentNetworkType(context: Context): CurrentNetworkType? {

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return null
        // Checks run in order and the first match wins, so a network reporting both Wi-Fi and VPN
        // transports is reported as WIFI.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            val activeNetwork = connectivity.activeNetwork ?: return null
            val nc = connectivity.getNetworkCapabilities(activeNetwork) ?: return null
            return when {
                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> CurrentNetworkType.WIFI
                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CurrentNetworkType.CELLULAR
                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> CurrentNetworkType.ETHERNET
                nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> CurrentNetworkType.BLUETOOTH
                nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> CurrentNetworkType.VPN
                else -> null
            }
        }
        // Before Android M the legacy NetworkInfo type constants are mapped to the same enum
        // values.
        val networkInfo = connectivity.activeNetworkInfo ?: return null
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> CurrentNetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> CurrentNetworkType.CELLULAR
            ConnectivityManager.TYPE_ETHERNET -> CurrentNetworkType.ETHERNET
            ConnectivityManager.TYPE_BLUETOOTH -> CurrentNetworkType.BLUETOOTH
            ConnectivityManager.TYPE_VPN -> CurrentNetworkType.VPN
            else -> null
        }
    }

    /**
     * Builds but does not show a non-cancelable dialog, so the caller must dismiss it itself.
     * requestFeature has to run before setContentView, because requesting a window feature after
     * content is set throws. The message is written into the layout's progress_text view.
     */
    public fun getProgressDialog(hostActivityContext: Context, message: String): Dialog {
        val progressDialog = Dialog(hostActivityContext)
        progressDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(R.layout.progress_dialog)
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        progressDialog.window?.findViewById<TextView>(R.id.progress_text)?.text = message
        return progressDialog
    }
}
