package com.zoho.assist.network.remote

/** Accepts every mail invitation response. */
internal val SendMailInvitationPredicate: (retrofit2.Response<Unit>) -> Boolean = { true }
