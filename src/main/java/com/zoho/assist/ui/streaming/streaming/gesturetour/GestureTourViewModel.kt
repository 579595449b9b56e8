package com.zoho.assist.ui.streaming.streaming.gesturetour

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zoho.base.CoreBaseViewModel

/**
 * State of the gesture tour (GestureTourDialog and its GestureFragment pages): which pointer
 * control the technician is looking at, touchpad or trackpad. The dialog posts the choice; the
 * pages and the session screen observe it.
 */
class GestureTourViewModel(application: Application) : CoreBaseViewModel(application) {

    val controlTypeLiveData: MutableLiveData<ControlType> = MutableLiveData()

    enum class ControlType {
        TOUCHPAD, TRACKPAD
    }
}
