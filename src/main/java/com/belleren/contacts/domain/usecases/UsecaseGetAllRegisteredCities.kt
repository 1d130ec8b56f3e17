/*
 * Loads all cities from the driver API in a cold flow, maps them to the domain model, caches them
 * and emits the list once. Any failure goes to onError, and the flow then completes without
 * emitting.
 */
package com.belleren.contacts.domain.usecases

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.belleren.common.data.api.VicDriverApi
import com.belleren.common.data.api.model.ErrorResponseMapper
import com.belleren.common.data.api.model.mappers.ApiVicCityMapper
import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.model.cache_vic_order.CachedVicCity
import com.belleren.common.domain.model.VicCity
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsecaseGetAllRegisteredCities @Inject constructor (
    private val api: VicDriverApi,
    private val cached: Cache,
    private val mapper: ApiVicCityMapper,
    private val dispatchersProvider: DispatchersProvider,
) {

    /**
     * The API call runs only when the flow is collected, once per collection.
     */
    operator fun invoke(onError: (String) -> Unit): Flow<List<VicCity>> = flow {
        val response = api.getAllCities()
        val cities = mutableListOf<VicCity>()
        response.suspendOnSuccess {
            // A successful HTTP reply can still hold a failed or empty payload; that case skips
            // caching and emission.
            if (!data.isSuccess() || !data.hasData()) {
                onError(data.errorMessage)
            } else {
                data.getData().forEach {
                    cities.add(mapper.mapToDomain(it))
                }
                cached.insertAllCachedCities(cities.map { CachedVicCity.fromDomain(it) })
                emit(cities)
            }
        }
        response.onError {
            onError(ErrorResponseMapper.map(this).message)
        }.onException {
            // A null exception message is passed on as an empty string.
            onError(message.orEmpty())
        }
    }
}
