/*
 * Accepts every RemoteSupportModel response: invoke ignores its argument and always returns true.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.remotesupport.RemoteSupportModel

object AuthorizeSessionCheck : (RemoteSupportModel) -> Boolean {
    override fun invoke(p1: RemoteSupportModel): Boolean {
        return true
    }
}
