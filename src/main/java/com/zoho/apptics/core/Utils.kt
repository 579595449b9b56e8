package com.zoho.apptics.core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.device.AppticsDeviceType
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * The app's Apptics configuration; the build supplies it as AppticsResourceProcessor.
 */
private val dataProcessor: AppticsDataProcessor by lazy { AppticsResourceProcessor() }

fun getCurrentTime(): Long = System.currentTimeMillis()

// ---- configuration values ----

fun getBaseUrl(context: Context): String = dataProcessor.appticsBaseUrl

fun getZsoId(): String = dataProcessor.appticsPortalId

fun getProjectId(): String = dataProcessor.appticsProjectId

fun getAppVersionId(context: Context): String = dataProcessor.appticsAppVersionId

fun getAppReleaseVersionId(context: Context): String = dataProcessor.appticsAppReleaseVersionId

fun getMapId(context: Context): String = dataProcessor.appticsMapId

fun getApId(context: Context): String = dataProcessor.appticsApid

fun getAaId(context: Context): String = dataProcessor.appticsAaid

fun getFrameworkId(context: Context): String = dataProcessor.appticsFrameworkId

fun getRsa(context: Context): String = dataProcessor.appticsRsaKey

/**
 * The platform id of this app.
 */
fun getPid(context: Context): String = dataProcessor.appticsPlatformId

@JvmName("getMapIdOf")
fun Context.getMapId(): String = getMapId(this)

@JvmName("getApIdOf")
fun Context.getApId(): String = getApId(this)

@JvmName("getAaIdOf")
fun Context.getAaId(): String = getAaId(this)

@JvmName("getFrameworkIdOf")
fun Context.getFrameworkId(): String = getFrameworkId(this)

@JvmName("getAppVersionIdOf")
fun Context.getAppVersionId(): String = getAppVersionId(this)

// ---- device and app state ----

@Suppress("DEPRECATION")
fun isConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}

@JvmName("isConnectedOf")
fun Context.isConnected(): Boolean = isConnected(this)

fun getAppVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

@Suppress("DEPRECATION")
fun getAppVersionCode(context: Context): String {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toString() else info.versionCode.toString()
}

fun getDeviceModel(): String = Build.MODEL

fun getOsVersion(): String = Build.VERSION.RELEASE

/**
 * A smallest screen width of 600dp or more counts as a tablet.
 */
fun getDeviceType(context: Context): AppticsDeviceType =
    if (context.resources.configuration.smallestScreenWidthDp >= 600) AppticsDeviceType.TABLET
    else AppticsDeviceType.MOBILE

fun getServiceProvider(context: Context): String {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return manager?.networkOperatorName.orEmpty()
}

fun getTimeZone(context: Context): String? = TimeZone.getDefault().id

fun getDeviceLocale(context: Context): String {
    val configuration = context.resources.configuration
    val locale = if (Build.VERSION.SDK_INT >= 24) configuration.locales[0] else configuration.locale
    return (locale ?: Locale.getDefault()).toString()
}

fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

/**
 * Total memory in gigabytes, two decimals.
 */
fun getTotalRAM(context: Context): String {
    val memoryInfo = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memoryInfo)
    return String.format(Locale.US, "%.2f GB", memoryInfo.totalMem / GIGA_BYTE)
}

/**
 * Size of the data partition in gigabytes, two decimals.
 */
fun getTotalROM(): String {
    val stat = StatFs(Environment.getDataDirectory().path)
    return String.format(Locale.US, "%.2f GB", stat.blockCountLong * stat.blockSizeLong / GIGA_BYTE)
}

private const val GIGA_BYTE = 1024.0 * 1024.0 * 1024.0

/**
 * Battery charge in percent, or -1 when unknown.
 */
fun getBatteryLevel(context: Context): Int {
    val status = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
    val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    return if (level < 0 || scale <= 0) -1 else level * 100 / scale
}

/**
 * Debug view is on for a debuggable build of the app.
 */
fun isDebugViewEnabled(context: Context): Boolean =
    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

fun isDarkModeEnabled(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * A random id made once and kept in preferences, so every call returns the same value.
 */
fun getRandomUUID(preferences: SharedPreferences): String? {
    val stored = preferences.getString("apptics_random_uuid", null)
    if (stored != null) return stored
    val uuid = UUID.randomUUID().toString()
    preferences.edit().putString("apptics_random_uuid", uuid).apply()
    return uuid
}

// ---- payload encoding ----

/**
 * The text gzipped and Base64-encoded (no line breaks).
 */
fun gzippedString(context: Context, text: String): String {
    val bytes = ByteArrayOutputStream()
    GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
}

@JvmName("gzippedStringOf")
fun Context.gzippedString(text: String): String = gzippedString(this, text)

/**
 * The payload as a JWT (HS256) signed with the app's Apptics key.
 */
fun getJwtEncodedPayloadString(context: Context, payload: String): String {
    val header = JSONObject().put("alg", "HS256").put("typ", "JWT").toString()
    val unsigned = base64Url(header.toByteArray(Charsets.UTF_8)) + "." + base64Url(payload.toByteArray(Charsets.UTF_8))
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(dataProcessor.appticsZak.toByteArray(Charsets.UTF_8), "HmacSHA256"))
    return unsigned + "." + base64Url(mac.doFinal(unsigned.toByteArray(Charsets.UTF_8)))
}

@JvmName("getJwtEncodedPayloadStringOf")
fun Context.getJwtEncodedPayloadString(payload: String): String = getJwtEncodedPayloadString(this, payload)

private fun base64Url(bytes: ByteArray): String =
    Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

private fun rsaCipher(context: Context, mode: Int): Cipher {
    val keyBytes = Base64.decode(getRsa(context), Base64.DEFAULT)
    val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(mode, publicKey) }
}

/**
 * The text encrypted with the app's Apptics RSA public key, Base64-encoded (no line breaks).
 */
fun rsaEncrypt(context: Context, text: String): String =
    Base64.encodeToString(rsaCipher(context, Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

/**
 * Reads a Base64 text the server encrypted with its RSA private key (the sessionToken of the JWT it
 * issues), using the app's Apptics public key; null when it can't be read.
 */
fun rsaDecrypt(context: Context, text: String): String? = try {
    String(rsaCipher(context, Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
} catch (e: Exception) {
    DebugLogger.error("AppticsUtils", e)
    null
}

// ---- database ----

/**
 * Runs call on the database; any failure is logged and gives null.
 */
suspend fun <T> AppticsDBWrapper.safeDbCall(call: suspend (AppticsDB) -> T): T? = try {
    call(getInstance())
} catch (e: Exception) {
    DebugLogger.error("AppticsDB", e)
    null
}

/**
 * Same as AppticsDBWrapper.safeDbCall, with the database as the block's receiver.
 */
@JvmName("safeDbCallOn")
suspend fun <T> safeDbCall(dbWrapper: AppticsDBWrapper, call: suspend AppticsDB.() -> T): T? =
    dbWrapper.safeDbCall { it.call() }
