/*
 * A deferred lookup of unattended computers whose endpoint is chosen from the query at invoke
 * time.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.unattendedcomputers.UnattendedComputers
import kotlinx.coroutines.Deferred

internal class SearchedComputersCall(
    private val query: String,
    private val dataSource: RemoteAssistDataSource,
    private val departmentId: String?
) : (() -> Deferred<UnattendedComputers>?) {

    override fun invoke(): Deferred<UnattendedComputers>? {
        // An empty query uses the filter endpoint with a blank query and filter; any other text,
        // even whitespace, uses search; a null API service yields null.
        return if (query == "") {
            dataSource.getAssistApiService()
                ?.getFilterUnattendedComputers(query = "", filter = "", departmentId = departmentId)
        } else {
            dataSource.getAssistApiService()?.getSearchedUnattendedComputers(query = query, departmentId = departmentId)
        }
    }
}
