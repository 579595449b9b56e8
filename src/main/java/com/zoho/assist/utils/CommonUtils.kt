/*
 * Provides shared helpers: rasterizing a vector drawable into a bitmap, checking Google Play
 * services, turning a millisecond duration into English words, and a list of reminder labels. The
 * duration code relies on a chain of millisecond constants, each built from the one before.
 * remindersArray is filled from AssistApplication.assistApplicationContext when the object is
 * first initialized. Any first use of a non-const member, convertToWords included, therefore needs
 * that context to be ready.
 */
package com.zoho.assist.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zoho.assist.AssistApplication
import com.zoho.assist.R

object CommonUtils {

    const val IAP_RESTORE = "IAP_restore"
    const val IAP_SIGNATURE = "SIGNATURE"

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. A missing resource
     * fails at the !!, and createBitmap rejects a width or height that is not positive.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable = AppCompatResources.getDrawable(context, drawableId)
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas; otherwise the drawable draws into its default empty
        // bounds and the bitmap stays blank.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // A null context counts as available; otherwise only SUCCESS counts, so a result such as
        // an update being required returns false.
        return context == null || googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Durations are in milliseconds: ONE_MINUTE is 60,000, ONE_HOUR is 3,600,000 and ONE_DAY is
     * 86,400,000.
     */
    internal const val ONE_SECOND = 1000L
    internal const val SECONDS = 60L

    internal const val ONE_MINUTE = ONE_SECOND * SECONDS
    internal const val MINUTES = 60L

    internal const val ONE_HOUR = ONE_MINUTE * MINUTES
    internal const val HOURS = 24L

    internal const val ONE_DAY = ONE_HOUR * HOURS

    /**
     * Removes whole days, hours, minutes and seconds in turn, skipping zero units and dropping any
     * sub-second remainder; for example, 90,061,000 gives 1 day, 1 hour, 1 minute and 1 second.
     */
    fun convertToWords(duration: Long): String {
        val res = StringBuilder()
        var temp = 0L
        if (duration >= ONE_SECOND) {
            var timeDuration = duration
            temp = timeDuration / ONE_DAY
            if (temp > 0) {
                timeDuration -= (temp * ONE_DAY)
                // A comma follows only if at least a minute remains, which means an hour or minute
                // part comes next; 86,430,000 gives just 1 day here, then and 30 seconds.
                res.append(temp).append(" day").append(if (temp > 1) "s" else "")
                    .append(
                        if (timeDuration >= ONE_MINUTE) ", " else ""
                    )
            }
            temp = timeDuration / ONE_HOUR
            if (temp > 0) {
                timeDuration -= (temp * ONE_HOUR)
                res.append(temp).append(" hour").append(if (temp > 1) "s" else "")
                    .append(
                        if (timeDuration >= ONE_MINUTE) ", " else ""
                    )
            }
            temp = timeDuration / ONE_MINUTE
            if (temp > 0) {
                timeDuration -= (temp * ONE_MINUTE)
                res.append(temp).append(" minute").append(if (temp > 1) "s" else "")
            }

            // The joiner is added only after an earlier part and only if whole seconds remain, so
            // 45,000 on its own gives 45 seconds with no leading and.
            if (!res.toString().equals("") && timeDuration >= ONE_SECOND) {
                res.append(" and ")
            }
            temp = timeDuration / ONE_SECOND
            if (temp > 0) {
                res.append(temp).append(" second").append(if (temp > 1) "s" else "")
            }
            return res.toString()
        } else {
            // Anything below one second, negative values included, returns this fixed text.
            return "0 second"
        }
    }


    /**
     *  Labels for the reminder lead-time options
     */
    val remindersArray = listOf(
        AssistApplication.assistApplicationContext.getString(R.string.app_time_noReminders),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someMinutesBeforeRemindeMe, "05"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someMinutesBeforeRemindeMe, "10"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someMinutesBeforeRemindeMe, "15"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someMinutesBeforeRemindeMe, "30"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someMinutesBeforeRemindeMe, "45"
        ),
        AssistApplication.assistApplicationContext.getString(R.string.app_time_oneHourBeforeRemindeMe),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someHoursBeforeRemindeMe, "02"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someHoursBeforeRemindeMe, "03"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someHoursBeforeRemindeMe, "06"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someHoursBeforeRemindeMe, "12"
        ),
        AssistApplication.assistApplicationContext.getString(R.string.app_time_oneDayBeforeRemindeMe),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someDaysBeforeRemindeMe, "02"
        ),
        AssistApplication.assistApplicationContext.getString(
            R.string.app_time_someDaysBeforeRemindeMe, "03"
        ),
        AssistApplication.assistApplicationContext.getString(R.string.app_time_oneWeekBeforeRemindeMe)
    )

    private fun TimeUtils() {}
}
