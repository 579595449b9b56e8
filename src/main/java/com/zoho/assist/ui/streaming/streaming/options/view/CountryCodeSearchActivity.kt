package com.zoho.assist.ui.streaming.streaming.options.view

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.assist.R
import com.zoho.assist.model.settings.CountryCode
import com.zoho.assist.ui.streaming.databinding.ActivityCountryCodesSearchListBinding
import unnamed.AlphabetTouchListener
import unnamed.AppConfig
import unnamed.AppContextProvider
import unnamed.BackClickListener
import unnamed.BaseActivity
import unnamed.CountryCodeAdapter
import unnamed.CountryCodeParent
import unnamed.CountryDialCodes
import unnamed.CountryNameComparator
import unnamed.RecyclerScrollListener
import unnamed.SearchQueryListener
import java.util.Collections
import java.util.Locale

class CountryCodeSearchActivity: BaseActivity() {
    lateinit var myTextViews: Array<TextView?>
    lateinit var alphabet: String
    lateinit var list: ArrayList<CountryCode>
    lateinit var adapter: CountryCodeAdapter
    var selectedCountry: CountryCode? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getSectionId(): Int {
        return 13
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_codes_search_list
    }

    override fun getParentClass(): Class<*> {
        return CountryCodeParent::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra may be absent; null means no country is pinned first.
        val selectedCountryISOCode = intent.getStringExtra("countryISOCode")

        CountryCodeAdapter.activity = this
        alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        list = ArrayList()
        CountryDialCodes.codes.toSortedMap()
        myTextViews = arrayOfNulls(alphabet.length)

        // One index label per letter A–Z; the touch listener is reset each pass, so only the last
        // one stays attached.
        for (i in alphabet.indices) {
            val indexTextView = TextView(this)
            indexTextView.text = alphabet[i].toString()
            (binding as ActivityCountryCodesSearchListBinding).alphabetLayout.addView(indexTextView)
            (binding as ActivityCountryCodesSearchListBinding).alphabetLayout.setOnTouchListener(AlphabetTouchListener(this, 0))
            myTextViews[i] = indexTextView
        }

        for ((key, value) in CountryDialCodes.codes.entries) {
            val locale = Locale("", key)
            val country = locale.displayCountry

            // Skips entries with an empty key or dial code, or whose key gives Locale no display
            // name.
            if (country != "" && key != "" && value != "") {
                list.add(
                    CountryCode(
                        country, key, value
                    )
                )
            }
        }
        // The sort runs before the selected country is inserted, so that country stays at index 0.
        Collections.sort(list, CountryNameComparator(2))
        if (selectedCountryISOCode != null) {
            val locale = Locale("", selectedCountryISOCode)
            val country = locale.displayCountry
            // An ISO code missing from the table gets an empty prefix instead of null.
            val countryNumberPrefix = CountryDialCodes.codes[selectedCountryISOCode] ?: ""
            selectedCountry = CountryCode(country, selectedCountryISOCode, countryNumberPrefix)
            // Removing first keeps the selected country from showing twice when an equal entry is
            // already listed.
            list.remove(selectedCountry)
            list.add(INITIAL_INDEX, selectedCountry!!)
        }

        (binding as ActivityCountryCodesSearchListBinding).searchView.setOnQueryTextListener(SearchQueryListener(this, 11))
        AppConfig.instance
        val application: Application = AppContextProvider.getApplication()
        adapter = CountryCodeAdapter(selectedCountry, application, 0)
        adapter.updateList(list)
        (binding as ActivityCountryCodesSearchListBinding).recyclerView.layoutManager = LinearLayoutManager(1)
        (binding as ActivityCountryCodesSearchListBinding).recyclerView.adapter = adapter

        (binding as ActivityCountryCodesSearchListBinding).backButton.setOnClickListener(BackClickListener(this, 5))
        (binding as ActivityCountryCodesSearchListBinding).recyclerView.j(
            RecyclerScrollListener(
                this, 2
            )
        )
    }

}
