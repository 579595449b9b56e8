/*
 * A singleton predicate that passes every GetSessionNotesResponse by returning true without
 * inspecting it.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.notes.GetSessionNotesResponse

object GetSessionNotesCheck : (GetSessionNotesResponse) -> Boolean {
    override fun invoke(p1: GetSessionNotesResponse): Boolean {
        return true
    }
}
