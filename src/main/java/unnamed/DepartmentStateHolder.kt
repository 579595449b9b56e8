package unnamed

import androidx.lifecycle.MutableLiveData
import com.zoho.base.ResponseState

/** The state of the legacy home screen's department request, which HomeActivity observes. */
class DepartmentStateHolder {
    val departments = MutableLiveData<ResponseState<Any>>()
}
