package com.zoho.assist.network.remote

/** Accepts every response of a security setting update request. */
internal val SetSecuritySettingPredicate: (com.zoho.assist.model.remotesupport.SecuritySettingResponse) -> Boolean = { true }
