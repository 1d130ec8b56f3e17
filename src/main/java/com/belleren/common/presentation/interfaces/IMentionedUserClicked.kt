/*
 * Callback invoked with the MentionedUser whose mention was clicked.
 */
package com.belleren.common.presentation.interfaces

import com.belleren.common.domain.model.MentionedUser

interface IMentionedUserClicked {
    fun onMentionedUserClicked(user: MentionedUser)
}
