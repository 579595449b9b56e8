package com.zoho.assist.network.remote

/** Accepts every email verification response. */
internal val EmailVerifiedPredicate: (com.zoho.assist.model.remotesupport.UserVerificationRepresentation) -> Boolean = { true }
