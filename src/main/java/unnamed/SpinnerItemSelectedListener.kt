package unnamed

import android.view.View
import android.widget.AdapterView
import com.zoho.assist.ui.streaming.streaming.view.AbusePolicyWebviewActivity

/**
 * The policy page's region selector (entry initialIndex is the default region, 1 the China
 * region): choosing an entry loads the abuse policy page again in the activity's WebView. The
 * anonymised vendor host serves one page for every region.
 */
class SpinnerItemSelectedListener(
    private val activity: AbusePolicyWebviewActivity,
    private val initialIndex: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (activity.isFinishing) return
        activity.binding.privacyPolicyWv.loadUrl("https://www.vendor.example/abuse-policy/")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
