/*
 * Turns a possibly null ApiNotificationNewOwner into a NotificationNewOwner, using an empty string
 * for a null input or for any null field, so the domain object never holds null text.
 */
package com.belleren.common.data.api.model.mappers

import javax.inject.Inject

class ApiNotificationNewOwnerMapper @Inject constructor(
) : ApiMapper<ApiNotificationNewOwner?, NotificationNewOwner> {
    override fun mapToDomain(apiEntity: ApiNotificationNewOwner?): NotificationNewOwner {
        return NotificationNewOwner(
            type = apiEntity?.type ?: "",
            ownerId = apiEntity?.ownerId ?: "",
            title = apiEntity?.title ?: "",
            body = apiEntity?.body ?: ""
        )
    }
}
