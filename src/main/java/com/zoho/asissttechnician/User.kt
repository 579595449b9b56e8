/*
 * User name and email, with an optional screen name defaulting to null.
 */
package com.zoho.asissttechnician

import androidx.annotation.Keep

@Keep
data class User(val userName : String, val userEmail : String,val userScreenName : String? = null)
