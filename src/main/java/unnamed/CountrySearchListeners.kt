package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.model.settings.CountryCode
import com.zoho.assist.ui.streaming.databinding.ActivityCountryCodesSearchListBinding
import com.zoho.assist.ui.streaming.streaming.options.view.CountryCodeSearchActivity

/** Kind 2 orders countries by their display name. */
class CountryNameComparator(private val kind: Int) : Comparator<CountryCode> {
    override fun compare(a: CountryCode, b: CountryCode): Int = when (kind) {
        2 -> a.countryName.compareTo(b.countryName)
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Kind 5, the back button: leaves the picker without a choice. */
class BackClickListener(private val activity: CountryCodeSearchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> activity.finish()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/**
 * Kind 0, the A–Z strip: the letter under the finger scrolls the list to the first country whose
 * name starts with it.
 */
class AlphabetTouchListener(private val activity: CountryCodeSearchActivity, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind != 0) throw IllegalStateException("kind $kind")
        if (view.height == 0) return false
        val index = (event.y / view.height * activity.alphabet.length).toInt().coerceIn(0, activity.alphabet.length - 1)
        val letter = activity.alphabet[index]
        val position = activity.adapter.listItems.indexOfFirst { it.countryName.startsWith(letter, ignoreCase = true) }
        if (position >= 0) {
            val binding = activity.binding as ActivityCountryCodesSearchListBinding
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
        return true
    }
}

/** Kind 11: the list shows the countries whose name holds the query, ignoring case. */
class SearchQueryListener(private val activity: CountryCodeSearchActivity, private val kind: Int) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        if (kind != 11) throw IllegalStateException("kind $kind")
        val query = newText.orEmpty()
        val matches = ArrayList(activity.list.filter { it.countryName.contains(query, ignoreCase = true) })
        activity.adapter.updateListItems(matches)
        val binding = activity.binding as ActivityCountryCodesSearchListBinding
        binding.noCountriesFound.visibility = if (matches.isEmpty()) View.VISIBLE else View.GONE
        return true
    }
}

/** Kind 2: scrolling the list by hand takes the focus (and keyboard) off the search field. */
class RecyclerScrollListener(private val activity: CountryCodeSearchActivity, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (kind != 2) throw IllegalStateException("kind $kind")
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            (activity.binding as ActivityCountryCodesSearchListBinding).searchView.clearFocus()
        }
    }
}
