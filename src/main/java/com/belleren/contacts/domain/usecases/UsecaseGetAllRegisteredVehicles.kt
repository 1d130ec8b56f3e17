/*
 * Loads all vehicles from the driver API in a cold flow, maps them to the domain model, swaps them
 * into the cache and emits the list once. Any failure goes to onError, and the flow then completes
 * without emitting and leaves the cache as it was.
 */
package com.belleren.contacts.domain.usecases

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

class UsecaseGetAllRegisteredVehicles @Inject constructor (
    private val api: VicDriverApi,
    private val cached: Cache,
    private val mapper: ApiVicVehicleMapper,
    private val dispatchersProvider: DispatchersProvider,
) {

    operator fun invoke(onError: (String) -> Unit): Flow<List<VicVehicle>> = flow {
        val response = api.getAllVehicles()
        val vehicles = mutableListOf<VicVehicle>()
        response.suspendOnSuccess {
            // A successful HTTP reply can still hold a failed or empty payload; that case reports
            // errorMessage and leaves the cache untouched.
            if (!data.isSuccess() || !data.hasData()) {
                onError(data.errorMessage)
            } else {
                data.getData().forEach {
                    vehicles.add(mapper.mapToDomain(it))
                }
                // Replace the whole cached vehicle list with the fresh one
                cached.removeAllVehicles()
                // The insert must come after the clear; in the reverse order, the clear would wipe
                // the fresh rows.
                cached.insertAllCachedVehicles(vehicles.map { CachedVicVehicle.fromDomain(it) })
                // The cache is written before the list reaches the collector.
                emit(vehicles)
            }
        }
        response.onError {
            onError(ErrorResponseMapper.map(this).message)
        }.onException {
            onError(message.orEmpty())
        }
    }
}
