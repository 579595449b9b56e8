/*
 * Holds three required, read-only strings: a country name, an ISO code and countryCode.
 */
package com.zoho.assist.model.settings

import com.zoho.base.BaseModel

data class CountryCode(
    val countryName : String,
    val countryISOCode : String,
    val countryCode : String
) : BaseModel
