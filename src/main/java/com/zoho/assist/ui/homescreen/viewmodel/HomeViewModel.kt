/*
 * View model for the home screen. It relays department taps through LiveData, turns the remote
 * access licence into a visibility for deployment, stores the preferred department and user
 * details through BaseViewModel, and forwards each server request to the API data source.
 * Deployment links and computer searches are scoped by the stored preferred department id, so they
 * follow whatever setPreferredDepartment stored last. Each request returns the data source's
 * LiveData of ResponseState for the caller to observe.
 */
package com.zoho.assist.ui.homescreen.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.remotesupport.RemoteSupportModel
import com.zoho.assist.model.unattendedcomputers.DeploymentLink
import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import com.zoho.assist.model.users.Department
import com.zoho.assist.model.users.UserLicenseDetails
import com.zoho.assist.network.SessionConfigResponse
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel
import com.zoho.assist.utils.LicenseUtil
import com.zoho.base.ResponseState
import okhttp3.ResponseBody
import retrofit2.Response

open class HomeViewModel(application: Application) : BaseViewModel(application) {
    var departmentLiveData = MutableLiveData<RemoteSupportViewModel.DashBoardItem>()
    
    fun departmentClicked(view: View) {
        // postValue delivers on the main thread, so this works from any thread; repeated posts
        // before delivery reach observers as one value.
        departmentLiveData.postValue(RemoteSupportViewModel.DashBoardItem.DEPARTMENT)
    }

    /**
     * Three outcomes: no licence details gives INVISIBLE, which keeps the space; a licence with
     * DEPLOYMENT gives VISIBLE; any other licence gives GONE.
     */
    fun  getDeploymentVisibility() : Int {
        val remoteAccessLicenceDetails: UserLicenseDetails? = getRemoteAccessLicenceDetails()
        remoteAccessLicenceDetails?.let {
            return if (LicenseUtil.hasFeature(it , "DEPLOYMENT")) View.VISIBLE else View.GONE
        } ?: return View.INVISIBLE
    }

    fun setPreferredDepartment(dep: Department) {
        // Updates the shared static copy first, then stores it as JSON, so readers of either one
        // see the new department.
        BaseViewModel.preferredDepartment = dep
        setPreferredDepartmentWithString(Gson().toJson(dep))
    }

    /**
     * Saves the user details handed over as JSON. Without them the details already stored, as the
     * landing screen stores them before it opens the home screen, stay.
     */
    fun saveUserDetails(userDetailsString: String?) {
        userDetailsString?.let { setUserDetailsWithString(it) }
    }
    
    fun getDeploymentLink() : MutableLiveData<ResponseState<DeploymentLink>> {
        // Uses the preferred department id, so the link belongs to the last department set.
        return getApiDataSource().getDeploymentLink(getPreferredDepartmentId())
    }
    
    fun fetchSearchedComputers(searchString: String) : MutableLiveData<ResponseState<UnattendedComputers>> {
        return getApiDataSource().getSearchedComputers(searchString , getPreferredDepartmentId())
    }

    fun fetchSearchedURSDevices(searchString: String) : MutableLiveData<ResponseState<URSDevicesDto>> {
        // Unlike the computer search, no department id is sent.
        return getApiDataSource().getSearchURSDevices(searchString)
    }

    fun authorizeSession(sessionKey : String) : MutableLiveData<ResponseState<RemoteSupportModel>> {
        return getApiDataSource().authorizeSession(sessionKey)
    }

    /**
     * sessionKey and digest have no default and must always be passed, even as null. src comes
     * first here but goes third to the data source.
     */
    fun sessionConfig(src: String , sessionToken: String? = null , sessionKey: String? , clientName: String? = null , digest: String?): MutableLiveData<ResponseState<SessionConfigResponse>> {
        return getApiDataSource().sessionConfig(sessionToken , sessionKey , src , clientName , digest)
    }

    fun fetchManagedOrganisations(): MutableLiveData<ResponseState<ResponseBody>> {
        return getApiDataSource().getManagedOrgs()
    }

    fun setDefaultOrganisation(
        selectedDefaultOrgZSOID: String
    ): MutableLiveData<ResponseState<Response<ResponseBody>>> {
        // Passed by name, so only the chosen organisation's zsoid is set.
        return getApiDataSource().updateDefaultOrgs(
            zsoid = selectedDefaultOrgZSOID
        )
    }
}
