/*
 * A predicate over DummyResponse that accepts every value by returning true unconditionally.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.unattendedcomputers.DummyResponse

object ChangeCurrentDepartmentCheck : (DummyResponse) -> Boolean {
    override fun invoke(p1: DummyResponse): Boolean {
        return true
    }

}
