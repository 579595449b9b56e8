/*
 * Accepts every RephraseSentenceResponse; invoke returns true and never reads the response.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.notes.RephraseSentenceResponse

object GetRephraseSentenceCheck : (RephraseSentenceResponse) -> Boolean {
    override fun invoke(p1: RephraseSentenceResponse): Boolean {
        return true
    }


}
