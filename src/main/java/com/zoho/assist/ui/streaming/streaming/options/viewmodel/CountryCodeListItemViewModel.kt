/*
 * Backs one row of a country-code picker: it shows the name with its dialing code and tells
 * whether this row matches the held selection (compared with ==). A click stores this row's code
 * as the selection, then passes it to the optional listener.
 */
package com.zoho.assist.ui.streaming.streaming.options.viewmodel

import android.app.Application
import android.view.View

import com.zoho.assist.model.settings.CountryCode
import com.zoho.base.CoreBaseViewModel

class CountryCodeListItemViewModel(
    var selectedCountryCode: CountryCode?,
    val countryCode: CountryCode,
    application: Application
) :
    CoreBaseViewModel(application) {
    var clickListener: ((CountryCode) -> Unit)? = null

    fun onItemClicked(view: View) {
        selectedCountryCode = countryCode
        clickListener?.invoke(countryCode)
    }

    val countryName: String
        get() = countryCode.countryName + " (+" + countryCode.countryCode + ")"

    @get:JvmName("getIsSelectedCountry")
    val isSelectedCountry: Boolean
        get() = selectedCountryCode == countryCode
}
