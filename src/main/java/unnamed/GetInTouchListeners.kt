package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.zoho.assist.databinding.ActivityGetInTouchBinding
import com.zoho.assist.ui.settings.view.GetInTouchActivity
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel

/**
 * The contact screen's buttons (merged listener; the kind picks the button). Kind 0, the primary
 * button, submits the form of the page on show: it posts the page's index, which is its
 * ContactUsFragment's contact type, and only that fragment acts on it. Kind 1, the secondary
 * button, leaves the screen.
 */
class ContactClickListener(private val activity: GetInTouchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = activity.binding as ActivityGetInTouchBinding
                (activity.viewModel as SettingsViewModel).contactUsSubmitLiveData.value = binding.viewPager.currentItem
            }
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/**
 * The contact screen's observers of its pages' submit state (merged observer; the kind picks the
 * state). Kind 0 shows or hides the primary button; kind 1 enables or disables it.
 */
class ViewModelObserver(private val activity: GetInTouchActivity, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val button = (activity.binding as ActivityGetInTouchBinding).primaryButton
        when (kind) {
            0 -> button.visibility = if (value) View.VISIBLE else View.GONE
            1 -> button.isEnabled = value
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
