package unnamed

import androidx.lifecycle.MutableLiveData
import com.zoho.base.ResponseState

/** The state of the legacy home screen's landing request, which HomeActivity observes. */
class LandingStateHolder {
    val landingState = MutableLiveData<ResponseState<Any>>()
}
