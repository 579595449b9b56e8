/*
 * Shows a recycler list of country codes and binds each row to its own
 * CountryCodeListItemViewModel, built from the adapter's selectedCountry and that row's item.
 * Clicking a row checks its radio button and passes the row's ISO code to the listener in the
 * companion object. The empty view is turned off, and the item count follows listItems.
 */
package com.zoho.assist.ui.settings.adapter

import android.app.Application
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.R
import com.zoho.assist.databinding.CountryCodeListItemBinding
import com.zoho.assist.model.settings.CountryCode
import com.zoho.assist.ui.settings.viewmodel.CountryCodeListItemViewModel
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter

class CountryListAdapter(var selectedCountry: CountryCode?,
                         val app: Application) : BaseRecyclerEmptyViewAdapter<CountryListAdapter.CountryCodeListItemViewHolder, CountryCodeListItemBinding, CountryCode>(app) {


    companion object{
        /**
         * Because this sits in the companion object, every adapter instance shares one listener;
         * while it is null, a click only checks the radio button.
         */
        var getCountryNameListener: GetCountryNameListener? = null
        fun interface GetCountryNameListener {
            fun getCountryName(countryISOCode:String)
        }
    }
    override fun getShowEmptyView() = false
    override fun getLayoutResId() = R.layout.country_code_list_item
    inner class CountryCodeListItemViewHolder(val application: Application, baseBinding: CountryCodeListItemBinding) :
        ItemViewHolder<CountryCode>(baseBinding) {

        val radioButton: RadioButton = baseBinding.radioButton
        private val row: ConstraintLayout = baseBinding.countryCodeRow
        private val countryName: TextView = baseBinding.countryName

        // Data binding variable id of the item view model
        override fun getBindingVariable() = 11

        override fun getViewModelInstance(item: CountryCode): AndroidViewModel {
            // The view model gets selectedCountry as it stands right now, so reassigning the
            // adapter field later does not reach models already built.
            val viewModel = CountryCodeListItemViewModel(selectedCountry,item, application)

            // The lambda ignores its CountryCode argument and reports the captured item's ISO
            // code.
            viewModel.clickListener = {
                radioButton.isChecked = true
                getCountryNameListener?.getCountryName(item.countryISOCode)
            }
            return viewModel
        }

    }

    override fun getHolderInstance(baseBinding: CountryCodeListItemBinding): BaseViewHolder =
        CountryCodeListItemViewHolder(app, baseBinding)

    override fun getItemCount(): Int {
        return listItems.size
    }
}
