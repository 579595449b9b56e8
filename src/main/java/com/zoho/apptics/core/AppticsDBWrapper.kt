package com.zoho.apptics.core

/**
 * Hands out the one AppticsDB of the process, built (and encrypted when asked) on first use.
 */
interface AppticsDBWrapper {
    suspend fun getInstance(): AppticsDB
}
