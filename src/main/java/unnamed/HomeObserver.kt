package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.WakeOnLanStatus
import com.zoho.assist.network.orgs.MultiOrgResponse
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.base.ResponseState
import okhttp3.ResponseBody

/**
 * The legacy home screen's observers (the kind picks one). Kind 2: the status bar's inset becomes
 * the root's top padding. Kind 5: the organisations the user belongs to, kept for the settings
 * tab. Kind 6: whether computers may be powered on (wake on LAN), kept for the computer lists.
 */
class HomeObserver(private val activity: HomeActivity, private val kind: Int) :
    Observer<ResponseState<Any>>, OnApplyWindowInsetsListener {

    override fun onChanged(value: ResponseState<Any>) {
        if (value !is ResponseState.ResponseSuccess) return
        when (kind) {
            5 -> {
                val response = Gson().fromJson((value.data as ResponseBody).string(), MultiOrgResponse::class.java)
                BaseViewModel.organizationsList = response?.orgRepresentation ?: emptyList()
            }
            6 -> BaseViewModel.wakeOnLanStatus =
                (value.data as WakeOnLanStatus).representation?.wolSettings ?: false
            else -> throw IllegalStateException("kind $kind")
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        check(kind == 2) { "kind $kind" }
        val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        view.setPadding(view.paddingLeft, bars.top, view.paddingRight, view.paddingBottom)
        return insets
    }
}
