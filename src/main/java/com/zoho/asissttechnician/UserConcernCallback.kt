package com.zoho.asissttechnician

import com.zoho.asissttechnician.model.UserConcern

/** The customer's answer to a request that needs their consent. */
interface UserConcernCallback : AssistEvents {
    fun onAllow(userConcernObject: UserConcern)
    fun onDeny(userConcernObject: UserConcern)
}
