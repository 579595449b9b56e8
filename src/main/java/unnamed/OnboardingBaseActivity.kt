package unnamed

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the legacy onboarding screens (guided tour, email verification, in-app purchase): it
 * sets the screen's layout getLayoutResId() as its content. [binding] is the layout's data
 * binding, or null for a layout that is not a binding layout.
 */
abstract class OnboardingBaseActivity : BaseActivity() {
    var binding: ViewDataBinding? = null

    abstract fun getPageCount(): Int

    abstract fun getLayoutResId(): Int

    /** The screen that comes after this one. */
    abstract fun getNextActivityClass(): Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }
}
