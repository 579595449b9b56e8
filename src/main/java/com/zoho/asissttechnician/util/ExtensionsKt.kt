/*
 * Standalone Android extension helpers for logging, WebSocket sending, text splitting, URL coding,
 * keyboard, vibration and display access, license feature checks, file-size formatting, JSON
 * feature lookup and Base64 decoding. No state is shared between them. The log-level extensions
 * have empty bodies, so the socket helpers' log calls print nothing, and only logAll writes to
 * Logcat.
 */
package com.zoho.asissttechnician.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.neovisionaries.ws.client.WebSocket
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.model.LicenseDetails
import com.zoho.asissttechnician.model.LicensePermissions
import java.net.URLDecoder
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

// The log helpers below are intentionally no-ops.
fun Any.log( logTag: String="Log") {
}

fun Any?.logDebug( logTag: String) {
}

fun Any?.logInfo( logTag: String) {
}

fun Any?.logWarn( logTag: String) {
}

fun Any?.logError( logTag: String) {
}

/**
 * Joins each message's toString with " ::" between entries but not after the last one, so ("a", 1)
 * logs "a ::1" and null logs "null".
 */
fun logAll(tag:String, vararg messages:Any?){
    val builder=StringBuilder()
    for ((index, value) in messages.withIndex()) {
        builder.append(value.toString())
        if (index != messages.size-1) {
            builder.append(" ::")
        }
    }
    Log.d(tag,builder.toString())
}
fun WebSocket?.sendMessage(message:String){
    ("\n"+message+"\n").logInfo("Sending Message to socket")
    // A newline is appended to every text frame, and a null socket sends nothing.
    this?.sendText("$message\n")
}
fun WebSocket?.sendBytes(message:ByteArray){
    ("\n${message.size} :: \n${message.contentToString()}\n").logInfo("Sending byte Message to socket")
    // The bytes go out as one binary frame, and a null socket sends nothing.
    this?.sendBinary(message)
}
fun String?.splitToLines(shouldTrim:Boolean=true):List<String>{
    // Null input gives an empty list, and only "\n" is a separator.
    return if(this==null)ArrayList()
    else{
        if(shouldTrim)
        this.split("\n").trim()
        else
            this.split("\n")
    }
}

/**
 * Builds a new list with each line whitespace-trimmed, so a trailing "\r" from CRLF input is
 * removed.
 */
private fun List<String>.trim():List<String>{
    val list=ArrayList<String>()
    forEach {
        list.add(it.trim())
    }
    return list
}

fun String?.splitToWords():List<String>{
    return  if(this==null)ArrayList()
    else this.split(" ")
}

fun Context.vibrate(millis:Long){
    val v= getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // API 26 and above need a VibrationEffect, here a one-shot at default amplitude, while older
    // versions use the duration overload.
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)  v.vibrate(VibrationEffect.createOneShot(millis,VibrationEffect.DEFAULT_AMPLITUDE))
    else v.vibrate(millis)

}

fun Context.getDeviceResolution():Point{
    val dm=resources.displayMetrics
    // Pixel size from the current display metrics, so width and height follow the current
    // orientation.
    return Point(dm.widthPixels,dm.heightPixels)
}

fun Context.toggleKeyboard(){
    val imm= getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggling shows the keyboard when hidden and hides it when shown.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
fun Activity.hideKeyboard(){
    val  imm=getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    try {
        imm.hideSoftInputFromWindow(window.decorView.windowToken,0)
    }catch (e:NullPointerException){}
}
fun View.hideKeyboardExplicit(){

    val imm= context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun <A, B> Pair<A?, B?>.biLet(completion: (A, B) -> Unit) {
    val first = first
    val second = second
    // The local copies let the compiler smart-cast them to non-null, so completion runs only when
    // both values are present.
    if (first != null && second != null) {
        completion(first, second)
    }
}

fun String.decode(): String {
    // Unlike urlDecode, this does not catch, so malformed input such as "%zz" throws.
    return URLDecoder.decode(this, ProtocolConstants.UTF_8_ENCODING)
}

fun String.urlEncode(): String {
    return try {
        // Form encoding turns a space into "+".
        URLEncoder.encode(this, Charsets.UTF_8.toString())
    } catch (e: Exception) {
        this
    }
}

fun String.urlDecode(): String {
    return try {
        URLDecoder.decode(this, Charsets.UTF_8.toString())
    } catch (e: Exception) {
        this
    }
}

fun LicenseDetails.hasFeature(featureString: String): Boolean {
    // Null features count as not having the feature.
    return features?.contains(featureString) ?: false
}

fun LicensePermissions.hasFeature(featureString: String): Boolean {
    return features?.contains(featureString) ?: false
}

fun Long.getFileSize(): String {
    val numberInGB: Double = (this.toDouble()) / (1024.0 * 1024.0 * 1024.0)
    val numberInMB: Double = (this.toDouble()) / (1024.0 * 1024.0)
    val numberInKB: Double = (this.toDouble()) / (1024.0)
    // Binary units: 1536 gives 1.5 KB, so "1.50 KB", and 512 gives "0.50 KB". The default locale
    // formats the number.
    return when {
        numberInGB >= 1 -> String.format("%.2f", numberInGB) + " GB"
        numberInMB >= 1 -> String.format("%.2f", numberInMB) + " MB"
        else -> {
            String.format("%.2f", numberInKB) + " KB"
        }
    }
}

fun JSONArray.hasCPFeatureSupport(cpFeature: String): Boolean {
    return getCPFeatureSupportJSONObject(cpFeature) != null
}

fun JSONArray.getCPFeatureSupportJSONObject(cpFeature: String): JSONObject? {
    for (i in 0 until this.length()) {
        val jsonObject = getJSONObject(i)
        // optString yields "" for a missing name, and the first match wins.
        if (jsonObject.optString("name") == cpFeature) {
            return jsonObject
        }
    }
    return null
}

fun ByteArray.decryptBase64(): ByteArray {
    // Only Base64 decoding is done, without line wrapping.
    return Base64.decode(this, Base64.NO_WRAP)
}
