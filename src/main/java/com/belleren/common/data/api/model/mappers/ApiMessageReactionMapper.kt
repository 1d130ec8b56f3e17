/*
 * Converts a nullable API reaction log entry into a domain one. The reactor id and date default to
 * 0 and the name to empty. The reaction string, or an empty string when it is absent, becomes a
 * domain reaction through toVicReaction.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiReactionLog
import com.belleren.common.domain.model.VicReactionLog
import com.belleren.common.domain.model.toVicReaction
import javax.inject.Inject

class ApiMessageReactionMapper @Inject constructor() : ApiMapper<ApiReactionLog?, VicReactionLog> {
    override fun mapToDomain(apiEntity: ApiReactionLog?): VicReactionLog =
        VicReactionLog(
            reactBy = apiEntity?.reactBy ?: 0,
            reactByName = apiEntity?.reactByName ?: "",
            reactDate = apiEntity?.reactDate ?: 0,
            react = (apiEntity?.react ?: "").toVicReaction(),
        )
}
