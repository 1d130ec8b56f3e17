package com.belleren.common.domain.model

/**
 * Marks header versus item rows; value is only a constructor parameter and is not stored.
 */
enum class VicChatroomMemberRvItemType(value: Int) {
    HEADER(1),
    ITEM(2)
}
