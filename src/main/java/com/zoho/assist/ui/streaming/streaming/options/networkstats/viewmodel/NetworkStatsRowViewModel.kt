/*
 * Turns one NetworkStatsModel into the strings, colour, visibility flag and icon shown in a single
 * row of a network statistics list. Every value is worked out afresh from the wrapped model and
 * the application resources each time it is read, so nothing is cached. Missing or non-positive
 * readings show as a dash.
 */
package com.zoho.assist.ui.streaming.streaming.options.networkstats.viewmodel

import android.app.Application
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.zoho.assist.extensions.bytesToKbps
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.networkstats.NetworkStatsModel
import com.zoho.assist.ui.streaming.model.networkstats.SignalQuality
import com.zoho.base.CoreBaseViewModel

@Keep
class NetworkStatsRowViewModel(private val networkStats: NetworkStatsModel, application: Application) :
    CoreBaseViewModel(application) {

    val participantName: String
        get() {
            var participantNameString = networkStats.participantName ?: "-"
            // isYou is nullable, and comparing it to true treats null like false, so only a
            // confirmed own row wraps the name (or the dash) in the "you" format string.
            if (networkStats.isYou == true) {
                participantNameString = app.getString(R.string.remote_support_session_network_statistics_you,
                    participantNameString)
            }
            return participantNameString
        }

    val latency: String
        get() {
            // A zero or negative latency counts as no reading: 0 yields "-", while 45 is passed as
            // "45" into the milliseconds format string.
            return if (networkStats.latency != null && networkStats.latency!!.toInt() > 0) {
                app.getString(
                    R.string.remote_support_session_network_statistics_ms,
                    networkStats.latency.toString()
                )
            } else {
                "-"
            }
        }

    val downloadRate: String
        get() {
            // The rate is compared as a float, so null or any value at or below zero shows a dash
            // instead of going through bytesToKbps.
            return if (networkStats.downloadRate == null || networkStats.downloadRate!!.toFloat() <= 0) {
                "-"
            } else {
                networkStats.downloadRate!!.bytesToKbps()
            }
        }

    val uploadRate: String
        get() {
            // The upload figure follows the same rule as downloadRate.
            return if (networkStats.uploadRate == null || networkStats.uploadRate!!.toFloat() <= 0) {
                "-"
            } else {
                networkStats.uploadRate!!.bytesToKbps()
            }
        }

    val signalQuality: String
        get() {
            return networkStats.signalQuality?.signalQualityName ?: "-"

        }

    val signalQualityTextColor: Int
        get() {
            // Each of the four listed qualities maps to its own colour resource, and null or any
            // other value falls back to grey.
            return when (networkStats.signalQuality) {
                SignalQuality.POOR -> ContextCompat.getColor(app, R.color.poor_network_signal)
                SignalQuality.AVERAGE -> ContextCompat.getColor(app, R.color.average_network_signal)
                SignalQuality.GOOD -> ContextCompat.getColor(app, R.color.good_network_signal)
                SignalQuality.EXCELLENT -> ContextCompat.getColor(app, R.color.excellent_network_signal)
                else -> ContextCompat.getColor(app, R.color.grey)
            }
        }

    val signalStrengthVisibility: Int
        get() {
            // GONE rather than INVISIBLE, so the signal view takes no space when quality is null.
            return if (networkStats.signalQuality != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    @DrawableRes
    fun getSignalStrengthSrc(): Int? {
        // Returns null instead of a resource id when quality is null or is not one of the four
        // listed levels.
        return when (networkStats.signalQuality) {
            SignalQuality.POOR -> R.drawable.ic_poor_network
            SignalQuality.AVERAGE -> R.drawable.ic_average_network
            SignalQuality.GOOD -> R.drawable.ic_good_network
            SignalQuality.EXCELLENT -> R.drawable.ic_excellent_network
            else -> null
        }
    }
}
