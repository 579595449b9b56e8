/*
 * Runs one of three suspending tasks chosen by a byte: scroll a pager to a page, scroll a list to
 * an item, or load the next page of sessions into a view model. The loading path first marks the
 * UI state as loading. It then requests page pageIndex + 1 with the user's department id and
 * handles the result. On success it maps the records to items, advances pageIndex and dispatches
 * both lists; on an error it only clears the loading flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.NetworkResultMapper as RequestHelper

/**
 * Suspend block selected by [variant]: 0 scrolls a pager to [page], 1 scrolls a list to [page],
 * any other value loads the next page of sessions into a [FavouriteManager].
 */
class LoadPagesCoroutine(
    private val variant: Byte,
    private val page: Int,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the loading task as variant 2; page is unused there, so it is 0.
     */
    constructor(viewModel: FavouriteManager) : this(2, 0, viewModel)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val pager = target as PagerHost
                // Skips the jump while the pager is scrolling or already on the target page.
                if (!pager.scroller.isScrolling()) {
                    if (pager.currentPage() != page) {
                        pager.scrollToPage(page, 0)
                    }
                }
            }
            1 -> {
                (target as ListHost).listState.scrollToItem(page)
            }
            else -> {
                val viewModel = target as FavouriteManager
                val userSession = viewModel.userSession
                viewModel.uiState().update { (it as UiState).copy(loading = true) }
                val nextPage = viewModel.pageIndex + 1
                val sessionsUseCase = viewModel.sessionsUseCase
                val departmentId = userSession.departmentId()
                val api = sessionsUseCase.api
                // 20 sessions per page
                val result = RequestHelper.executeRequest { api.listSessions(nextPage, 20, departmentId) }
                handleResult(viewModel, result, userSession, nextPage)
            }
        }
    }

    private fun handleResult(viewModel: FavouriteManager, result: ApiResult?, userSession: UserSession, nextPage: Int) {
        if (result is ApiSuccess) {
            val list = result.data as List<SessionRecord>
            val partnerId = userSession.partnerId()
            val list2 = list.map { viewModel.toSessionItem(it, partnerId) }
            // pageIndex advances only on success, so a failed load requests the same page next
            // time.
            viewModel.pageIndex = nextPage
            viewModel.dispatch(ListLoaded(list2, list, 7))
        }
        if (result is ApiError) {
            viewModel.uiState().update { (it as UiState).copy(loading = false) }
        }
    }
}
