package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The legacy app's `ViewModelProviders.of(owner)` (a lifecycle-extensions class that lifecycle 2.8
 * no longer ships): a ViewModelProvider over the owner's store and its default factory.
 */
object ViewModelProviders {
    @JvmStatic
    fun of(fragment: Fragment): ViewModelProvider = ViewModelProvider(fragment)

    @JvmStatic
    fun of(activity: FragmentActivity): ViewModelProvider = ViewModelProvider(activity)
}
