/*
 * Shows a searchable list of countries with their number prefixes and hands the picked ISO code
 * back to the caller. onCreate builds the list from the shared GetInTouchActivity.countryCodes
 * map, sorts it, moves any preselected country to the top and gives it to a CountryListAdapter.
 * The activity registers itself as the adapter's static name listener, so picks arrive through
 * getCountryName, which sets the result and finishes. The letter index, search box, back button
 * and scroll listener are each wired to helper listeners that receive this activity.
 */
package com.zoho.assist.ui.streaming.streaming.options.view

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.assist.R
import com.zoho.assist.model.settings.CountryCode
import com.zoho.assist.ui.streaming.databinding.ActivityCountryCodesSearchListBinding
import com.zoho.assist.AssistApplication
import com.zoho.assist.ui.settings.view.GetInTouchActivity
import com.zoho.assist.ui.streaming.streaming.options.adapter.CountryListAdapter
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import unnamed.AlphabetTouchListener
import unnamed.AppConfig
import unnamed.BackClickListener
import unnamed.CountryNameComparator
import unnamed.RecyclerScrollListener
import unnamed.SearchQueryListener
import com.zoho.base.BaseLifeCycleActivity
import java.util.Collections
import java.util.Locale

class CountryCodeSearchActivity: BaseLifeCycleActivity<ActivityCountryCodesSearchListBinding, StreamScreenViewModel>(), CountryListAdapter.Companion.GetCountryNameListener {
    /**
     * Holds one TextView per character of alphabet, at the same index, filled in during onCreate.
     */
    lateinit var myTextViews: Array<TextView?>
    lateinit var alphabet: String
    lateinit var list: ArrayList<CountryCode>
    lateinit var adapter: CountryListAdapter
    /**
     * This is set only when the caller passed a countryISOCode extra; otherwise it stays null and
     * the adapter gets null.
     */
    var selectedCountry: CountryCode? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getBindingVariable(): Int {
        return 13
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_codes_search_list
    }

    override fun getViewModelClass(): Class<*> {
        return StreamScreenViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val selectedCountryISOCode = intent.getStringExtra("countryISOCode")

        // This field is static on the adapter's companion, so the instance that assigned it last
        // receives the picks. It is set before the adapter is created.
        CountryListAdapter.getCountryNameListener = this
        alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        list = ArrayList()
        GetInTouchActivity.countryCodes.toSortedMap()
        myTextViews = arrayOfNulls(alphabet.length)

        for (i in alphabet.indices) {
            val indexTextView = TextView(this)
            indexTextView.text = alphabet[i].toString()
            (binding as ActivityCountryCodesSearchListBinding).alphabetView.addView(indexTextView)
            (binding as ActivityCountryCodesSearchListBinding).alphabetView.setOnTouchListener(AlphabetTouchListener(this, 0))
            myTextViews[i] = indexTextView
        }

        for ((key, value) in GetInTouchActivity.countryCodes.entries) {
            // A Locale with an empty language and only a region gives displayCountry as that
            // region's name in the default locale.
            val locale = Locale("", key)
            val country = locale.displayCountry

            // Entries with an empty name, code or prefix are skipped, so every listed item has all
            // three filled in.
            if (country != "" && key != "" && value != "") {
                list.add(
                    CountryCode(
                        country, key, value
                    )
                )
            }
        }
        // Sorting happens before the selected country is moved. This leaves the selection first,
        // followed by the rest in sorted order.
        Collections.sort(list, CountryNameComparator(2))
        if (selectedCountryISOCode != null) {
            val locale = Locale("", selectedCountryISOCode)
            val country = locale.displayCountry
            // An ISO code that is missing from the map still gets an entry, with an empty prefix.
            val countryNumberPrefix = GetInTouchActivity.countryCodes[selectedCountryISOCode] ?: ""
            selectedCountry = CountryCode(country, selectedCountryISOCode, countryNumberPrefix)
            // An entry equal to selectedCountry is removed first, so reinserting it at
            // INITIAL_INDEX (0) does not list it twice.
            list.remove(selectedCountry)
            list.add(INITIAL_INDEX, selectedCountry!!)
        }

        (binding as ActivityCountryCodesSearchListBinding).searchView.setOnQueryTextListener(SearchQueryListener(this, 11))
        AppConfig.instance
        val application: Application = AssistApplication.getAssistApplicationContext()
        // The adapter receives the application context rather than the activity, plus the
        // selection, which may be null.
        adapter = CountryListAdapter(selectedCountry, application)
        adapter.updateListItems(list)
        (binding as ActivityCountryCodesSearchListBinding).recyclerView.layoutManager = LinearLayoutManager(this)
        (binding as ActivityCountryCodesSearchListBinding).recyclerView.adapter = adapter

        (binding as ActivityCountryCodesSearchListBinding).back.setOnClickListener(BackClickListener(this, 5))
        (binding as ActivityCountryCodesSearchListBinding).recyclerView.addOnScrollListener(
            RecyclerScrollListener(
                this, 2
            )
        )
    }

    /** A country picked in the list goes back to the caller under the extra it came in with. */
    override fun getCountryName(countryISOCode: String) {
        // RESULT_OK is set before finish so the caller's result handler sees the code. The screen
        // closes after any pick.
        setResult(RESULT_OK, Intent().putExtra("countryISOCode", countryISOCode))
        finish()
    }
}
