/*
 * Debounces start and schedule taps and posts them to clickLiveData as
 * UserVerificationCallingMethod values. startSession requests a remote session and relays its
 * states into startSessionliveData. A successful reply without an auth key triggers one retry,
 * tracked by startRemoteSessionCount. startClicked resets that counter, so each start-now tap gets
 * a fresh retry.
 */
package com.zoho.assist.ui.remotesupport.home.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.extensions.handleClickWithDebounceTime
import com.zoho.assist.model.remotesupport.RemoteSupportModel
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import com.zoho.base.ResponseState.ResponseError
import com.zoho.base.ResponseState.ResponseSuccess

class AccessRemoteScreenViewModel(application: Application) : BaseViewModel(application) {

    var scheduleType : String = ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN.toString()
    var startSessionliveData = MediatorLiveData<ResponseState<RemoteSupportModel>>()
    var clickLiveData = MutableLiveData<UserVerificationCallingMethod>()
    /**
     * Number of retries already made for a missing auth key: 0 still allows one retry, and 1 lets
     * the next keyless success through.
     */
    var startRemoteSessionCount = 0
    val SCHEDULE_CLICKED : String = "ScheduleClicked"

    fun startClicked(view : View){
        handleClickWithDebounceTime {
            startRemoteSessionCount = 0
            clickLiveData.postValue(UserVerificationCallingMethod.START_NOW_CLICKED)
        }
    }

    fun startSession()
    {
        // The client label is ANDROID_ followed by the version with its dots replaced by
        // underscores, and the request uses the preferred department id.
        val response = apiDataSource.startRemoteSession(getPreferredDepartmentId(),"ANDROID_${"3.22.2".replace('.', '_')}")
        val eventMap = HashMap<String,Any>()
        eventMap["timestamp"] = "${System.currentTimeMillis()}"
        // Every call, including the retry, adds another source to the same mediator. Each
        // source is removed once it delivers an error or a success.
        startSessionliveData.addSource(response) {
                // Null values are ignored, so nothing is relayed until the request posts a state.
                response.value ?: return@addSource
                if (response.value is ResponseError || response.value is ResponseSuccess) {
                    startSessionliveData.removeSource(response)
                }
                if (response!!.value is ResponseError) {
                    try {
                        startSessionliveData.value = response.value
                    }catch (e:Exception){}

                } else if (response!!.value is ResponseSuccess) {
                    eventMap["sessionKey"] = "${PreferencesUtil.getSessionKey(
                        StreamApplication.assistApplicationContext)}"
                    val authKey = (response!!.value as ResponseSuccess<RemoteSupportModel>).data.representation?.authKey
                    if(authKey==null){
                        eventMap["AuthKey"] = "Null"
                    }
                    if((authKey)!=null) {
                        // A success with a key clears the counter, so a later call starts with its
                        // retry allowance again.
                        startRemoteSessionCount = 0
                        startSessionliveData.value = response.value
                    }
                    else
                    {
                        // Retry once when the session comes back without an auth key
                        if(startRemoteSessionCount < 1) {
                            JAnalyticsEventDetails.sendEvent_2_0(
                                "REMOTE_SESSION_AUTH_KEY_NULL_CHECK-SessionDetails",
                                eventMap, false
                            )
                            // Example: at count 0 the analytics event is sent, the count becomes 1
                            // and startSession runs again, and the first reply is never forwarded.
                            // If the retry also lacks a key, count 1 sends that reply on
                            // unchanged.
                            startRemoteSessionCount += 1
                            startSession()
                        }
                        else{
                            startSessionliveData.value = response.value
                        }
                    }
                } else {
                    // Any state other than an error or a success is forwarded, and its source
                    // stays attached until a final state arrives.
                    startSessionliveData.value = response.value
                }
            }
    }

    /**
     * Posts the enum SCHEDULE_CLICKED value and, unlike startClicked, leaves the retry counter as
     * it is.
     */
    fun scheduleClicked(view : View){
        handleClickWithDebounceTime {
            clickLiveData.postValue(UserVerificationCallingMethod.SCHEDULE_CLICKED)
        }
    }
}
