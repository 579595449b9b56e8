package unnamed

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Sets an activity's content to a data-binding layout and returns its binding (DataBindingUtil),
 * for callers that cast the result themselves.
 */
object BindingUtils {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)
}
