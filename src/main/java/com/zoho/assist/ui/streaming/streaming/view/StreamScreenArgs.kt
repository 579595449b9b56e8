/*
 * Carries the launch parameters for StreamActivity and converts them to and from Intent extras.
 * intent writes each field under a key from the shared key constants, and deserializeFrom reads
 * the same keys back in constructor order. Both methods and the key set must change together.
 */
package com.zoho.assist.ui.streaming.streaming.view

import android.content.Context
import android.content.Intent
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.base.BaseActivityArgs

data class StreamScreenArgs(
    val userName: String?,
    val userEmail: String?,
    val sessionKey: String?,
    val sessionType: ConnectionMode?,
    val alreadyInvited: Boolean? = false,
    var sessionState: Int?=5,
    val ursComputerDetails: ComputerDto? = null,
    val authKey: String? = null,
    val authType:String? = null,
    val preferredDepartmentId:String?=null,
    val technicianScreenName:String?=null,
    val sessionToken:String?=null,
    val clientName:String?=null,
    val src:String?,
    val subscriptionType:String?=null
    ):BaseActivityArgs{
    override fun intent(activity: Context): Intent {
        return Intent(activity, StreamActivity::class.java).apply {
            putExtra(USER_NAME,userName)
            putExtra(USER_EMAIL,userEmail)
            putExtra(SESSION_KEY,sessionKey)
            // The enum is stored as its ordinal, so reordering ConnectionMode changes how a stored
            // intent is read back.
            putExtra(SESSION_TYPE,sessionType?.ordinal)
            putExtra(ALREADY_INVITED,alreadyInvited)
            // sessionState is a var, so the value written is whatever it holds when intent is
            // called.
            putExtra(SESSION_STATE,sessionState)
            putExtra(URS_COMPUTER_DETAILS,ursComputerDetails)
            putExtra(AUTH_KEY,authKey)
            putExtra(AUTH_TYPE,authType)
            putExtra(PREFERRED_DEPARTMENT_ID,preferredDepartmentId)
            putExtra(TECHNICIAN_SCREEN_NAME, technicianScreenName)
            putExtra(SESSION_TOKEN, sessionToken)
            putExtra(CLIENT_NAME, clientName)
            putExtra(SRC, src)
            putExtra(SUBSCRIPTION_TYPE,subscriptionType)
        }
    }
    companion object {
        /**
         * Missing extras fall back to defaults: session type ordinal 1, alreadyInvited false, and
         * session state 5, which matches the constructor default. An out-of-range ordinal throws
         * ArrayIndexOutOfBoundsException. The arguments are positional, so they must follow the
         * constructor's parameter order.
         */
        fun deserializeFrom(intent: Intent): StreamScreenArgs {
            return StreamScreenArgs(intent.getStringExtra(USER_NAME),intent.getStringExtra(USER_EMAIL),intent.getStringExtra(
                SESSION_KEY),ConnectionMode.values()[intent.getIntExtra(SESSION_TYPE,1)],intent.getBooleanExtra(
                ALREADY_INVITED,false),intent.getIntExtra(SESSION_STATE,5),intent.getParcelableExtra(URS_COMPUTER_DETAILS),intent.getStringExtra(AUTH_KEY), intent.getStringExtra(AUTH_TYPE),intent.getStringExtra(PREFERRED_DEPARTMENT_ID),intent.getStringExtra(TECHNICIAN_SCREEN_NAME),intent.getStringExtra(SESSION_TOKEN), intent.getStringExtra(CLIENT_NAME), intent.getStringExtra(SRC), intent.getStringExtra(SUBSCRIPTION_TYPE))
        }

    }

}
