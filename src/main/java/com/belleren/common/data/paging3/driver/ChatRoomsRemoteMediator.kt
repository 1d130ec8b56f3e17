/*
 * Loads chat rooms from VicDriverApi page by page and caches them, with one remote key per room,
 * in the Room database as a Paging 3 RemoteMediator. load picks a page number for the load type
 * from the stored key of the anchor, first or last loaded item. It fetches and maps that page,
 * then writes rooms and keys in one transaction, clearing both tables first on refresh. Later
 * loads read back the keys written here, and IO or HTTP failures become MediatorResult.Error.
 */
package com.belleren.common.data.paging3.driver

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ApiChatRoom
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey
import com.belleren.logging.Logger

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

@ExperimentalPagingApi
@Singleton
class ChatRoomsRemoteMediator @Inject constructor(
	private val apiService: VicDriverApi,
	private val database: VicDriverDatabase,
	private val apiChatroomMapper: ApiChatroomMapper,
	private val query: String
) : RemoteMediator<Int, CachedVicChatRoom>()
{

	internal val remoteKeyDao = database.vicChatRoomRemoteKeyDao()
	internal val chatRoomDao = database.vicChatRoomDao()

	override suspend fun load(
		loadType: LoadType, state: PagingState<Int, CachedVicChatRoom>
	): MediatorResult
	{
		try
		{
			val loadKey = when (loadType)
			{
				LoadType.REFRESH           ->
				{
					Logger.i("REFRESH")
					val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
					// Refresh reloads the page holding the item nearest the anchor: a nextKey of 4
					// gives page 3. With no anchor, no stored key or a null nextKey, it falls back
					// to STARTING_PAGE.
					remoteKeys?.nextKey?.minus(1) ?: STARTING_PAGE
				}

				LoadType.PREPEND           ->
				{
					Logger.i("PREPEND")
					val remoteKeys = getRemoteKeyForFirstItem(state)
					// A missing key record means nothing is loaded yet, so pagination is not
					// marked ended. A record whose prevKey is null means page one is already
					// loaded, so prepending ends.
					val previousKey = remoteKeys?.prevKey
						?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)

					previousKey
				}

				LoadType.APPEND            ->
				{
					Logger.i("APPEND")
					val remoteKeys = getRemoteKeyForLastItem(state)
					// As with prepend: a missing record keeps paging open, while a null nextKey
					// means the last page was already reached.
					val nextKey = remoteKeys?.nextKey
						?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)

					nextKey
				}
			}
			Logger.d("loadKey = $loadKey")

			val response = getApiChatroomResponse(query, loadKey, state)
			val rooms = response.map { apiChatroomMapper.mapToDomain(it) }
			// An empty page ends pagination, and its keys then get a null nextKey.
			val endOfPaginationReached = rooms.isEmpty()

			// Clearing and inserting commit together, so the cached rooms and keys always change
			// as one unit.
			database.withTransaction {
				if (loadType == LoadType.REFRESH)
				{
					Logger.d("clear all cached data: chatrooms & remote keys")
					// clear all tables in the database
					chatRoomDao.clearAllChatrooms()
					remoteKeyDao.clearRemoteKeysOfDriverApp()
				}
				// Example: loadKey 1 gives prevKey null and nextKey 2; loadKey 3 gives prevKey 2
				// and nextKey 4, unless the page was empty.
				val prevKey = if (loadKey == STARTING_PAGE) null else loadKey - 1
				val nextKey = if (endOfPaginationReached) null else loadKey + 1
				// Every room on a page stores the same key pair, so any one room's record locates
				// its neighbouring pages.
				val keys = rooms.map {
					CachedVicChatRoomRemoteKey(
						chatroomId = it.id,
						roomType = "",
						driverChatType = "",
						nextKey = nextKey,
						prevKey = prevKey
					)
				}
				chatRoomDao.insertChatrooms(rooms.map(CachedVicChatRoom.Companion::fromDomain))
				remoteKeyDao.insertAll(keys)
			}
			return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
		}
		catch (exception: IOException)
		{
			return MediatorResult.Error(exception)
		}
		catch (exception: HttpException)
		{
			return MediatorResult.Error(exception)
		}
	}

	private suspend fun getApiChatroomResponse(
		query: String, loadKey: Int, state: PagingState<Int, CachedVicChatRoom>
	): List<ApiChatRoom>
	{
		// Requests the configured page size, so each page number maps to a fixed slice on the
		// server.
		val itemsPerPage = state.config.pageSize
		return apiService.getListOfChatRoomsV2(query, loadKey, itemsPerPage).getData()
	}

	private suspend fun getRemoteKeyClosestToCurrentPosition(
		state: PagingState<Int, CachedVicChatRoom>
	): CachedVicChatRoomRemoteKey?
	{
		// The paging library is trying to load data after the anchor position
		// Get the item closest to the anchor position
		return state.anchorPosition?.let { position ->
			state.closestItemToPosition(position)?.id?.let { id ->
				remoteKeyDao.remoteKeyByChatroomId(id)
			}
		}
	}

	private suspend fun getRemoteKeyForLastItem(
		state: PagingState<Int, CachedVicChatRoom>
	): CachedVicChatRoomRemoteKey?
	{
		// Get the last page that was retrieved, that contained items.
		// From that last page, get the last item
		return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { chatRoomInfo ->
			// Get the remote keys of the last item retrieved
			remoteKeyDao.remoteKeyByChatroomId(chatRoomInfo.id)
		}
	}

	private suspend fun getRemoteKeyForFirstItem(
		state: PagingState<Int, CachedVicChatRoom>
	): CachedVicChatRoomRemoteKey?
	{
		// Get the first page that was retrieved, that contained items.
		// From that first page, get the first item
		return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { chatRoomInfo ->
			// Get the remote keys of the first item retrieved
			remoteKeyDao.remoteKeyByChatroomId(chatRoomInfo.id)
		}
	}

	companion object
	{
		const val TAG = "ChatRoomsRemoteMediator"
		private const val STARTING_PAGE = 1
	}
}
