/*
 * Builds a domain message from an API title and body. Either one that is null or empty is replaced
 * with fixed placeholder text, so both strings in the result are non-empty.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiCommonMessage
import com.belleren.common.domain.model.CommonMessage
import javax.inject.Inject

class ApiCommonMessageMapper @Inject constructor() : ApiMapper<ApiCommonMessage?, CommonMessage> {
    override fun mapToDomain(apiEntity: ApiCommonMessage?): CommonMessage =
        CommonMessage(
            title = apiEntity?.title.takeIf { !it.isNullOrEmpty() } ?: "This is a dumy title",
            body = apiEntity?.body.takeIf { !it.isNullOrEmpty() } ?: "This is a dummy message",
        )
}
