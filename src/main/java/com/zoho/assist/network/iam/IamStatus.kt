/*
 * Sealed set of three IAM token fetch states: started, finished with a token that may be null, or
 * failed with an error code.
 */
package com.zoho.assist.network.iam

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken

sealed class IamStatus {
    class IamFetchFailedv3(val errorCode: IAMErrorCodes?) : IamStatus() {
        /**
         * If the error code or its description is null, this yields the text "null" rather than
         * null.
         */
        val message: String
            get() = errorCode?.description.toString()
    }

    class IamFetchCompletedv3(val iamToken: IAMToken?) : IamStatus()

    class IamFetchInitiated(): IamStatus()
}
