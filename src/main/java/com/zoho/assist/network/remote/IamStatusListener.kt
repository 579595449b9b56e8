/*
 * Copies the token of a completed v3 IAM fetch into dataSource.iamToken, or null if that token is
 * absent; initiated and failed states change nothing.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.iam.IamStatus

class IamStatusListener(private val dataSource: RemoteAssistDataSource): (IamStatus) -> Unit{
    override fun invoke(iamStatus: IamStatus) {
        when(iamStatus) {
            is IamStatus.IamFetchInitiated -> { }
            is IamStatus.IamFetchCompletedv3 -> {dataSource.iamToken = iamStatus.iamToken?.token }
            is IamStatus.IamFetchFailedv3 -> {}
        }
    }
}
