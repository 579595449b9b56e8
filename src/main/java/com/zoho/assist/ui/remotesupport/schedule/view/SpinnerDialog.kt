/*
 * Builds an AlertDialog with a title, a search box and a list of choices drawn by CustomAdapter.
 * Tapping a row calls the OnSpinnerItemClick listener, stores the string as selectedValue and
 * dismisses the dialog. Typing in the search box narrows the list to stored items that contain the
 * text. The REMINDER type hides the search box and its separators and lets the list wrap its
 * content. showDialog rebuilds the view before showing it, so each opening starts unfiltered and
 * highlights the current selectedValue.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.R

@Suppress("SameParameterValue")
class SpinnerDialog(
    val context: Context, private var listItemsStore: List<String>, var selectedValue: String, private var dialogTitle: String, val dialogType: DialogType) {
    /**
     * Must be set through setOnItemSelectedListener before any row is tapped, because reading an
     * unset lateinit property throws.
     */
    private lateinit var onSpinnerItemClick: OnSpinnerItemClick

    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewAdapter: CustomAdapter
    private lateinit var recyclerViewManager: RecyclerView.LayoutManager
    lateinit var alertDialog: AlertDialog

    fun getListItems(): List<String> {
        return listItemsStore
    }

    // Only refreshes the adapter; the stored items used by filter stay unchanged.
    fun setListItems(listItemsTmp: List<String>) {
        // Copies selectedValue into the adapter before the redraw so the rows highlight the
        // current choice.
        this.recyclerViewAdapter.selectedItem = this.selectedValue
        this.recyclerViewAdapter.updateList(listItemsTmp)
    }

    enum class DialogType {
        TIMEZONE, REMINDER
    }

    /**
     * Builds the dialog at construction so that alertDialog and the adapter exist before any other
     * method runs.
     */
    init {
        initializeSpinnerDialog()
    }

    fun setOnItemSelectedListener(onSpinnerItemClick1: OnSpinnerItemClick) {
        this.onSpinnerItemClick = onSpinnerItemClick1
    }

    fun updateRecyclerViewListForSelection() {
        this.recyclerViewAdapter.notifyDataSetChanged()
    }

    private fun initializeSpinnerDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.spinner_dialog_layout, null)
        this.recyclerViewManager = LinearLayoutManager(context)
        this.recyclerViewAdapter = CustomAdapter(context, listItemsStore, object :
            CustomItemClickListener {
            override fun onItemClick(v: View, itemSelected: String) {
                // The listener runs before selectedValue changes, so during the callback this
                // dialog still reports the previous choice.
                onSpinnerItemClick.onClick(itemSelected)
                selectedValue = itemSelected
                alertDialog.dismiss()
            }
        }, this.selectedValue)
        val spinerTitle = view.findViewById<TextView>(R.id.spinerTitle)
        val searchView = view.findViewById<SearchView>(R.id.search_view)
        this.recyclerView = view.findViewById(R.id.recycler_view)
        spinerTitle.text = dialogTitle

        if (dialogType == DialogType.REMINDER) {
            searchView.visibility = View.GONE
            view.findViewById<View>(R.id.title_bar_separator).visibility = View.GONE
            view.findViewById<View>(R.id.search_bar_separator).visibility = View.GONE
            recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        builder.setView(view)
        this.alertDialog = builder.create()

        recyclerViewAdapter.selectedItem = this.selectedValue

        recyclerView.adapter = this.recyclerViewAdapter
        recyclerView.layoutManager = this.recyclerViewManager
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filter(newText.toString())
                return true
            }
        })
    }

    fun showDialog(list: List<String>) {
        // Creates a new view, adapter and AlertDialog on every call, which drops any search text
        // and the earlier dialog instance.
        initializeSpinnerDialog()
        setListItems(list)
        this.alertDialog.show()
    }


    /**
     * Keeps each stored item that contains text, ignoring case. An empty text keeps all items, and
     * "kol" keeps "Asia/Kolkata". Only the adapter's list changes, so clearing the search brings
     * back the full stored list.
     */
    fun filter(text: String) {
        val temp: MutableList<String> = ArrayList()
        for (d in listItemsStore) {
            if (d.contains(text, ignoreCase = true)) {
                temp.add(d)
            }
        }
        this.recyclerViewAdapter.updateList(temp)
    }
}
