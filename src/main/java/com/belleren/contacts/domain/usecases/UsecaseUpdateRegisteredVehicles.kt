/*
 * Sends vehicle identifiers to the server, maps the returned vehicles to domain objects, swaps the
 * whole cached vehicle set for them and emits that list once. Error bodies, error responses and
 * exceptions are routed only to onError.
 */
package com.belleren.contacts.domain.usecases

import com.skydoves.sandwich.map
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiVicVehicleMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicVehicle
import com.belleren.common.domain.model.VicVehicle
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsecaseUpdateRegisteredVehicles @Inject constructor(
    private val api : VicDriverApi,
    private val cached: Cache,
    private val apiVicVehicleMapper: ApiVicVehicleMapper,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * The flow is cold, so the request, cache writes and callbacks happen only when it is
     * collected, and again on each collection.
     */
    operator fun invoke(
        vehicles : List<String>,
        onError: (String?) -> Unit
    ): Flow<List<VicVehicle>> = flow {
        val response = api.updateRegisteredVehicles(vehicles)
        response.suspendOnSuccess {
            this.data.apply {
                if (this.isSuccess() && this.hasData()) {
                    this.getData().map {
                        apiVicVehicleMapper.mapToDomain(it)
                    }.also {
                        val domains = it.map { CachedVicVehicle.fromDomain(it) }
                        // Removal must come before insertion, or vehicles the server no longer
                        // lists would stay cached.
                        cached.removeAllVehicles()
                        cached.insertAllCachedVehicles(domains)
                                emit(it)
                    }
                } else onError(errorMessage)
            }
        }
        response.onError {
            // The error response is converted by ErrorResponseMapper and its message is passed on,
            // which may be null.
            map(ErrorResponseMapper).apply {
                onError(message)
            }
        }
        response.onException{
            onError(message)
        }
    }
}
