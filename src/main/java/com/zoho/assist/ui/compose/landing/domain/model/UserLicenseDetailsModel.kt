/*
 * Describes one licence's edition, counts, flags and feature list; techCount, freeTechCount and
 * isTechAvailable are nullable but start at 0 or false.
 */
package com.zoho.assist.ui.compose.landing.domain.model

class UserLicenseDetailsModel (
    var edition : String?=null,
    var count : Long = 0L,
    var techCount : Int?=0,
    var isTechAvailable : Boolean?=false,
    var freeTechCount : Int? = 0,
    var isEnabled : Boolean = false,
    var isGroupsAssigned : Boolean? = null,
    var features : List<String>? = null
)
