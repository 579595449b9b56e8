/*
 * Holds a session participant's identity, device and client details, parcelable for passing
 * between Android components. The os property is derived from technology through findOS at
 * construction and is not recomputed if technology changes later.
 */
package com.zoho.asissttechnician.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.zoho.asissttechnician.model.ParticipantDetails.ParticipantOS as OsType
import com.zoho.asissttechnician.model.ParticipantDetails.ParticipantType
import com.zoho.asissttechnician.model.ParticipantDetails.ParticipantTechnology as TechnologyType

@Keep
@Parcelize
data class ParticipantDetails(var email: String? = null, var participantId: String? = null, var participantName: String? = null,
                               var participantDeviceName: String? = null, var version: String? = null, var alive: Boolean = false,
                               var type: ParticipantType? =ParticipantType.VIEWER, var participantOSType: String? = null, var participantArch: String? = null,
                               var participantIsDebian: Boolean? = null, var technology: TechnologyType? = TechnologyType.UNDECIDED,
                               var participantScreenName: String? = null) : Parcelable {
    /**
     * Initialised after the constructor properties, so technology is already set; the default
     * UNDECIDED gives LINUX.
     */
    var os: OsType = findOS(technology)

     fun findOS(technology: TechnologyType?):OsType
     {
         // Matching on ordinal lets a null technology fall to the else branch, LINUX; the call
         // also overwrites os as a side effect.
         os =  when(technology?.ordinal){
             TechnologyType.ANDROID_SCREEN_MIRRORING.ordinal -> OsType.ANDROID
             TechnologyType.WINDOWS_PRIVATE.ordinal -> OsType.WINDOWS
             TechnologyType.MAC_NATIVE.ordinal -> OsType.MAC
             TechnologyType.IPAD_SCREEN_MIRRORING.ordinal->OsType.IPAD
             TechnologyType.CAMERA_STREAMING.ordinal -> OsType.ANDROID
             else -> OsType.LINUX
         }
         return os
     }

    /** The side a participant takes in the session. */
    enum class ParticipantType { VIEWER, AGENT }

    /** The platform of a participant's client (the agent's client tells the remote OS). */
    enum class ParticipantTechnology {
        /**
         * Only five of these values map to a specific OS in findOS; IPAD and the rest resolve to
         * LINUX.
         */
        UNDECIDED, JAVA, ACTIVEX, HTML5, OBJECTIVEC, GOLANG, CHROMEBOOK, IPAD,
        WINDOWS_PRIVATE, MAC_NATIVE, IPAD_SCREEN_MIRRORING, CAMERA_STREAMING, ANDROID_SCREEN_MIRRORING
    }

    /** The operating system of a participant's device. */
    enum class ParticipantOS { WINDOWS, MAC, LINUX, ANDROID, IPAD }

}
