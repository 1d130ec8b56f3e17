package com.belleren.common.data.api.model.mappers

/**
 * Maps API objects to domain objects.
 */
interface ApiMapper<E, D> {
    /**
     * E may be nullable, so implementations must cope with a missing payload.
     */
    fun mapToDomain(apiEntity: E): D
}
