/*
 * Searches instant orders by query, one page at a time, and maps each API item first to a domain
 * order and then to a UiVicInstantOrder. Every request asks for 20 items, and the keys for
 * neighbouring pages are taken from the server's previousPage and nextPage fields.
 */
package com.belleren.common.data.paging3.driver.search_instant_orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.mappers.ApiVicInstantOrderMapper
import com.belleren.common.presentation.model.UiVicInstantOrder
import com.belleren.common.presentation.model.mappers.UiVicOrderMapper
import java.io.IOException
import retrofit2.HttpException

class SearchInstantOrdersPagingSource(
    private val apiService: VicDriverApi,
    private val apiInstantOrdersMapper: ApiVicInstantOrderMapper,
    private val uiVicInstantOrderMapper: UiVicOrderMapper,
    private val query: String
) :
    PagingSource<Int, UiVicInstantOrder>() {
    override fun getRefreshKey(state: PagingState<Int, UiVicInstantOrder>): Int? {
        // Rebuilds the anchor page's own key from a neighbour's key: prevKey 4 gives 5, or, when
        // prevKey is null, nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UiVicInstantOrder> {
        return try {
            val page = params.key ?: 1
            // The page size is fixed at 20 and does not follow params.loadSize; a null key starts
            // at page 1.
            val response = apiService.fetchInstantOrdersV2(query, page, 20)
            // A null previousPage or nextPage stops loading in that direction.
            LoadResult.Page(
                data = response.getData().map {
                    uiVicInstantOrderMapper.mapToView(apiInstantOrdersMapper.mapToDomain(it))
                },
                prevKey = response.previousPage,
                nextKey = response.nextPage
            )

        } catch (e: IOException) {
            // Only network and HTTP errors become LoadResult.Error; any other exception propagates
            // out of load.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

}
