/*
 * Exposes the repository's latest staff contacts flow unchanged; no dispatcher switch or error
 * handling is added here.
 */
package com.belleren.profile.domain.usecases

import com.belleren.common.domain.model.VicContact
import com.belleren.common.domain.repositories.VicDriverRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FetchLatestVicStaffContacts @Inject constructor(
    private val repository: VicDriverRepository
) {
    operator fun invoke(): Flow<List<VicContact>> =
        repository.getLatestVicStaffContacts()
}
