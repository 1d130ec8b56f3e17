/*
 * Flattens the four per-category maps of an ApiUnreadMessageCountByGroupInfo into four lists of
 * UnreadMessageCountOfGroup, tagging each entry with its category name. A null input, or a null
 * map for a category, gives an empty list for that category, so the result never holds null lists.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiUnreadMessageCountByGroupInfo
import com.belleren.common.domain.model.UnreadMessageCountByGroupInfo
import com.belleren.common.domain.model.UnreadMessageCountOfGroup
import javax.inject.Inject

class ApiUnreadMessageCountByGroupMapper @Inject constructor(
) : ApiMapper<ApiUnreadMessageCountByGroupInfo?, UnreadMessageCountByGroupInfo> {
    override fun mapToDomain(apiEntity: ApiUnreadMessageCountByGroupInfo?): UnreadMessageCountByGroupInfo {
        return UnreadMessageCountByGroupInfo(
            unreadDriverMessageQty = apiEntity?.unreadDriverMessageQty?.map {
                // Each entry becomes one item carrying the tag, the key and the value unchanged;
                // an entry with key k and value v yields UnreadMessageCountOfGroup("driver", k,
                // v). List order follows the map's iteration order.
                UnreadMessageCountOfGroup("driver", it.key, it.value)
            } ?: listOf(),
            unreadCustomerMessageQty = apiEntity?.unreadCustomerMessageQty?.map {
                // Same conversion as above, tagged "customer".
                UnreadMessageCountOfGroup("customer", it.key, it.value)
            } ?: listOf(),
            unreadInternalMessageQty = apiEntity?.unreadInternalMessageQty?.map {
                // Same conversion, tagged "internal".
                UnreadMessageCountOfGroup("internal", it.key, it.value)
            } ?: listOf(),
            unreadStaffMessageQty = apiEntity?.unreadStaffMessageQty?.map {
                // Same conversion, tagged "staff".
                UnreadMessageCountOfGroup("staff", it.key, it.value)
            } ?: listOf()
        )
    }
}
