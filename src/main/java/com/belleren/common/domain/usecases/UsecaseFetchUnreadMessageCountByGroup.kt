package com.belleren.common.domain.usecases

import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.VicStaffApi
import com.belleren.common.data.api.model.mappers.ApiUnreadMessageCountByGroupMapper
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.UnreadMessageCountByGroupInfo
import com.belleren.common.utils.DispatchersProvider
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsecaseFetchUnreadMessageCountByGroup @Inject constructor(
    private val driverApi: VicDriverApi,
    private val staffApi: VicStaffApi,
    private val unreadMessageCountByGroupDao: VicCachedUnreadMessageCountByGroupDao,
    private val mapper: ApiUnreadMessageCountByGroupMapper,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * Fetches the unread counts of every group, replaces the cached counts of each kind of group
     * with them (save gets each kind once it is stored) and emits them. A failure emits nothing.
     * Cached group ids take the form "<kind>-group-<room id>", as the cache's counts filter them.
     */
    operator fun invoke(app: ChatCallingApp, save: (String) -> Unit): Flow<UnreadMessageCountByGroupInfo> = flow {
        val response = if (app == ChatCallingApp.DRIVER) {
            driverApi.fetchUnreadMessageCountInfoByGroup()
        } else {
            staffApi.fetchUnreadMessageCountInfoByGroup()
        }
        if (response is ApiResponse.Success && response.data.isSuccess()) {
            val info = mapper.mapToDomain(response.data.data)
            mapOf(
                "driver" to info.unreadDriverMessageQty,
                "customer" to info.unreadCustomerMessageQty,
                "internal" to info.unreadInternalMessageQty,
                "staff" to info.unreadStaffMessageQty
            ).forEach { (groupType, counts) ->
                val cached = counts.map {
                    CachedUnreadMessageCountOfGroup(groupId = "${it.groupType}-group-${it.groupId}", unreadCount = it.unreadCount, groupType = it.groupType)
                }
                unreadMessageCountByGroupDao.resetUnreadByGroupWithIds(groupType, cached.map { it.groupId })
                unreadMessageCountByGroupDao.insertUnreadByGroupItems(cached)
                save(groupType)
            }
            emit(info)
        }
    }.flowOn(dispatchersProvider.io())
}
