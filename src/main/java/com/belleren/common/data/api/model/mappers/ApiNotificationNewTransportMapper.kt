/*
 * Builds a NotificationNewTransport from a possibly null ApiNotificationNewTransport, replacing a
 * null input or any null field with an empty string, so all four domain fields are always
 * non-null.
 */
package com.belleren.common.data.api.model.mappers

import javax.inject.Inject

class ApiNotificationNewTransportMapper @Inject constructor(
) : ApiMapper<ApiNotificationNewTransport?, NotificationNewTransport> {
    override fun mapToDomain(apiEntity: ApiNotificationNewTransport?): NotificationNewTransport {
        return NotificationNewTransport(
            type = apiEntity?.type ?: "",
            ownerId = apiEntity?.ownerId ?: "",
            title = apiEntity?.title ?: "",
            body = apiEntity?.body ?: ""
        )
    }
}
