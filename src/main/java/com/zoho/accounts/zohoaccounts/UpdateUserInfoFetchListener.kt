/*
 * Wraps a user-fetch listener and copies the previous user's location metadata onto the fetched
 * user before storing it.
 */
package com.zoho.accounts.zohoaccounts

internal class UpdateUserInfoFetchListener(private val user: UserData, private val impl: IAMOAuth2SDKImpl, private val userFetchListener: UserData.UserFetchListener):
        UserData.UserFetchListener {
    override fun onSuccess(dataObj: UserData) {
        dataObj.apply {
            locationMeta = user.locationMetaString
            // The user is written to the database before the wrapped listener is notified.
            DBHelper.getInstance(impl.mContext).updateOrAddUser(this)
            userFetchListener.onSuccess(dataObj)
        }
    }
    override fun onFailed(iamErrorCodes: IAMErrorCodes) {
        userFetchListener.onFailed(iamErrorCodes)
    }

}
