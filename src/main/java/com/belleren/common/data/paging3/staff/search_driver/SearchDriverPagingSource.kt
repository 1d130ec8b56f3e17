/*
 * Pages driver search results for a text query from the staff API, 20 items per request, and maps
 * each API item to a VicDriver. Page numbers are the keys: load starts at page 1 when Paging
 * passes no key and takes the neighbouring keys straight from the server response, while
 * getRefreshKey finds the page nearest the last accessed position so a refresh reloads around it.
 */
package com.belleren.common.data.paging3.staff.search_driver

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiDriverMapper
import com.belleren.common.domain.model.VicDriver
import java.io.IOException
import retrofit2.HttpException

class SearchDriverPagingSource constructor(
    private val apiService: VicStaffApi,
    private val apiDriverMapper: ApiDriverMapper,
    private val query: String,
) : PagingSource<Int, VicDriver>() {

    // The refresh key is used for subsequent refresh calls to PagingSource.load after the initial load
    override fun getRefreshKey(state: PagingState<Int, VicDriver>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VicDriver> {
        return try {
            val nextPageNumber = params.key ?: 1

            // 20 items per page
            val response = apiService.searchChatRoomsViaDriverNameOrId(query, nextPageNumber, 20)
            val driverResults = response.getData().map { item ->
                apiDriverMapper.mapToDomain(item)
            }
            // A null previousPage or nextPage tells Paging there is nothing more to load in that
            // direction.
            LoadResult.Page(
                data = driverResults,
                prevKey = response.previousPage,
                nextKey = response.nextPage
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }


}
