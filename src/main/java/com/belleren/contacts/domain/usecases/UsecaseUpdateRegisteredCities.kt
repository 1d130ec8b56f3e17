/*
 * Sends city ids to the server and, on success, maps the returned cities to domain objects,
 * replaces the local city cache with them and emits that list once. Every failure goes only to the
 * onError callback, and the flow then ends without emitting.
 */
package com.belleren.contacts.domain.usecases

import com.skydoves.sandwich.map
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

class UsecaseUpdateRegisteredCities @Inject constructor(
    private val api : VicDriverApi,
    private val cached : Cache,
    private val apiVicCityMapper: ApiVicCityMapper,
    private val dispatchersProvider: DispatchersProvider
) {

    operator fun invoke(citiIds : List<Int>, onError: (String?) -> Unit): Flow<List<VicCity>> = flow {
        val response = api.updateRegisteredCities(citiIds)
        response.suspendOnSuccess {
            this.data.apply {
                // A successful call can still carry a body that reports failure or has no data. In
                // that case the body's error message is reported instead.
                if (this.isSuccess() && this.hasData()) {
                    this.getData().map {
                        apiVicCityMapper.mapToDomain(it)
                    }.also {
                        val domains = it.map { CachedVicCity.fromDomain(it) }
                        // Clearing first leaves the cache holding exactly the new list.
                        cached.removeAllCachedCities()
                        cached.insertAllCachedCities(domains)
                                emit(it)
                    }
                } else onError(errorMessage)
            }
        }
        // Only one of the three handlers fires for a given response.
        response.onError {
            map(ErrorResponseMapper).apply {
                onError(message)
            }
        }
        response.onException{
            onError(message)
        }
    }
}
