package com.zoho.assist.ui.unattendedaccess.view

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import com.zoho.assist.R
import unnamed.BaseActivity

/**
 * Searches the unattended computers. The results are a GroupsComputersListFragment in search
 * mode; each query is fetched and handed to that fragment's searchObserver, and is kept in
 * searchQuery for its retry.
 */
class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // The home tabs' filter and navigation views are passed on, because newInstance stores
        // them for every instance.
        val fragment = supportFragmentManager.findFragmentById(R.id.search_list_container) as? GroupsComputersListFragment
            ?: GroupsComputersListFragment.newInstance(
                0,
                GroupsComputersListFragment.filterComputers,
                GroupsComputersListFragment.navigation,
                true
            ).also {
                supportFragmentManager.beginTransaction().replace(R.id.search_list_container, it).commitNow()
            }
        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(fragment, query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search(fragment, newText.orEmpty())
                return true
            }
        })
    }

    private fun search(fragment: GroupsComputersListFragment, query: String) {
        GroupsComputersListFragment.searchQuery = query
        fragment.viewModel.fetchSearchedURSDevices(query)
            .observe(fragment.viewLifecycleOwner, GroupsComputersListFragment.searchObserver)
    }
}
