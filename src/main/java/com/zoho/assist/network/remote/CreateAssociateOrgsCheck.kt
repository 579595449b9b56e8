/*
 * A function object that passes any CreateAssociateOrgResponse, returning true without reading the
 * response.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.orgs.CreateAssociateOrgResponse

object CreateAssociateOrgsCheck : (CreateAssociateOrgResponse) -> Boolean {
    override fun invoke(p1: CreateAssociateOrgResponse): Boolean {
        return true
    }
}
