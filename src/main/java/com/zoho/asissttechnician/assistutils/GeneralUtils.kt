package com.zoho.asissttechnician.assistutils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Device and app facts the session sends when it joins, and the network check before a request.
 */
object GeneralUtils {

    /**
     * The store page of the agent app (com.zoho.assist.agent), for a customer device that lacks
     * it; the session to join goes along as the install referrer.
     */
    fun getAgentStore(sessionKey: String, sessionId: Long, clientId: String, agentId: String): String =
        "market://details?id=com.zoho.assist.agent&referrer=" + android.net.Uri.encode(
            "session_key=$sessionKey&session_id=$sessionId&client_id=$clientId&agent_id=$agentId"
        )

    /** The device's maker and model, e.g. "Google Pixel 7". */
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getAppVersionName(context: Context): String =
        packageInfo(context)?.versionName ?: ""

    /** The app's version code as text (the join message carries it as CL_VERSION). */
    fun getAppVersionCode(context: Context): String =
        packageInfo(context)?.let {
            if (Build.VERSION.SDK_INT >= 28) it.longVersionCode.toString() else @Suppress("DEPRECATION") it.versionCode.toString()
        } ?: "0"

    /**
     * The device's first non-loopback address, an IPv4 one when there is one; null when it has
     * none.
     */
    fun getIpv4OrIpv6Address(): String? {
        val addresses = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .filter { !it.isLoopbackAddress }
        } catch (e: Exception) {
            emptyList()
        }
        val address = addresses.firstOrNull { it is Inet4Address } ?: addresses.firstOrNull()
        return address?.hostAddress?.substringBefore('%')
    }

    /** Whether the active network can reach the internet. */
    fun isNetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun packageInfo(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
