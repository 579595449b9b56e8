/*
 * Holds one country row's state: the label text, whether the row is selected, and the click
 * handler that marks it selected before calling clickListener.
 */
package com.zoho.assist.ui.settings.viewmodel

import android.app.Application
import android.view.View
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.settings.CountryCode

class CountryCodeListItemViewModel(var selectedCountryCode:CountryCode?,val countryCode: CountryCode, application: Application):BaseViewModel(application){

    /**
     * For example, name "India" with code 91 gives "India (+91)".
     */
    val countryName:String get() = countryCode.countryName +" (+"+countryCode.countryCode+")"

    var clickListener: ((CountryCode) -> Unit)? = null
    fun onItemClicked(view: View) {
        selectedCountryCode = countryCode
        clickListener?.invoke(countryCode!!)
    }
    /**
     * Sets the JVM getter name to getIsSelectedCountry. The check uses equals, so a null selection
     * matches no row.
     */
    @get:JvmName("getIsSelectedCountry")
    val isSelectedCountry:Boolean get() = selectedCountryCode == countryCode
}
