/*
 * Orders mentioned users by ascending start index; for example, a mention at 3 sorts before one at
 * 10.
 */
package com.belleren.chat.presenter.chat_detail

import com.belleren.common.domain.model.MentionedUser

import java.util.Comparator

class MentionStartIndexComparator : Comparator<MentionedUser> {

    override fun compare(o: MentionedUser, o1: MentionedUser): Int {
        return compareValues(o.startIndex, o1.startIndex)
    }

}
