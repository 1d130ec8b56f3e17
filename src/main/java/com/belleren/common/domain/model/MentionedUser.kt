/*
 * A chat user who can be mentioned in the Spyglass mention editor, turned into display text,
 * suggestion text and an encoded token. startIndex and endIndex are mutable and skipped when
 * parcelling, so they read 0 after a parcel round trip. They also sit outside the constructor, so
 * equals and copy ignore them.
 */
package com.belleren.common.domain.model

import android.os.Parcelable

import com.linkedin.android.spyglass.mentions.Mentionable
import com.belleren.common.utils.extractFirstLetterOfName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MentionedUser(
    val userId: String,
    val chatUserId: String,
    val userName: String,
    val userRole: String,
): Mentionable, Parcelable {
    companion object {
        val ALL = MentionedUser("0", "0", "All", "")
    }

    @IgnoredOnParcel
    var startIndex = 0
    @IgnoredOnParcel
    var endIndex = 0
    val firstLetterOfUsername get() = userName.extractFirstLetterOfName()
    val userRoleDesc get() = if (userRole == "driver") "Tài xế" else "Nhân viên VIC Logistics"
    val transformedText: String get() {
        // Any user with userId "0", not just ALL, encodes as {{0@All}}; others encode as
        // {{chatUserId@userName}}, for example {{42@userName}}.
        return if (userId == "0") {
            "{{0@All}}"
        } else {
            "{{$chatUserId@$userName}}"
        }
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return when (mode) {
            Mentionable.MentionDisplayMode.FULL -> userName
            Mentionable.MentionDisplayMode.PARTIAL -> ""
            else -> ""
        }
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    override fun getSuggestiblePrimaryText(): String {
        return "$userName ($userRoleDesc) ($userId)"
    }

    override fun getSuggestibleId(): Int {
        // Uses the String hash of userId, so distinct ids can collide.
        return userId.hashCode()
    }
}
