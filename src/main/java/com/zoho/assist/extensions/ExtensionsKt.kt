/*
 * Top-level helpers that many screens call: reads and writes in one private preference file named
 * after the package, dialogs and snackbars, the clipboard, string and time formatting and
 * validation, view animation, keyboard detection and activity-result launching. Most are extension
 * functions. Many take a nullable receiver and then do nothing, or return the default, when it is
 * null. Two top-level vars carry state between calls: lastClickTime backs the shared click
 * debounce, and isFullScreen backs the fragment full-screen toggles. The JvmName sets the class
 * name that Java callers use.
 */
@file:JvmName("ExtensionsKt")

package com.zoho.assist.extensions

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zoho.assist.R
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Minimum gap in milliseconds between two actions accepted by handleClickWithDebounceTime.
 */
val CLICK_TIME_GAP = 950L
/**
 * Elapsed-realtime stamp of the last accepted action. One value is shared by every caller, so a
 * click on one control can block a click on another.
 */
var lastClickTime = 0L
/**
 * Writes to the private file named after the package and uses commit, so the write finishes before
 * the call returns. A null value removes the key, and a null context writes nothing.
 */
fun Context?.saveToPreference(key: String, value: String?) {
    this?.getSharedPreferences(this.packageName,Context.MODE_PRIVATE)?.let {
        it.edit().apply {
            putString(key, value)
        }.commit()
    }
}
/**
 * The Boolean counterpart stores false when no value is given.
 */
fun Context?.saveToPreference(key: String, value: Boolean = false) {
    this?.getSharedPreferences(this.packageName,Context.MODE_PRIVATE)?.let {
        it.edit().apply {
            putBoolean(key, value)
        }.commit()
    }
}

/**
 * Returns defValue when the context is null, the key is missing, or the stored string is null.
 */
fun Context?.getFromPreference(key: String, defValue:String?=null):String? {
    var returnValue:String?=defValue
    this?.getSharedPreferences(this.packageName,Context.MODE_PRIVATE)?.let {
        returnValue = it.getString(key, defValue) ?: defValue
    }
    return returnValue
}

/**
 * On O and above the answer comes from NotificationManager. Below that it is read through
 * reflection, and any lookup or invocation failure caught below gives false.
 */
fun Context.areNotificationsEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    } else {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = applicationInfo
        val pkg = applicationContext.packageName
        val uid = appInfo.uid
        try {
            // Older platforms only expose this check through hidden AppOpsManager members
            val appOpsClass: Class<*>? = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod: Method? = appOpsClass?.getMethod("checkOpNoThrow",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val opPostNotificationValue: Field? = appOpsClass?.getDeclaredField("OP_POST_NOTIFICATION")

            // The field is static, so the argument passed to get is ignored.
            val value = opPostNotificationValue?.get(Int::class.java) as Int
            return checkOpNoThrowMethod?.invoke(
                appOps,
                value,
                uid,
                pkg
            ) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: NoSuchFieldException) {
        } catch (e: InvocationTargetException) {
        } catch (e: IllegalAccessException) {
        }
        return false
    }
}

/**
 * A null context gives defValue.
 */
fun Context?.getBooleanFromPreference(key: String, defValue:Boolean=false):Boolean {

    return this?.getSharedPreferences(this.packageName,Context.MODE_PRIVATE)?.getBoolean(key, defValue)?:defValue
}
/**
 * Removes every key in the package-named file, not only the ones these helpers wrote.
 */
fun Context?.clearPreferences() {
    this?.getSharedPreferences(this.packageName,Context.MODE_PRIVATE)?.let {
        it.edit().apply {
            clear()
        }.commit()
    }

}

// Plain forms of the preference helpers above, for the callers that pass the context as the first
// argument (the form Java sees); each hands off to the extension form. The JVM names differ
// because the extension forms already compile to these signatures.
@JvmName("saveStringToPreference")
fun saveToPreference(context: Context?, key: String, value: String?) = context.saveToPreference(key, value)

/**
 * Unlike the extension form, this one has no default for value.
 */
@JvmName("saveBooleanToPreference")
fun saveToPreference(context: Context?, key: String, value: Boolean) = context.saveToPreference(key, value)

@JvmName("getStringFromPreference")
fun getFromPreference(context: Context?, key: String, defValue: String? = null): String? =
    context.getFromPreference(key, defValue)

@JvmName("readBooleanFromPreference")
fun getBooleanFromPreference(context: Context?, key: String, defValue: Boolean = false): Boolean =
    context.getBooleanFromPreference(key, defValue)

@JvmName("clearAllPreferences")
fun clearPreferences(context: Context?) = context.clearPreferences()

/**
 * Splits after the third and sixth characters, so "123456789" becomes "123-456-789". The text
 * needs at least six characters or substring throws. A null receiver gives the text "null".
 */
fun String?.splitWithDash(): String {
    return this?.let {
        "${it.substring(0, 3)}-${it.substring(3, 6)}-${it.substring(6, it.length)}"
    } ?: "null"
}
fun getStorageLocation(): String {
    return Environment.getExternalStorageDirectory().toString() + File.separator + "ExampleApp" + File.separator + "Screenshots"
}
/**
 * Crops the centre square, with a side equal to the shorter edge, and keeps only the pixels inside
 * the inscribed circle. A 300x200 bitmap gives a 200x200 output with a 200-pixel circle, and
 * corners outside the circle are transparent.
 */
fun Bitmap?.getCircularBitmap(): Bitmap? {
    if (this == null) {
        return null
    }
    val min = Math.min(this.width, this.height)
    val bitmap = ThumbnailUtils.extractThumbnail(this, min, min)
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)
    paint.isAntiAlias = true
    paint.isDither = true
    paint.isFilterBitmap = true
    // Clears the output to fully transparent, so everything outside the oval stays see-through.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = Color.RED
    // Only the oval's coverage matters for SRC_IN, not its colour.
    canvas.drawOval(rectF, paint)
    paint.color = Color.BLUE
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = 4f
    // Keep only the bitmap pixels that fall inside the drawn oval
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
}
/**
 * Builds the form "name/version (Android release; device)", with the device name from
 * getDeviceName.
 */
fun Context.getUserAgentString(appName: String): String {
    return "$appName/${getAppVersionName()} (Android ${getAndroidVersion()}; ${getDeviceName()})"
}
fun Context.getAppVersionName(): String {
    return try {
        // A missing package gives "NA".
        packageManager.getPackageInfo(packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        "NA"
    }
}
fun getAndroidVersion(): String {
    return Build.VERSION.RELEASE
}
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Skips a repeated maker prefix: maker "Maker" with model "Maker X1" gives "Maker X1", and
    // model "X1" gives "Maker X1" too.
    return if (model!!.startsWith(manufacturer!!)) model else "$manufacturer $model"
}
fun Context.isNetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // True only when there is an active network and it reports connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}
@SuppressLint("SimpleDateFormat")
fun Long.getDateAndTimeString(format : String = "MMM dd, yyyy 'at' hh:mm aa") : String{
    val formatter = SimpleDateFormat(format)
    return formatter.format(Date(this))
}
@SuppressLint("SimpleDateFormat")
fun Long.getDateString(format : String = "MMM dd, yyyy") : String{
    val formatter = SimpleDateFormat(format)
    return formatter.format(Date(this))
}
@SuppressLint("SimpleDateFormat")
fun Long.getTimeString(format : String = "hh:mm aa") : String{
    val formatter = SimpleDateFormat(format)
    return formatter.format(Date(this))
}
/**
 * Integer division drops partial minutes, so 125000 ms gives "2".
 */
fun Long.getMinutes(): String {
    return ((this / 1000) / 60).toString()
}
/**
 * Sets the Material snackbar's own text view to white before showing it.
 */
fun View.showSnackBar(message: Int, length: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(this,message,length)
    val snackbarView: View = snackbar.view
    snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
    snackbar.show()
}
fun View.showSnackBar(message: String, length: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(this,message,length)
    val snackbarView: View = snackbar.view
    snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
    snackbar.show()
}
/**
 * The action only dismisses the snackbar.
 */
fun View.showSnackBar(message: Int,action: String, length: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(this,message,length)
    snackbar.setAction(action){
        snackbar.dismiss()
    }
    val snackbarView: View = snackbar.view
    snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
    snackbar.show()
}
/**
 * Same as the action overload above, but it returns the snackbar unshown so the caller can adjust
 * it and call show.
 */
fun View.getSnackBar(message: Int,action: String, length: Int = Snackbar.LENGTH_SHORT): Snackbar {
    val snackbar = Snackbar.make(this,message,length)
    snackbar.setAction(action){
        snackbar.dismiss()
    }
    val snackbarView: View = snackbar.view
    snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
    return snackbar
}
/**
 * Replaces whatever is in container res with this fragment. Commit schedules the transaction
 * rather than running it at once.
 */
fun Fragment.loadFragment(res: Int, context: AppCompatActivity) {
    val fragmentTransaction = context.supportFragmentManager.beginTransaction()
    fragmentTransaction.replace(res, this)
    fragmentTransaction.commit()
}
val EMAIL_ADDRESS_PATTERN_REGEX = ("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@" +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Z0-9][a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
        ")+").toRegex()
/**
 * Empty text is rejected before the regex runs.
 */
fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && EMAIL_ADDRESS_PATTERN_REGEX.matches(this)
}
/** True when each comma-separated entry is a valid email, as the invite forms' Send splits them. */
fun String.isValidEmailList(): Boolean = split(",").all { it.trim().isValidEmail() }
/**
 * Rejects text made only of letters. Anything else passes on length alone, 7 to 13 characters, so
 * "555-1234" and "12345ab" both pass.
 */
fun String.isValidMobileNumber(): Boolean {
    val regex = "[a-zA-Z]+".toRegex()
    return if (this.matches(regex)){
        false
    }
    else {
        this.length in 7..13
    }
}
fun Context?.showDialog(title:Int, message:Int, showNegativeButton: Boolean, positiveClick: () -> Unit = {}, negativeClick: () -> Unit = {}, positiveActionText: String, negativeActionText: String, cancellable : Boolean=true){
    // A null context turns the message into "" and the title into null. The String overload then
    // shows nothing. onCancel keeps its default.
    showDialog(this?.getString(title), this?.getString(message)?:"", showNegativeButton, positiveClick, negativeClick, positiveActionText, negativeActionText,cancellable)

}
/**
 * The context must be an Activity, because of the cast at show time. The dialog is shown only
 * while that activity is not finishing.
 */
fun Context?.showDialog(
    title: String?,
    message: String,
    showNegativeButton: Boolean,
    positiveClick: () -> Unit = {},
    negativeClick: () -> Unit = {},
    positiveActionText: String,
    negativeActionText: String,
    cancellable : Boolean=true,
    onCancel : () -> Unit = {}
){

    this?.let { context ->
        val dialog = AlertDialog.Builder(context)
        title?.let {
            dialog.setTitle(title)
        }
        dialog.setMessage(message)
        dialog.setPositiveButton(positiveActionText) { dialog, which ->
            positiveClick()
        }
        // When cancellable is false, back and outside touches do not close it, so onCancel cannot
        // run.
        dialog.setCancelable(cancellable)
        if (showNegativeButton) {
            dialog.setNegativeButton(negativeActionText) { dialog, which ->
                negativeClick()
            }
        }
        val alert = dialog.create()
        // Button colours are set on show, because the buttons exist only once the dialog is
        // displayed.
        alert.setOnShowListener{
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context.applicationContext,R.color.colorPrimaryDark))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }

        alert.setOnCancelListener {
            onCancel()
        }
        if(!(context as Activity).isFinishing)
            alert.show()
    }

}
/**
 * Three-button form. The neutral button runs actionClick. The negative button is always added, and
 * there is no cancel callback.
 */
fun Context?.showDialog(
    title: String?,
    message: String,
    positiveClick: () -> Unit = {},
    negativeClick: () -> Unit = {},
    actionClick: () -> Unit = {},
    actionText: String,
    positiveActionText: String,
    negativeActionText: String,
    cancellable : Boolean=true
){

    this?.let { context ->
        val dialog = AlertDialog.Builder(context)
        title?.let {
            dialog.setTitle(title)
        }
        dialog.setMessage(message)
        dialog.setPositiveButton(positiveActionText) { dialog, which ->
            positiveClick()
        }
        dialog.setCancelable(cancellable)
        dialog.setNeutralButton(actionText) { dialog, which ->
            actionClick()
        }

        dialog.setNegativeButton(negativeActionText) { dialog, which ->
            negativeClick()
        }

        val alert = dialog.create()
        alert.setOnShowListener{
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context.applicationContext,R.color.colorPrimaryDark))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context.applicationContext,R.color.colorPrimary))
            alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context.applicationContext,R.color.colorPrimaryDark))
        }
        if(!(context as Activity).isFinishing)
            alert.show()
    }

}
fun Context?.showLogoutNoticeDialog(
    title: String?,
    message: String,
    showNegativeButton: Boolean,
    positiveClick: () -> Unit = {},
    negativeClick: () -> Unit = {},
    positiveActionText: String,
    negativeActionText: String,
    cancellable : Boolean=true
){

    this?.let { context ->
        var answered = false
        val dialog = AlertDialog.Builder(context)
        title?.let {
            dialog.setTitle(title)
        }
        dialog.setMessage(message)
        dialog.setPositiveButton(positiveActionText) { dialog, which ->
            answered = true
            positiveClick()
        }
        dialog.setCancelable(cancellable)
        if (showNegativeButton) {
            dialog.setNegativeButton(negativeActionText) { dialog, which ->
                answered = true
                negativeClick()
            }
        }
        val alert = dialog.create()
        alert.setOnShowListener{
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context.applicationContext,R.color.colorPrimaryDark))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }

        // A dismiss or cancel that follows no button press also runs positiveClick, once: a press
        // of either button, or the cancel, marks the dialog answered before its dismiss.
        alert.setOnDismissListener {
            if (!answered) positiveClick()
        }

        alert.setOnCancelListener {
            answered = true
            positiveClick()
        }

        if(!(context as Activity).isFinishing)
            alert.show()
    }

}
/**
 * One-button dialog with no-op callbacks. The empty negative text is never shown.
 */
fun Context?.showErrorDialog(title: String, message: String,positiveActionText: String){
    showDialog(title,message,false,{},{},positiveActionText,"")
}
/**
 * Places the text on the clipboard as plain text under the given label.
 */
fun String.copyToClipBoard(context: Context?,label: String) {
    val clipboard: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, this)
    clipboard?.setPrimaryClip(clip)
}

fun String.copyToClipBoard(context: Context) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Uses a fixed label.
    val clipDeviceID = ClipData.newPlainText("Assist", this)
    clipboardManager.setPrimaryClip(clipDeviceID)
}
/**
 * On every layout pass, reports whether the soft keyboard seems open. The callback fires even when
 * the state has not changed, and the listener is never removed.
 */
fun View.onKeyboardListener(callback: (openKeyBoard: Boolean) -> Unit) {
    var keyBoardOpen = false
    this.viewTreeObserver.addOnGlobalLayoutListener {
        val heightDiff = Rect().also { this.getWindowVisibleDisplayFrame(it) }.let {
            this.rootView.height - it.bottom
        }
        // Open means the hidden bottom part exceeds 15% of the root height. With a root of 2000
        // and a visible bottom of 1200, the gap is 800, which is more than 300, so the result is
        // open.
        keyBoardOpen = heightDiff > this.rootView.height * .15
        callback(keyBoardOpen)
    }
}

/**
 * Opens the uri in whichever app handles the type guessed from url. A null uri does nothing, and
 * any failure to start the activity is swallowed.
 */
fun Context.openFile(uri: Uri?, url: String){
    if (uri != null) {
        try {
            val newIntent = Intent(Intent.ACTION_VIEW).apply {
                // Lets the receiving app read the uri, and lets a non-activity context start it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Substring checks run in order and the first match wins, so "a.pdf.txt" is
                // treated as PDF and ".xlsx" falls under ".xls". Only JPG and PNG are checked in
                // upper case too.
                if (url.contains(".pdf") == true) {
                    setDataAndType(uri, "application/pdf")
                } else if (url.contains(".ppt") == true || url.contains(".pptx") == true) {
                    setDataAndType(uri, "application/vnd.ms-powerpoint")
                } else if (url.contains(".rtf") == true) {
                    setDataAndType(uri, "application/rtf")
                } else if (url.contains(".xls")) {
                    setDataAndType(uri, "application/vnd.ms-excel")
                } else if (url.contains(".wav") == true || url.contains(".mp3") == true) {
                    setDataAndType(uri, "audio/*")
                } else if (url.contains(".gif") == true) {
                    setDataAndType(uri, "image/gif")
                } else if (url.contains(".jpg") == true || url.contains(".jpeg") == true
                    || url.contains(".png") == true || url.contains(".JPG") == true ||
                    url.contains(".PNG") == true) {
                    setDataAndType(uri, "image/jpeg")
                } else if (url.contains(".txt") == true) {
                    setDataAndType(uri, "text/plain")
                } else if (url.contains(".3gp") == true || url.contains(".mpg") == true ||
                    url.contains(".mpeg") == true || url.contains(".mpe") == true
                    || url.contains(".mp4") == true || url.contains(".avi")
                ) {
                    setDataAndType(uri, "video/*")
                } else {
                    // An unmatched extension leaves the choice of viewer to the system.
                    setDataAndType(uri, "*/*");
                }
            }
            startActivity(newIntent)
        } catch (e: Exception) {
        }
    }
}
/**
 * Scales by screen density: 16f at density 2.0 gives 32f.
 */
fun Float.convertDpToPixel(context: Context?): Float {
    val resources: Resources? = context?.resources
    val metrics: DisplayMetrics? = resources?.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
}
fun TextInputLayout.markRequired() {

    // Each call appends another " *".
    hint = "$hint *"
}
fun ScrollView.isScrollNeededAtContentHeightOf(contentHeight: Int): Boolean {
    // True when the content plus the vertical padding is taller than the view. With a height of
    // 1000, padding of 20 and 20, and content of 980, 1000 < 1020 gives true.
    return this.height < contentHeight + this.paddingTop + this.paddingBottom
}
fun TextView.setOnLongClickToCopyToClipboard(successMessage: String) {
    setOnLongClickListener {
        // Strips the dashes that splitWithDash adds before copying.
        text.toString().replace("-", "").copyToClipBoard(context, "SessionKey")
        Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show()
        // Returning true consumes the long press.
        true
    }
}

fun animateAlphaTransition(view: View, fromAlpha: Float, toAlpha: Float, duration: Long) {
    val animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha)
    animator.duration = duration
    animator.start()
}

/**
 * Fades the shadow out on reaching the bottom and back in on the first scroll away from it. The
 * reachedBottom flag stops a fade-in from being restarted on every scroll event.
 */
fun animateShadowGradientBasedOnScrollReachedEnd(scrollView: ScrollView, shadowGradient: View) {
    var reachedBottom = false
    scrollView.viewTreeObserver.addOnScrollChangedListener {
        val view = scrollView.getChildAt(0)
        // Zero exactly when the child's bottom lines up with the viewport's bottom edge.
        val diff: Int = view.bottom - (scrollView.height + scrollView.scrollY)
        when {
            diff == 0 -> {
                reachedBottom = true
                // Starts from the current alpha, so a fade that is still running continues
                // smoothly.
                animateAlphaTransition(shadowGradient, shadowGradient.alpha, 0F, 200L)
            }
            reachedBottom -> {
                animateAlphaTransition(shadowGradient, shadowGradient.alpha, 1F, 200L)
                reachedBottom = false
            }
        }
    }
}

/**
 * Sends the action with the event in the "event" extra. A null context sends nothing.
 */
fun Context?.sendBroadcastToHandleEvent(event: String, broadcastIntentAction: String) {
    val intent = Intent(broadcastIntentAction)
    intent.putExtra("event", event)
    this?.sendBroadcast(intent)
}

/**
 * Disables the view for one second. The no-argument Handler binds to the calling thread's looper,
 * so this must run on a looper thread such as the main one.
 */
fun View?.preventMultipleClicks() {
    this?.let {
        it.isEnabled = false
        Handler().postDelayed({
            it.isEnabled = true
        }, 1000)
    }
}

fun View.enableView(){
    isEnabled = true
    alpha = 1.0f
}
fun View.disableView(){
    isEnabled = false
    alpha = 0.5f
}
/**
 * Shared by every fragment and starts as true, so turnOnFullScreenForFragment acts only after a
 * turn-off has run.
 */
var isFullScreen = true
fun Fragment.turnOffFullScreenForFragment(){
    if(isFullScreen) {
        isFullScreen = false
        activity?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}

fun Fragment.turnOnFullScreenForFragment(){
    if(!isFullScreen){
        isFullScreen = true
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        (activity?.window?.decorView)?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

fun String.toTitleCase(): String {
    // "hello WORLD" becomes "Hello World". Whitespace at either end is trimmed first, so no piece
    // is empty; only blank text gives "".
    val split = trim().split("\\s+".toRegex())
    val res = StringBuilder()
    // Each word keeps its first character in upper case, and the rest is lowered in the default
    // locale.
    if(split[0].isNotEmpty()) {
        res.append(split[0][0].uppercaseChar())
                .append(split[0].subSequence(1, split[0].length).toString().lowercase(Locale.getDefault()))

        for (i in 1 until split.size) {
            res.append(" ")
                    .append(split[i][0].uppercaseChar())
                    .append(split[i].subSequence(1, split[i].length).toString().lowercase(Locale.getDefault()))
        }
    }
    return res.toString()
}

/**
 * Reads the text as a byte count, converts it to bits and divides by 1024, rounding up to two
 * decimals. "1000" gives 8000 / 1024 = 7.8125, which becomes "7.82". Non-numeric text throws
 * NumberFormatException.
 */
fun String.bytesToKbps(): String {
    val bits : Float = toFloat() * 8
    val df = DecimalFormat("#.##")
    df.roundingMode = RoundingMode.CEILING
    return df.format(bits / 1024)
}

/**
 * Must be called while the fragment is being set up, before it reaches CREATED, as
 * registerForActivityResult requires. Launch the returned launcher later. Only RESULT_OK runs the
 * callback.
 */
fun Fragment.getLaunchActivityForResult(onResultOK: () -> Unit = {}) : ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onResultOK()
        }
    }
}

fun FragmentActivity.launchActivityForResult(launchIntent: Intent, onResultOK: () -> Unit = {}){
    // Registers with the activity's registry directly, which a STARTED activity allows (unlike
    // registerForActivityResult), so a click handler can call it; the launcher is unregistered
    // once its result comes back.
    lateinit var launcher: ActivityResultLauncher<Intent>
    // lateinit lets the callback refer to the launcher that this same call returns.
    launcher = activityResultRegistry.register("launchActivityForResult", ActivityResultContracts.StartActivityForResult()) { result ->
        launcher.unregister()
        if (result.resultCode == Activity.RESULT_OK) {
            onResultOK()
        }
    }
    launcher.launch(launchIntent)
}

/**
 * Runs action only if debounceTime has passed since the last accepted action. After a run at 1000
 * ms, a call at 1500 ms is ignored and a call at 2000 ms runs.
 */
fun handleClickWithDebounceTime(debounceTime: Long = CLICK_TIME_GAP, action: () -> Unit = {} ) {
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
        return
    }
    action.invoke()
    // The stamp is taken after the action, so the gap counts from when the action finished.
    lastClickTime = SystemClock.elapsedRealtime()
}

// Mirrors every LiveData update into the flow, skipping null values; the observer is never removed
fun <T> LiveData<T>.asFlow(): Flow<T> = flow {
    // The StateFlow drops a value equal to the current one, so repeated equal updates are not
    // emitted.
    val stateFlow = MutableStateFlow(value)
    val observer = Observer<T> { stateFlow.value = it }
    // observeForever must be called on the main thread, so the flow must be collected there.
    observeForever(observer)
    value?.let { emit(it) }
    stateFlow.collect {
        it?.let { item -> emit(item) }
    }
}
