/*
 * Accepts an unread-message count grouped by group and returns Unit without using the value.
 */
package com.belleren.logistics.viewmodel

import com.belleren.common.domain.model.UnreadMessageCountByGroupInfo

private class UnreadMessageCountIgnorer {
    suspend operator fun invoke(count: UnreadMessageCountByGroupInfo) = Unit
}
