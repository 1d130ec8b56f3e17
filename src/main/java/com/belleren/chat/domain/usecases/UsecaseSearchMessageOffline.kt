/*
 * Moves the repository's offline message search for one room onto the IO dispatcher and returns
 * its list to the suspended caller.
 */
package com.belleren.chat.domain.usecases

import com.belleren.common.domain.model.VicChatMessage
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.utils.DispatchersProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Finds the room's cached messages that contain the keyword, without asking the server. */
class UsecaseSearchMessageOffline @Inject constructor(
    private val repository: VicChatRepository,
    private val dispatchersProvider: DispatchersProvider,
) {
    /**
     * withContext covers only the search; the caller resumes on its own dispatcher with the
     * result.
     */
    suspend operator fun invoke(roomId: Int, keyword: String): List<VicChatMessage> =
        withContext(dispatchersProvider.io()) { repository.searchMessageOffline(roomId, keyword) }
}
