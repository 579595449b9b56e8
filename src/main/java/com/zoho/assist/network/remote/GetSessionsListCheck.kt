/*
 * Accepts every SessionList value; invoke returns true without reading the list.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.sessionhistory.SessionList

object GetSessionsListCheck : (SessionList) -> Boolean {
    override fun invoke(p1: SessionList): Boolean {
        return true
    }
}
