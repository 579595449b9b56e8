/*
 * Recycler adapter that lists CountryCode items as radio-button rows and gets empty-view support
 * from its base class. Each view holder wraps its item in a CountryCodeListItemViewModel, passing
 * along the adapter's selectedCountry, and binds it through the countryCodeListItemViewModel
 * variable. A row click checks that row's radio button and passes the item's ISO code to the
 * listener held in the companion object. The click handler does nothing else: it does not change
 * selectedCountry or touch other rows.
 */
package com.zoho.assist.ui.streaming.streaming.options.adapter

import android.app.Application
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.model.settings.CountryCode
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.ui.streaming.databinding.CountryCodesListItemBinding
import com.zoho.assist.ui.streaming.streaming.options.viewmodel.CountryCodeListItemViewModel
import com.zoho.base.BaseRecyclerAdapter

class CountryListAdapter (setSelectedCountry: CountryCode?, val app: Application) : BaseRecyclerEmptyViewAdapter<CountryListAdapter.CountryCodeListItemViewHolder, CountryCodesListItemBinding, CountryCode>(app) {
    /**
     * Starts false; the base class reads it through getShowEmptyView and changes it through
     * setShowEmptyView.
     */
    private var showEmptyView: Boolean = false
    var selectedCountry: CountryCode? = null
    init {
        selectedCountry = setSelectedCountry
    }
    companion object {
        fun interface  GetCountryNameListener {
            fun getCountryName(countryISOCode: String)
        }

        /**
         * Held in the companion, so a single listener is shared by every adapter instance, and
         * each assignment replaces the last one. While it is null, a click only checks the radio
         * button.
         */
        var getCountryNameListener : GetCountryNameListener? = null
    }
    override fun getLayoutResId(): Int {
        return R.layout.country_codes_list_item
    }

    override fun getShowEmptyView(): Boolean {
        return showEmptyView
    }

    override fun setShowEmptyView(show: Boolean) {
        showEmptyView = show
    }

    override fun getHolderInstance(binding: CountryCodesListItemBinding): BaseRecyclerAdapter.BaseViewHolder {
        return CountryCodeListItemViewHolder(app,binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }


    /**
     * Declared inner so that getViewModelInstance can read the adapter's current selectedCountry.
     */
    inner class CountryCodeListItemViewHolder constructor(val application: Application, binding: CountryCodesListItemBinding): BaseRecyclerAdapter.ItemViewHolder<CountryCode>(binding){
        private val row: ConstraintLayout = binding.countryCodeRow
        val radioButton: RadioButton = binding.radioButton
        private val countryName: TextView = binding.countryName
        override fun getBindingVariable(): Int {
            return BR.countryCodeListItemViewModel
        }

        override fun getViewModelInstance(item: CountryCode): AndroidViewModel {
            // Each call builds a new view model from the adapter's selectedCountry as it is at
            // that moment.
            val countryCodeListItemViewModel = CountryCodeListItemViewModel(selectedCountry,item,application)
            countryCodeListItemViewModel.clickListener = {
                radioButton.isChecked = true
                getCountryNameListener?.getCountryName(item.countryISOCode)
            }
            return countryCodeListItemViewModel
        }

    }

}
