/*
 * Pages through the staff API's list of drivers that can be added to a chatroom for a given group,
 * user type and keyword, and maps each item to a VicDriverAsChatMember. Keys are 1-based page
 * numbers: load turns a key into a request, and getRefreshKey recovers a key from the pages
 * already loaded.
 */
package com.belleren.common.data.paging3.common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiVicDriverAsChatMemberMapper
import com.belleren.common.domain.model.VicDriverAsChatMember
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FetchAvailableChatMembersRemotePagingSource @Inject constructor(
    private val groupId: Int,
    private val userType: String,
    private val keyword: String,
    private val driverApi: VicDriverApi,
    private val staffApi: VicStaffApi,
    private val apiVicDriverAsChatMemberMapper: ApiVicDriverAsChatMemberMapper,
) : PagingSource<Int, VicDriverAsChatMember>() {

    override fun getRefreshKey(state: PagingState<Int, VicDriverAsChatMember>): Int? {
        // Takes the page nearest the anchor and rebuilds its own key from a neighbour's key:
        // prevKey 2 gives 3, and on the first page, where prevKey is null and nextKey is 2, it
        // gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VicDriverAsChatMember> {
        return try {
            val page = params.key ?: 1

            val response =
                staffApi.getListOfAvailableDriversToAddToChatroom(
                    groupId = groupId,
                    userType = userType,
                    query = keyword,
                    page = page,
                    itemsPerPage = params.loadSize
                )

            // Page 1 has no previous page, so prepending stops there.
            val prevKey = if (page == 1) null else page - 1
            val nextKey =
                if (response.getData().isEmpty() || response.getData().size < params.loadSize) {
                    null
                } else {
                    page + 1
                }

            LoadResult.Page(
                data = response.getData().map { apiVicDriverAsChatMemberMapper.mapToDomain(it) },
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            // Any exception becomes LoadResult.Error, so Paging reports it as a load error instead
            // of throwing.
            LoadResult.Error(exception)
        }
    }
}
