/*
 * Orders mentioned users by userRoleDesc ascending, and compareValues puts null descriptions
 * first.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.MentionedUser

internal class UserRoleDescComparator : Comparator<MentionedUser> {
    override fun compare(a: MentionedUser, b: MentionedUser): Int {
        return compareValues(a.userRoleDesc, b.userRoleDesc)
    }

}
